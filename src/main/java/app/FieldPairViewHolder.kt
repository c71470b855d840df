package app

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher

/**
 * Binds a FormItem.FieldPair to two input fields, each with its own watcher slot so that rebinding
 * the holder swaps out the previous watchers instead of stacking them.
 */
class FieldPairViewHolder(
  binding: ItemFieldPairBinding,
  val listener: FieldChangeListener
) : FormItemViewHolder(binding.root()) {
  private val firstBinding by lazy { binding.firstField }
  private val secondBinding by lazy { binding.secondField }
  /**
   * The first field's watcher; itemWatcher holds the second field's. Both stay null until the
   * first bind.
   */
  private var textWatcher: TextWatcher? = null
  private var itemWatcher: TextWatcher? = null
  private lateinit var currentInfo: FormItem.FieldPair

  /**
   * currentInfo must be assigned before the fields bind, because each watcher later reads both
   * values from it.
   */
  fun bind(item: FormItem.FieldPair) {
    currentInfo = item

    bindField(firstBinding, currentInfo.first(), true)

    bindField(secondBinding, currentInfo.second(), false)
  }

  private fun bindField(
    binding: InputFieldBinding,
    phoneParam: FormItem.Field,
    animateNickName: Boolean
  ) {
    binding.label.text = formatLabel(phoneParam.label(), resolveText(phoneParam.hint()))
    binding.input.inputType =
        if (phoneParam.inputKind() == InputKind.Numeric) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    binding.input.filters = arrayOf<InputFilter>(CountryCodeProvider.get().inputFilter())
    // Detaching the old watcher before setValue keeps the programmatic value from reaching the
    // previous item's watcher.
    binding.input.removeTextChangedListener(if (animateNickName) textWatcher else itemWatcher)
    EditTexts.setValue(
        binding.input,
        phoneParam.value()
    )

    // Recomputes the error state for the incoming value, so an error left from an earlier bind is
    // cleared or replaced.
    updateError(binding, phoneParam)
    val fieldTextWatcher = FieldTextWatcher(
      phoneParam, this, binding
    )
    binding.input.addTextChangedListener(fieldTextWatcher)
    // Each field keeps one watcher; the one from the previous bind is replaced.
    if (animateNickName) {
      // The previous watcher was already removed before the value was set, so the new one takes
      // its slot here, and each slot still holds one at a time.
      binding.input.removeTextChangedListener(textWatcher)
      textWatcher = fieldTextWatcher
    } else {
      binding.input.removeTextChangedListener(itemWatcher)
      itemWatcher = fieldTextWatcher
    }
  }

  private fun updateError(
    binding: InputFieldBinding,
    formField: FormItem.Field
  ) {
    val valid = FieldValidator.isValid(formField.value(), formField.validationRule())
    // Empty input is not reported as an error.
    val showError = !valid && formField.value().isNotEmpty()

    // For example, an empty value that fails its rule gives valid false but showError false, so
    // the label shows the label and hint.
    binding.input.setErrorState(showError)
    if (showError) {
      binding.label.text =
          resolveText(formField.errorText())
    } else {
      binding.label.text =
          formatLabel(
            formField.label(),
            resolveText(formField.hint())
          )
    }
  }

  class FieldTextWatcher(
    private val formField: FormItem.Field,
    private val holder: FieldPairViewHolder,
    private val binding: InputFieldBinding
  ) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {

      val text = s.toString()
      // When the text already matches the stored value, the edit is ignored, so echoes of the
      // bound value produce no callback.
      if (text != formField.value()) {
        formField.setValue(text)

        val listener = holder.listener
        val fieldId = formField.id()
        // Both values come from the holder's current item, and the edited field's new value was
        // stored just above, so the listener receives the pair as it now reads.
        val firstValue = holder.currentInfo.first().value()
        val secondValue = holder.currentInfo.second().value()

        listener.onFieldChanged(fieldId, firstValue, secondValue)
        holder.updateError(binding, formField)
      }
    }
  }

  override fun bindText(contact: String) {
  }
}
