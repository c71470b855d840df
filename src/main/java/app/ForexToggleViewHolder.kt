/*
 * Two RecyclerView view holders draw form items and pass user edits back into the item and on to a
 * FormItemListener. The toggle holder builds its title from two item arguments and mirrors the
 * item's checked state. The control-number holder fills a phone-type input, adds QR and government
 * picker actions when feature toggles allow, and validates both on bind and after each edit. In
 * both holders an edit updates the item first, then notifies the listener. The control-number
 * holder then runs validation again.
 */
package app

import o.InputViewHolder

import o.setVisibilityOf
import o.setEndIcon
import android.text.InputFilter
import android.text.InputType
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixvoza.mpesa.R

class ForexToggleViewHolder(binding: ForexToggleItemBinding, private val listener: FormItemListener) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each view is read from the binding on first use, and Lazy keeps it from then on.
     */
    private val titleProvider = lazy { binding.title }
    private val toggleProvider = lazy { binding.toggle }
    private val title
        get() = titleProvider.value
    private val toggle
        get() = toggleProvider.value

    fun bind(item: FormItem.Toggle) {
        val context = itemView.context
        ViewUtils.applyText(title, StringFormatter.format(context, R.string.p2p_forex_title, item.titleFirstArg(), item.titleSecondArg()))
        // Clearing the listener before setChecked stops the restored state of a recycled holder
        // from being reported as a user change.
        toggle.setOnCheckedChangeListener(null)
        toggle.setChecked(item.isChecked())
        toggle.setOnCheckedChangeListener { _, isChecked ->
            item.updateChecked(isChecked)
            listener.onToggleChanged(item.fieldId(), isChecked)
        }
    }
}

class ControlNumberViewHolder(binding: ControlNumberItemBinding, val listener: FormItemListener, private val getValue: () -> Int) : InputViewHolder(binding.root) {
    /**
     * This is set only in bind. onTextChanged and validate read it, so calling them before bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var item: FormItem.ControlNumber
    private val labelProvider = lazy { binding.label }
    private val inputProvider = lazy { binding.input }
    private val pickerIconProvider = lazy { binding.pickerIcon }
    private val inputLayoutProvider: Lazy<TextInputLayout> = lazy { binding.inputLayout }
    private val errorProvider = lazy { binding.error }
    private val label
        get() = labelProvider.value
    private val input
        get() = inputProvider.value
    private val pickerIcon
        get() = pickerIconProvider.value
    private val inputLayout: TextInputLayout
        get() = inputLayoutProvider.value
    private val errorView
        get() = errorProvider.value

    fun bind(item: FormItem.ControlNumber) {
        this.item = item
        // Detach the watcher so that filling in the stored value is not reported as a change
        input.removeTextChangedListener(textWatcher())
        label.setText(StringFormatter.format(itemView.context, R.string.common_label_control_number))
        ViewUtils.applyInput(input, item.value())
        // The array replaces any filters set earlier, so the input holds only this length limit.
        input.setFilters(arrayOf(InputFilter.LengthFilter(item.maxLength())))
        input.addTextChangedListener(textWatcher())
        input.setInputType(InputType.TYPE_CLASS_PHONE)
        input.setContentDescription(label.getText())
        // The QR end icon is added only when it is enabled for this listener's form type.
        if (FeatureToggles.isQrCodeEnabled(listener.formType())) {
            inputLayout.setEndIcon({
                listener.onActionRequested(item.fieldId(), FormItemListener.Action.PICK_QR_CODE)
            }, R.drawable.si_qr_code)
        }
        if (FeatureToggles.isGovernmentPickerEnabled()) {
            val icon = pickerIcon
            icon.setVisibility(View.VISIBLE)
            icon.setImageResource(R.drawable.si_enterprise)
            icon.setOnClickListener {
                listener.onActionRequested(item.fieldId(), FormItemListener.Action.PICK_GOVERNMENT)
            }
        }
        ViewUtils.applyText(errorView, StringFormatter.format(itemView.context, R.string.form_control_number_input_error))
        validate()
    }

    override fun onTextChanged(text: String) {
        // Text that equals the stored value counts as no change, so nothing is updated, reported
        // or validated again.
        if (text == item.value()) {
            return
        }
        item.updateValue(text)
        listener.onValueChanged(item.fieldId(), text)
        validate()
    }

    private fun showError(show: Boolean) {
        input.setErrorState(show)
        errorView.setVisibilityOf(show)
    }

    private fun validate() {
        // A state of 3 always shows the error; otherwise only a non-empty value that does not match is an error
        val showError = if (3 != getValue()) {
            item.value().length > 0 && !InputValidator.matches(item.value(), item.validationPattern())
        } else {
            true
        }
        showError(showError)
    }
}
