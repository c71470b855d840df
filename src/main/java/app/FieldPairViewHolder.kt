package app

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher

class FieldPairViewHolder(
  startupParams: ItemFieldPairBinding,
  val listener: FieldChangeListener
) : FormItemViewHolder(startupParams.root()) {
  private val firstBinding by lazy { startupParams.firstField }
  private val secondBinding by lazy { startupParams.secondField }
  private var textWatcher: TextWatcher? = null
  private var itemWatcher: TextWatcher? = null
  private lateinit var currentInfo: FormItem.FieldPair

  fun bind(groupEmailParam: FormItem.FieldPair) {
    currentInfo = groupEmailParam

    val binding = firstBinding
    // The flag only picks the watcher slot: true uses textWatcher for the first field, false uses
    // itemWatcher for the second.
    bindField(binding, currentInfo.first(), true)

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
    // Assigning the array replaces every earlier filter on this input instead of adding to them.
    binding.input.filters = arrayOf<InputFilter>(CountryCodeProvider.get().inputFilter())
    binding.input.removeTextChangedListener(if (animateNickName) textWatcher else itemWatcher)
    EditTexts.setValue(
        binding.input,
        phoneParam.value()
    )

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
    phoneParam: FormItem.Field
  ) {
    val valid = FieldValidator.isValid(phoneParam.value(), phoneParam.validationRule())
    // Empty input is not reported as an error.
    val showError = !valid && phoneParam.value().isNotEmpty()

    binding.input.setErrorState(showError)
    if (showError) {
      binding.label.text =
          resolveText(phoneParam.errorText())
    } else {
      binding.label.text =
          formatLabel(
            phoneParam.label(),
            resolveText(phoneParam.hint())
          )
    }
  }

  class FieldTextWatcher(
    private val phoneParam: FormItem.Field,
    private val url: FieldPairViewHolder,
    private val binding: InputFieldBinding
  ) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {

      val phone = s.toString()
      // Only edits that differ from the stored value go further. Text set programmatically that
      // already matches the field causes no callback.
      if (phone != phoneParam.value()) {
        phoneParam.setValue(phone)

        val listener = url.listener
        val fieldId = phoneParam.id()
        // Both values are read after setValue, so the listener sees the pair including this edit.
        val firstValue = url.currentInfo.first().value()
        val secondValue = url.currentInfo.second().value()

        listener.onFieldChanged(fieldId, firstValue, secondValue)
        // The error state is re-checked on every real change, so it clears once the value becomes
        // valid or empty.
        url.updateError(binding, phoneParam)
      }
    }
  }

  override fun bindText(contact: String) {
  }
}
