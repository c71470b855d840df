package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Intents that open the system settings.
 */
object SettingsIntents {
    /**
     * Opens this app's settings page; with [newTask] it opens in a task of its own.
     */
    @JvmStatic
    @JvmOverloads
    fun create(context: Context, newTask: Boolean = false): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    /**
     * Opens the mobile data settings.
     */
    @JvmStatic
    fun create(): Intent = Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
}
