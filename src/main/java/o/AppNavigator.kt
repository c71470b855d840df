package o

import android.content.Context
import android.content.Intent
import core.IntentLauncher
import core.StoreLinks

/**
 * Opens the app's store page, where the official app is installed: the store app's link first,
 * the web page when no app takes the first (as the splash screen's update prompt does).
 */
object AppNavigator {
    @JvmStatic
    fun open(context: Context) {
        val links = StoreLinks.get()
        val intent = Intent(Intent.ACTION_VIEW, links.first).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!IntentLauncher.tryStart(intent, context, null)) {
            val fallback = Intent(Intent.ACTION_VIEW, links.second).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentLauncher.tryStart(fallback, context, null)
        }
    }
}
