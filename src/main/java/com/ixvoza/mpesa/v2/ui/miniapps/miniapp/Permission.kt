package com.ixvoza.mpesa.v2.ui.miniapps.miniapp

import android.Manifest

/**
 * A device permission that a mini app asks for (o/PermissionRequestFragment.kt): [id] is the
 * Android permission the request screen asks the system for.
 */
enum class Permission(val id: String) {
    CAMERA(Manifest.permission.CAMERA),
    CONTACTS(Manifest.permission.READ_CONTACTS),
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
    STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE)
}
