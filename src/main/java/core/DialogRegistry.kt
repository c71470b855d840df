package core

import android.app.Dialog
import java.lang.ref.WeakReference

/**
 * The dialogs made by [DialogHelper], by tag, for as long as they live.
 */
object DialogRegistry {
    private val dialogs = HashMap<String, WeakReference<Dialog>>()

    @JvmStatic
    fun register(dialog: Dialog, tag: String) {
        synchronized(dialogs) {
            dialogs[tag] = WeakReference(dialog)
        }
    }
}
