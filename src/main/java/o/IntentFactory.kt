package o

import android.content.Context
import android.content.Intent

/** Intents for the app's own screens, by action (o/MiniAppFragment.kt's permission screen). */
class IntentFactory {
    companion object {
        /** An intent for [action], kept inside this app. */
        @JvmStatic
        fun create(context: Context, action: String): Intent = Intent(action).setPackage(context.packageName)
    }
}
