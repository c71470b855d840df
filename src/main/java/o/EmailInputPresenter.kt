/*
 * Binds one form field model to an editable input row and keeps the model, an external Validator
 * and the on-screen error state in step. bind() must run first because it sets the lateinit model
 * that every other method reads. It sets up the label, the character counter, input filters, the
 * input type and focus validation. After that, edits go through onTextChanged into the model and
 * the Validator and are then re-checked. The label and the error message share targetPrimary, so
 * setError and updateState take turns writing it.
 */
package o

import android.text.TextUtils
import core.LocalizedStrings
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import com.ixvoza.mpesa.R
import o.EmailFieldViews as ContextHolder
import o.FieldTexts as ViewUtils

/**
 * The four child views are fetched from the listener only on first use, through the Lazy fields
 * below.
 */
class EmailInputPresenter(listener: ContextHolder, validator: Validator) : InputViewHolder(listener.hostView()) {
    private lateinit var model: FormField.FieldModel
    private val validatorRef: Validator = validator
    private val primaryTarget: Lazy<TargetView> = lazy { listener.primaryTarget }
    private val secondaryTarget: Lazy<TargetView> = lazy { listener.secondaryTarget }
    private val inputView: Lazy<InputView> = lazy { listener.inputView }
    private val tertiaryTarget: Lazy<TargetView> = lazy { listener.tertiaryTarget }

    private fun targetPrimary(): TargetView {
        return primaryTarget.value
    }

    private fun targetSecondary(): TargetView {
        return secondaryTarget.value
    }

    private fun inputField(): InputView {
        return inputView.value
    }

    private fun targetTertiary(): TargetView {
        return tertiaryTarget.value
    }

    fun bind(compat: FormField.FieldModel) {
        // The watcher is detached before the model is replaced and attached again only after the
        // text and filters are set, so the programmatic setText is kept away from onTextChanged.
        inputField().removeTextChangedListener(textWatcher())
        model = compat
        updateCounter(compat.value().length)
        updateState()
        val view = targetSecondary() as View
        // Email fields never show the counter, whatever showCounter() says.
        val z: Boolean = when (compat.type()) {
            FieldType.Email -> false
            else -> compat.showCounter()
        }
        view.setVisibilityOf(z)
        val time = inputField()
        ViewUtils.setText(time as EditText, compat.value())
        // The LengthFilter caps input at the model's maxLength, and the second filter comes from
        // InputFiltersHolder.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = InputFilter.LengthFilter(compat.maxLength())
        filters[1] = InputFiltersHolder.filter().toInputFilter()
        time.setFilters(filters)
        time.addTextChangedListener(textWatcher())
        time.setInputType(
            when (compat.type()) {
                FieldType.Email -> 32
                FieldType.Numeric -> 2
                else -> 1
            }
        )
        time.setContentDescription(targetPrimary().text)
        // The focus-loss check means leaving a pre-filled field flags bad content before the user
        // types.
        time.setOnFocusChangeListener { _, hasFocus ->
            // Re-validate once the field loses focus with content in it
            if (!hasFocus && StringUtils2.isNotEmpty(time.text.toString())) {
                validateEmail()
            }
        }
        showEmailError()
    }

    override fun onTextChanged(s: String) {
        // Unchanged text returns early, so the Validator is not notified for echoes of the stored
        // value.
        if (s == model.value()) {
            return
        }
        // The model is updated before validation because validateEmail reads model.value().
        model.updateValue(s)
        validatorRef.onValidate(model.key(), s)
        validateEmail()
    }

    override fun onEditableChanged(editable: Editable?) {
        updateCounter(editable?.length ?: 0)
    }

    private fun updateState() {
        // An empty label falls back to a string chosen by field type and required flag. Otherwise
        // the label is styled and marked through validationText.
        targetPrimary().text = if (TextUtils.isEmpty(model.label())) {
            LocalizedStrings.getString(
                context(),
                when (model.type()) {
                    FieldType.Email -> R.string.form_e_statements_email
                    FieldType.Numeric -> R.string.empty_string
                    FieldType.Description -> if (model.required()) R.string.common_description else R.string.common_description_optional
                    FieldType.ReasonType -> if (model.required()) R.string.form_buy_goods_reason else R.string.form_buy_goods_reason_optional
                }
            )
        } else {
            validationText(
                model.required(),
                styledText(model.label())
            )
        }
    }

    private fun validateEmail() {
        val valid = when (model.type()) {
            FieldType.Email -> StringUtils2.isEmail(model.value())
            // Non-email types are checked against the model's own pattern.
            FieldType.Numeric, FieldType.Description, FieldType.ReasonType -> ValueMatcher.matches(model.value(), model.pattern())
        }
        // An empty optional field is never shown as an error
        val emptyOptional = model.value().isEmpty() && !model.required()
        // An optional empty field gives emptyOptional true, so no error shows. A required empty
        // Email field fails isEmail and is flagged.
        setError(!valid && !emptyOptional)
    }

    private fun updateCounter(i: Int) {
        val view = targetSecondary()
        val context = itemView.context
        // For example, 5 typed characters with maxLength 50 formats the counter with "5" and "50".
        view.text = LocalizedStrings.getString(context, R.string.form_char_counter, i.toString(), model.maxLength().toString())
    }

    private fun setError(z: Boolean) {
        inputField().setErrorState(z)
        // When there is an error and a message exists, the label is replaced by that message.
        // Otherwise targetTertiary is shown or hidden to match the error flag, and the normal
        // label is restored.
        if (z && !TextUtils.isEmpty(model.errorMessage())) {
            targetPrimary().text = styledText(model.errorMessage())
        } else {
            (targetTertiary() as View).setVisibilityOf(z)
            updateState()
        }
    }

    /**
     * Only Email fields get error text on targetTertiary. Other types return null and leave it
     * untouched.
     */
    private fun showEmailError(): Unit? = when (model.type()) {
        FieldType.Email -> ViewUtils.setErrorText(
            targetTertiary(),
            LocalizedStrings.getString(context(), R.string.form_email_input_error)
        )
        else -> null
    }
}
