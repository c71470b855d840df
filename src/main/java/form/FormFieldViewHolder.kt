package form

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.FieldValidator
import app.TranslationHelper

/*
 * The base of the form package's rows (form/DropdownFieldViewHolder.kt) and the checks it uses, written from its calls.
 */

/** A form row: it takes the focus and a value given to it; [selectionWatcher] hands a chosen text to [setValue]. */
abstract class FormFieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun requestFocus()

    abstract fun setValue(text: String)

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) = setValue(s?.toString().orEmpty())
    }

    fun selectionWatcher(): TextWatcher = watcher

    /** A required field's label is marked with an asterisk. */
    fun formatLabel(isRequired: Boolean, label: String): String = if (isRequired) "$label *" else label

    /** A text that names a string resource shows that string; another text shows as it is. */
    fun localize(text: String?): String = TranslationHelper.translate(itemView.context, text)
}

/** A value against a pattern (a regular expression; no pattern, any value). */
object InputValidator {
    @JvmStatic
    fun isValid(value: String, pattern: String?): Boolean = FieldValidator.isValid(value, pattern)
}

/** The filters of the form's text inputs. */
class InputFilters private constructor() {
    /** The characters the form's fields take (app.CountryCodeProvider's). */
    fun createFilter(): InputFilter = app.CountryCodeProvider.get().inputFilter()

    companion object {
        private val provider = InputFilters()

        @JvmStatic
        fun getProvider(): InputFilters = provider
    }
}
