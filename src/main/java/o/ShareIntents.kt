package o

import android.content.Intent

/** Intents that hand content to another app. */
object ShareIntents {
    /** Sends [text] as plain text (the system's share sheet picks the app). */
    @JvmStatic
    fun textIntent(text: String): Intent =
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
}
