package o

import android.content.Context
import android.content.Intent
import android.net.Uri

/*
 * What the page flow's result callback (o/SetAppContextCallback.kt) calls besides its owner's bodies
 * (o/setAppContext.java) and the tree holds nowhere (DEVELOPERS.md step 3).
 */

/** The kinds of page flow the owner's view model is on (the callback imports it as `ARiverTrackWatchDogEventConstant`, the money-request row's name). */
class PageFlowKinds {
    /** A flow's kind, reported by name; no file names a constant of it. */
    enum class read
}

/** The page a load asks to launch: its launch data as an intent (an intent as it is, a link opened, else the app's start). */
object getAuthAppkey {
    @JvmStatic
    fun write(context: Context, launchData: Any?): Intent = when (launchData) {
        is Intent -> launchData
        is Uri -> Intent(Intent.ACTION_VIEW, launchData)
        is String -> Intent(Intent.ACTION_VIEW, Uri.parse(launchData))
        else -> context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
    }
}
