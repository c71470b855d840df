/*
 * Keeps an amount text field in step with an AmountModel. bind() loads the model's currency format
 * and decimal limit, shows the current amount and re-attaches the watcher. After that, each edit
 * reaches onAmountChanged, which parses the text, trims excess input, reformats it, saves the
 * amount in both the model and the controller, and sets the error state. The field previous always
 * holds the last text this class wrote, so unchanged text is not reprocessed.
 */
package o

import core.LocalizedStrings
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.setErrorState
import app.AmountFormatter
import app.CurrencyCode
import android.text.InputType
import com.ixvoza.mpesa.R
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Binds an amount input field: formats the typed amount for the model's currency,
 * limits its decimal places and length, stores it and toggles the error state.
 */
class SecurityUtils(
    holder: AmountInputHolder,
    private val controller: AmountController,
    private val decimalLimit: () -> Int
) : AmountTextWatcher(holder.view) {

    private val label by lazy { holder.label }
    private val input by lazy { holder.input }
    private val secondaryLabel by lazy { holder.secondaryLabel }

    private var formatter: DecimalFormat? = null
    private lateinit var model: AmountModel
    private lateinit var previous: String
    private var decimalPlaces = AmountFormatter.fractionDigitsOf(null)

    fun bind(model: AmountModel) {
        // The watcher is detached while the field is filled, so the text written here is not
        // handled as user typing. It is re-attached at the end of bind().
        this.input.removeTextChangedListener(textWatcher)

        this.model = model
        val format = NumberFormatter.createFormat(model.currencyCode())
        formatter = format.first as DecimalFormat
        decimalPlaces = AmountFormatter.fractionDigitsOf(model.currencyCode())

        val amount = model.amount()
        // A zero or negative amount shows the default text instead of a formatted number.
        val displayAmount = if (amount.signum() > 0) formatter?.format(amount).toString() else AmountDefaults.defaultAmount()
        previous = displayAmount
        setInput(displayAmount)

        label.text = LocalizedStrings.getString(
            context,
            R.string.verify_phone_number_field_balance_label,
            CurrencyCode.fromCode(model.currencyCode()).representation
        )

        input.contentDescription = label.text
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        input.addTextChangedListener(textWatcher)
        InputHelper.applyStyle(secondaryLabel)
    }

    override fun onAmountChanged(text: String) {
        val typedValue = AmountFormatter.toBigDecimal(text)
        // Scale is the count of decimal digits, so "12.345" gives 3. Text that cannot be parsed
        // counts as 0.
        val decimalDigits = typedValue?.scale() ?: 0

        // too many decimal places: drop the last typed character
        if (decimalDigits > decimalPlaces) {
            val trimmed = text.substring(0, text.length - 1)
            setInput(trimmed)
            return
        }

        val newAmount = if (typedValue != null) formatter?.format(typedValue) ?: "" else AmountDefaults.defaultAmount()
        // Reformatting and storing happen only when the formatted text differs from what was last
        // written.
        if (newAmount != previous && typedValue != null) {
            var amount: BigDecimal = typedValue
            val digits = AmountFormatter.lengthOf(newAmount)
            // longer than allowed: drop the last integer digit
            val formattedAmount = if (digits > model.limits().maxAmountLength) {
                // Dividing by ten and flooring removes the last integer digit, so 123456 becomes
                // 12345. Any fraction is dropped too.
                amount = BigDecimal(Math.floor(amount.toDouble() / 10.0))
                formatter?.format(amount) ?: ""
            } else newAmount

            model.setAmount(amount)
            setInput(formattedAmount)
            controller.store(model.fieldName(), amount)
            showError(!AmountValidator.isValid(amount) || text.isBlank())
            InputHelper.applyAmount(this.input, text, decimalPlaces)
            return
        }

        // Empty or unparseable text resets the amount to zero in both the model and the
        // controller.
        if (typedValue == null) {
            previous = AmountDefaults.defaultAmount()
            model.setAmount(BigDecimal.ZERO)
            controller.store(model.fieldName(), BigDecimal.ZERO)
            showError(!AmountValidator.isValid(BigDecimal.ZERO) || text.isBlank())
        }

        InputHelper.applyAmount(this.input, text, decimalPlaces)
    }

    private fun setInput(text: String) {
        // Recording the text before writing it keeps previous equal to the field's content.
        this.previous = text
        InputHelper.setInputText(this.input, text)
    }

    private fun showError(value: Boolean) {
        input.setErrorState(value)
        label.setErrorState(value)
    }
}
