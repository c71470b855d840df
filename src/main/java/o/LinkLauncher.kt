package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import core.IntentLauncher

/**
 * Opens a link in the app that handles it (the browser for web links).
 */
object LinkLauncher {
    @JvmStatic
    fun launch(uri: Uri, activity: Activity): Boolean =
        IntentLauncher.tryStart(Intent(Intent.ACTION_VIEW, uri), activity, null)
}
