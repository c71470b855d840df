package com.ixvoza.mpesa.v2.ui.miniapps.model

import android.os.Parcelable
import com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission
import kotlinx.parcelize.Parcelize

/**
 * A mini app's permission request as the request screen shows it (o/PermissionRequestFragment.kt):
 * the permission, and the mini app's own title and message for it, if it gives them.
 */
@Parcelize
class MiniAppPermission(
    val permission: Permission,
    val title: String? = null,
    val message: String? = null
) : Parcelable
