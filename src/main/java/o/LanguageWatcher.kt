/*
 * Forwards TextWatcher callbacks to a LanguageViewHolder; beforeTextChanged does nothing.
 */
package o

import android.text.Editable
import android.text.TextWatcher

class LanguageWatcher internal constructor(private val language: LanguageViewHolder) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        language.onEditableChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes an empty string, so onSearchTextChanged never receives null.
        val text = s?.let{ it.toString()} ?: ""
        language.onSearchTextChanged(text)
    }
}
