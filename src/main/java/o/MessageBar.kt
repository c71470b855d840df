package o

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The app's message bar: a snackbar showing a message; with [actionText] (a string resource) it also
 * shows a button of that text that closes the bar.
 */
object MessageBar {
    @JvmStatic
    fun make(view: View, message: String, actionText: Int?): Snackbar {
        val bar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        if (actionText != null) {
            bar.setAction(actionText) { bar.dismiss() }
        }
        return bar
    }
}
