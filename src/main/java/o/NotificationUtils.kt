package o

import android.content.Context

/** The app's notification settings (o/PermissionRequestFragment.kt's notifications request). */
object NotificationUtils {

    /** Opens the system's notification settings of this app. */
    @JvmStatic
    fun openNotificationSettings(context: Context) = PermissionFallback.handle(context)

    /** Whether the app may notify, and the channel [channelId] is not switched off. */
    @JvmStatic
    fun areNotificationsEnabled(context: Context, channelId: String): Boolean =
        NotificationChannels.isEnabled(context, channelId)
}
