package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The intents that open the device's settings: the settings screen itself, or this app's details
 * screen, where a blocked permission is granted.
 */
object SettingsIntents {
    @JvmStatic
    fun create(): Intent = Intent(Settings.ACTION_SETTINGS)

    @JvmStatic
    fun create(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    /**
     * Opens this app's settings page; with [newTask] it opens in a task of its own.
     */
    @JvmStatic
    fun create(context: Context, newTask: Boolean): Intent {
        val intent = create(context)
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
