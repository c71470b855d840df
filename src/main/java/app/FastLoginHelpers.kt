package app

import android.widget.TextView
import o.StringUtils2

/** Sets a text view's text (app/FastLoginFragment.kt). */
object TextViewHelper {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}

/** A string resource's HTML markup as styled text. */
object TextFormatting {
    @JvmStatic
    fun toStyledText(text: String): CharSequence = StringUtils2.decodeHtml(text)
}

/** The fast-login setup: the PIN pad asks for the PIN, then turns fast login on (result OK). */
object FastLoginSetup {
    @JvmStatic
    fun createIntent(context: android.content.Context): android.content.Intent =
        core.LoginActivity.newFastLoginSetupIntent(context)
}
