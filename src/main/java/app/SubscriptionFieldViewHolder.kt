/*
 * Binds a FormField.TextField to a label and a disabled, non-focusable text input, and uses a
 * localized default label when the field has none. Text reported through onTextChanged is written
 * back into the bound field and passed to the listener along with the field's id. bind must run
 * before onTextChanged, because field is lateinit.
 */
package app

import o.InputViewHolder
import o.setTextWithCursor
import core.LocalizedStrings
import android.text.InputFilter
import com.ixvoza.mpesa.R

class SubscriptionFieldViewHolder(
    binding: TextFieldItemBinding,
    private val fieldChangedListener: OnFieldChangedListener
) : InputViewHolder(binding.root) {

    private lateinit var field: FormField.TextField

    private val labelView by lazy { binding.label }

    private val inputView by lazy { binding.input }

    fun bind(field: FormField.TextField) {
        this.field = field
        labelView.text = if (field.label.isNullOrEmpty()) {
            LocalizedStrings.getString(itemView.context, R.string.confirmation_label_subscription)
        } else {
            field.label
        }
        val editText = inputView
        editText.isEnabled = false
        editText.isFocusable = false
        editText.removeTextChangedListener(textWatcher())
        editText.setTextWithCursor(field.value)
        // setFilters replaces any earlier filters, so only the field's maxLength cap applies.
        editText.setFilters(arrayOf(InputFilter.LengthFilter(field.maxLength)))
        editText.addTextChangedListener(textWatcher())
        editText.inputType = 3
        editText.contentDescription = labelView.text
    }

    // Stores the new text and notifies the listener, unless the text is unchanged.
    override fun onTextChanged(text: String) {
        if (text == field.value) {
            return
        }
        val input = FieldInput(text)
        // The field is updated before the listener is called, so a repeat of the same text returns
        // early above.
        field.value = text
        fieldChangedListener.onFieldChanged(field.id, input)
    }
}
