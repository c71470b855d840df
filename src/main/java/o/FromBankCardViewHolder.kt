/*
 * Shows a bank card item as a read-only form row. The label gets the localized "from" text, and
 * the input shows the card's name and is disabled, so typed-text callbacks are ignored.
 */
package o

import core.LocalizedStrings
import app.FormItem
import app.FormListener
import app.InputFieldBinding as FormFieldBinding
import com.ixvoza.mpesa.R

class FromBankCardViewHolder(
    binding: FormFieldBinding,
    private val listener: FormListener,
    private val positionProvider: () -> Int
) : InputViewHolder(binding.root) {
    private lateinit var bankCard: FormItem.BankCardItem

    private val textView by lazy { binding.label }

    private val editText by lazy { binding.input }

    fun bind(bankCard: FormItem.BankCardItem) {
        this.bankCard = bankCard
        textView.text = LocalizedStrings.getString(itemView.context, R.string.form_label_from)
        editText.removeTextChangedListener(textWatcher())
        editText.inputType = 1
        editText.setTextWithCursor(bankCard.bankCard.bankcardName)
        // Copies the label text, so it must run after the label is set; the field is then disabled
        // so the name cannot be edited.
        editText.contentDescription = textView.text
        editText.isEnabled = false
    }

    override fun onTextChanged(value: String) {
    }
}
