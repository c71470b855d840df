package core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle

object IntentLauncher {
    /**
     * Starts [intent]; false when no app can handle it.
     */
    @JvmStatic
    fun tryStart(intent: Intent, context: Context, options: Bundle?): Boolean {
        return try {
            context.startActivity(intent, options)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
