package core

import android.content.Intent

/**
 * Keeps the link that the app was launched with, to be opened once the user is in.
 */
object LaunchIntentHandler {
    @JvmStatic
    fun handle(intent: Intent) {
        val data = intent.data
        if (data != null) {
            DeepLinkStore.save(data)
        }
    }
}
