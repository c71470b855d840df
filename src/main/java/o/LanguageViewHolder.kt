/*
 * Base RecyclerView holder that localizes labels and routes text edits to subclasses. One
 * LanguageWatcher, created on first textWatcher access, sends each change's text to
 * onSearchTextChanged and the resulting Editable to onEditableChanged.
 */
package o

import core.LocalizedStrings
import android.content.Context
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.view.View
import androidx.core.text.toSpanned
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R

abstract class LanguageViewHolder(view: View): RecyclerView.ViewHolder(view) {

    /**
     * Lazy, so every textWatcher read returns this same watcher instance.
     */
    private val watcher: LanguageWatcher by lazy {
        LanguageWatcher(this)
    }

    protected val textWatcher: TextWatcher get() = watcher

    val context: Context get() = this.itemView.context

    /**
     * Reads the text through Translator with the item view's context, passing 0 as the second
     * argument.
     */
    fun localize(text: String) = Translator.read(context, 0, text)

    // When required is set the localized text is used as is; otherwise it is wrapped in the optional-input label.
     protected fun spanned(required: Boolean, text: String) = if (required) {
        SpannedString.valueOf(localize(text))
    } else {
        LocalizedStrings.getString(context, R.string.kyc_form_optional_input, localize(text)).toSpanned()
    }

    abstract fun onSearchTextChanged(text: String)

    open fun onEditableChanged(editable: Editable?) {}
}
