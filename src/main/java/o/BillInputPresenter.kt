/*
 * Binds one bill-reference form item to a title, a text input and an error label inside a form
 * view holder. bind removes the text watcher, stores the item, fills the views from it and then
 * adds the watcher back, so the field is loaded with the watcher detached. User edits reach
 * onTextChanged, which copies them into the item and the shared form model. refreshErrorState then
 * decides whether the field and error label show an error.
 */
package o

import core.LocalizedStrings
import android.text.InputFilter
import android.text.InputType
import android.view.View
import o.Interruptor as PaymentType

internal class BillInputPresenter(
    parent: BillInputBinding,
    private val formModel: PaymentForm,
    private val info: () -> Int,
) : InputViewHolder(parent.root as View) {
    /**
     * Each view is looked up from the binding on first use and the same instance is reused
     * afterwards.
     */
    private val readSource = lazy { parent.titleLabel }
    private val timeSource = lazy { parent.input }
    private val writeSource = lazy { parent.errorLabel }
    private lateinit var listener: FormItem.BillReference

    fun bind(listener: FormItem.BillReference) {
        inputField().removeTextChangedListener(textWatcher())
        // Validation is refreshed only when the previously bound item already held a value
        val hadValue = this::listener.isInitialized && this.listener.value.length > 0
        this.listener = listener
        titleView().setText(hintText())
        inputField().setTextWithCursor(listener.value)
        inputField().filters = arrayOf(InputFilter.LengthFilter(listener.maxLength))
        inputField().addTextChangedListener(textWatcher())
        inputField().inputType = InputType.TYPE_CLASS_TEXT
        inputField().contentDescription = titleView().text
        labelView().setTextAndDescription(LocalizedStrings.getString(context(), com.ixvoza.mpesa.R.string.form_bill_reference_input_error))
        if (hadValue) {
            refreshErrorState()
        }
    }

    /**
     * The title depends on the form's payment type, and any type not listed falls back to the
     * generic bill reference label.
     */
    private fun hintText(): String = when (formModel.paymentType) {
        PaymentType.PAY_SS_SUBSCRIPTION -> LocalizedStrings.getString(itemView.context, com.ixvoza.mpesa.R.string.form_product_code)
        PaymentType.SCHOOL_PAYMENT -> LocalizedStrings.getString(itemView.context, com.ixvoza.mpesa.R.string.form_student_number)
        PaymentType.VODAFONE_BILLS -> LocalizedStrings.getString(itemView.context, com.ixvoza.mpesa.R.string.form_account_number)
        PaymentType.PAY_SCHOOL_FEES -> LocalizedStrings.getString(itemView.context, com.ixvoza.mpesa.R.string.merchant_payment_reference)
        PaymentType.PAY_MERCHANT -> LocalizedStrings.getString(itemView.context, com.ixvoza.mpesa.R.string.common_label_reference)
        else -> LocalizedStrings.getString(itemView.context, com.ixvoza.mpesa.R.string.common_label_bill_reference)
    }

    override fun onTextChanged(str: String) {
        // Text equal to the stored value is ignored, so the form model is not updated again with
        // an unchanged value.
        if (str == listener.value) {
            return
        }
        listener.value = str
        formModel.updateValue(listener.key, str)
        refreshErrorState()
    }

    /**
     * The same flag drives both the field's error styling and the error label's visibility.
     */
    private fun applyErrorState(flag: Boolean) {
        inputField().setErrorState(flag)
        labelView().setVisibilityOf(flag)
    }

    private fun refreshErrorState() {
        // With validation disabled, the current error styling is left as it is.
        if (!FeatureFlags.isInputValidationEnabled()) {
            return
        }
        // An info() result of 3 forces an error regardless of the text. Otherwise the pattern is
        // checked only when both the value and the pattern are non-empty. For example, an empty
        // value with info() returning 1 shows no error.
        var flag = 3 == info()
        if (listener.value.length > 0) {
            if (listener.validationPattern.length > 0) {
                if (!flag) {
                    flag = !InputValidator.matches(
                        listener.value,
                        listener.validationPattern
                    )
                }
            }
        }
        applyErrorState(flag)
    }

    private fun titleView(): FormTextView = readSource.value

    private fun inputField(): FormEditText = timeSource.value

    private fun labelView(): FormTextView = writeSource.value
}
