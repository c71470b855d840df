package o

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Where o/NotificationInfoFragment hands over below Android 13, which has no runtime
 * notification permission: the app's notification settings, where the user turns them on.
 */
object PermissionFallback {

    @JvmStatic
    fun handle(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
