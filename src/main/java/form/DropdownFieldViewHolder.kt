/*
 * Renders a form field made of a dropdown plus one text input whose configuration depends on the
 * chosen option, and serves as the dropdown view's listener by answering its option, hint, title
 * and selection queries from the bound field. bind stores the field in token, restores the
 * dropdown text and rebinds the value input. Choosing an option writes the text and key back into
 * token, switches token.selectedInput to the input at the same index, clears the value and
 * notifies the listener. Typing updates the selected input's value, validates it and notifies the
 * listener again. bind must run before any callback, because token is lateinit.
 */
package form

import o.setVisibilityAll
import o.StringUtils2
import app.FormField
import app.InputKind
import app.FormFieldListener
import app.ViewUtils
import o.DropdownView
import o.FormEditText
import o.FormTextView
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView

class DropdownFieldViewHolder(binding: DropdownFieldBinding, private val listener: FormFieldListener) : FormFieldViewHolder(binding.root), DropdownView.Listener {
    /**
     * The field model is changed in place by selections and typing, so the choice and value
     * survive a later bind of the same field.
     */
    private lateinit var token: FormField.DropdownInputField
    /**
     * Kept so the next bind can remove this watcher before adding a new one; otherwise watchers
     * would stack and each keystroke would be reported once per bind.
     */
    private var valueWatcher: TextWatcher? = null
    private val titleViewLazy = lazy { binding.dropdownLayout.title }
    private val dropdownViewLazy = lazy { binding.dropdownLayout.dropdown }
    private val hintViewLazy = lazy { binding.inputLayout.hint }
    private val secondaryTextViewLazy = lazy { binding.inputLayout.secondaryText }
    private val valueInputLazy = lazy { binding.inputLayout.input }

    private fun titleView(): FormTextView = this.titleViewLazy.value

    private fun dropdownView(): DropdownView = this.dropdownViewLazy.value

    private fun hintView(): FormTextView = this.hintViewLazy.value

    private fun secondaryTextView(): FormTextView = this.secondaryTextViewLazy.value

    private fun valueInput(): FormEditText = this.valueInputLazy.value

    fun bind(field: FormField.DropdownInputField) {
        token = field
        // The dropdown is bound before the input. While no input is selected, the hint falls back
        // to the first input's label, so inputs must not be empty in that case.
        bindDropdown(field.dropdown)
        // the value input is only shown once an option has been chosen
        bindInput(!field.dropdown.selectedText.isBlank(), field.selectedInput, field.selectedInput?.label ?: field.inputs.first().label)
    }

    override fun requestFocus() {
        ViewUtils.focus(dropdownView().getAutoCompleteTextView())
    }

    override fun setValue(text: String) {
        // The text is treated as an option label, not as the input's value.
        onOptionSelected(text)
    }

    private fun onValueChanged(text: String) {
        val input = this.token.selectedInput
        // Typing before any option is chosen changes nothing and notifies no one.
        if (input != null) {
            input.value = text
            validate(input)
            val dropdown = this.token.dropdown
            this.listener.onFieldChanged(this.token.id, dropdown.selectedText, dropdown.selectedKey, text)
        }
    }

    override fun isEnabled(): Boolean = true

    override fun getHint(): String {
        return localize(this.token.dropdown.placeholder)
    }

    override fun getOptions(): List<String> {
        return this.token.dropdown.options.map { localize(it.label) }
    }

    override fun getTitle(): String {
        return localize(this.token.dropdown.placeholder)
    }

    override fun isSelected(text: String): Boolean {
        return text == this.token.dropdown.selectedText
    }

    // a new option clears the value and switches to the input that belongs to that option
    override fun onOptionSelected(text: String) {
        val dropdown = this.token.dropdown
        dropdown.selectedText = text
        // The key comes from the view's selected index, not from matching the text, so options and
        // inputs are read as parallel lists. For example, index 2 takes options[2].key and
        // inputs[2], and an index outside either list throws.
        dropdown.selectedKey = dropdown.options[dropdownView().getSelectedIndex()].key
        this.listener.onFieldChanged(this.token.id, dropdown.selectedText, dropdown.selectedKey, StringUtils2.emptyString())
        // Once bindInput has attached its watcher, this clear fires it while selectedInput is
        // still the previous input. That input's value is emptied, and the listener gets a second
        // change carrying the new text and key.
        valueInput().setText(StringUtils2.emptyString())
        val input = this.token.inputs[dropdownView().getSelectedIndex()]
        // This runs against the new input's stored value, so a leftover invalid value shows its
        // error right away.
        validate(input)
        this.token.selectedInput = input
        setVisibilityAll(!text.isBlank(), false, *arrayOf<View>(valueInput(), hintView(), secondaryTextView()))
    }

    private fun bindDropdown(dropdown: FormField.DropdownField) {
        dropdownView().setListener(this)
        titleView().setText(formatLabel(dropdown.isRequired, localize(dropdown.label)))
        val textView: AutoCompleteTextView = dropdownView().getAutoCompleteTextView()
        // the selection watcher must not fire while the stored selection is restored
        textView.removeTextChangedListener(selectionWatcher())
        // setText only runs when the stored text differs from what the view shows, so an unchanged
        // selection is left as it is.
        if (dropdown.selectedText != textView.text.toString()) {
            textView.setText(dropdown.selectedText)
        }
        textView.addTextChangedListener(selectionWatcher())
        textView.setContentDescription(localize(dropdown.label))
    }

    private fun bindInput(visible: Boolean, input: FormField.TextField?, label: String) {
        val textWatcher = this.valueWatcher
        if (textWatcher != null) {
            valueInput().removeTextChangedListener(textWatcher)
        }
        // With no input, the label is formatted as not required.
        hintView().setText(formatLabel(input?.isRequired ?: false, localize(label)))
        val value = input?.value
        if (value != null) {
            ViewUtils.setText(valueInput(), value)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                onValueChanged(editable.toString())
            }
        }
        valueInput().addTextChangedListener(watcher)
        this.valueWatcher = watcher
        setVisibilityAll(visible, false, *arrayOf<View>(valueInput(), hintView(), secondaryTextView()))
        valueInput().setFilters(arrayOf<InputFilter>(InputFilters.getProvider().createFilter()))
        // Only InputKind.Numeric gets a number keyboard. Every other kind, and a null input, gets
        // plain text.
        valueInput().setInputType(if (input?.inputKind == InputKind.Numeric) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT)
    }

    // a non-empty value that does not match the pattern is shown as an error
    private fun validate(input: FormField.TextField) {
        // An empty value is never flagged, whatever the pattern.
        val invalid = !InputValidator.isValid(input.value, input.pattern) && input.value.length > 0
        valueInput().setErrorState(invalid)
        if (invalid) {
            hintView().setText(localize(input.getErrorMessage()))
            // Returning here keeps the error message in the hint instead of the label.
            return
        }
        hintView().setText(localize(input.label))
    }
}
