package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Form row with a text field: the holder attaches [textWatcher] to its field (and detaches it
 * while it sets the text itself); each edit is reported to [onEditableChanged] and [onTextChanged].
 */
abstract class InputViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onEditableChanged(s)
            onTextChanged(s?.toString() ?: "")
        }
    }

    fun textWatcher(): TextWatcher = watcher

    /** The row's context. */
    fun context(): android.content.Context = itemView.context

    /** The text a row shows when it has none of its own (a contact's name): empty. */
    fun defaultText(): String = ""

    /** The same watcher, as the rows detach and attach it around their own text updates. */
    val updateListener: TextWatcher get() = watcher

    abstract fun onTextChanged(value: String)

    open fun onEditableChanged(editable: Editable?) {}
}

/** The values a form's rows write as they are typed, by the field's key (o/ReceiptNumberHolder.kt). */
typealias FormValueStore = MutableMap<String, TextProvider>
