/*
 * Binds a receipt-number text field in a form list row. bind sets the length and upper-case
 * filters, label, text and error message from a FormField.TextInput, then reattaches the text
 * watcher. Edits go through onTextChanged into the bound field and the shared FormValueStore, and
 * then the error state is recomputed from the validationStatus callback. bind must run before any
 * text change, because receiptInput is lateinit.
 */
package o

import core.localizedString
import app.FormField
import android.text.InputFilter
import android.text.InputType
import com.ixvoza.mpesa.R

class ReceiptNumberHolder(
    worker: ReceiptNumberItemBinding,
    private val formValues: FormValueStore,
    private val validationStatus: () -> Int
) : InputViewHolder(worker.root) {

    private lateinit var receiptInput: FormField.TextInput

    private val label by lazy {
        worker.receiptNumberLabel
    }
    private val inputField by lazy {
        worker.receiptNumberInput
    }
    private val errorView by lazy {
        worker.receiptNumberError
    }

    fun bind(extras: FormField.TextInput) {
        inputField.removeTextChangedListener(textWatcher())
        receiptInput = extras
        // Replaces any earlier filters; with maxLength 10, pasting 12 characters keeps the first
        // 10, all upper-cased.
        inputField.filters = arrayOf(
            InputFilter.LengthFilter(extras.maxLength()),
            InputFilter.AllCaps()
        )
        inputField.inputType = InputType.TYPE_CLASS_TEXT
        label.text = itemView.context.localizedString(R.string.mini_statements_receipt_number)
        inputField.contentDescription = label.text
        inputField.updateText(extras.value.text)
        errorView.applyText(
            itemView.context.localizedString(R.string.form_receipt_number_input_error)
        )
        updateError()
        inputField.addTextChangedListener(textWatcher())
    }

    override fun onTextChanged(s: String) {
        // Unchanged text returns early, so the store and error state change only on real edits.
        if (s == receiptInput.value.text) {
            return
        }
        val updatedValue = TextValue(s)
        // Updating the bound value too keeps the equality check above current for the next edit.
        receiptInput.value = updatedValue
        formValues[receiptInput.key] = updatedValue
        // Runs after the store write, so a status computed from the store sees the new text.
        updateError()
    }

    private fun updateError() {
        // A status of 14 marks the field as being in error
        val status = validationStatus.invoke()
        val hasError = status == 14
        setErrorState(hasError)
    }

    /**
     * Keeps the field's error styling and the message's visibility in step.
     */
    private fun setErrorState(shouldError: Boolean) {
        inputField.setErrorState(shouldError)
        errorView.show(shouldError)
    }
}
