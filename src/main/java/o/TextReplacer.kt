package o

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Puts a reformatted text into a field while the field's own watcher is off (o/NumberFormatWatcher.kt), so the
 * change doesn't come back to the watcher; the cursor goes to the end.
 */
object TextReplacer {
    /** The same under o/TextPatternWatcher.kt's name; no text, nothing to replace. */
    @JvmStatic
    fun read(text: String?, editable: Editable, view: TextView?, watcher: TextWatcher) {
        replaceText(text ?: return, editable, view, watcher)
    }

    @JvmStatic
    fun replaceText(text: String, editable: Editable, view: TextView?, watcher: TextWatcher) {
        view?.removeTextChangedListener(watcher)
        editable.replace(0, editable.length, text)
        view?.addTextChangedListener(watcher)
        if (view is android.widget.EditText) {
            view.setSelection(view.text.length)
        }
    }
}
