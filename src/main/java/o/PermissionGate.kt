package o

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import core.AppServices

/**
 * Tells whether the app holds the permissions it asks for.
 */
object PermissionGate {

    object Checker {
        /**
         * True when every permission that the app's manifest asks for is granted.
         */
        @JvmStatic
        fun isGranted(): Boolean {
            val context = AppServices.getInstance().context()
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            val requested = info.requestedPermissions ?: return true
            return requested.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }
    }
}
