package o

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixvoza.mpesa.R

/**
 * Whether the app may use the camera that the scanner needs (o/ItemResultHandler.kt, the result of
 * o.HomeActivity's camera launcher): the permission's grant.
 */
object AccessPolicy {
    @JvmStatic
    fun isAllowed(): Boolean =
        ContextCompat.checkSelfPermission(App.getInstance(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}

/**
 * The prompt o/ItemResultHandler.kt shows on the dashboard while the camera is not allowed: the camera permission's
 * title and message, shown once in a run of the app.
 */
object DashboardPrompts {
    @Volatile
    private var shown = false

    @JvmStatic
    fun showOnce(activity: Activity) {
        if (shown || activity.isFinishing) return
        shown = true
        AlertDialog.Builder(activity)
            .setTitle(R.string.error_permission_camera_title)
            .setMessage(R.string.error_permission_camera_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
