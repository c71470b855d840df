package o

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.AmountFormatter
import com.ixvoza.mpesa.R
import java.math.BigDecimal

/*
 * The parts of the amount field (o/SecurityUtils.kt), written from it: the row's views, the amount it edits
 * (field name, currency, amount, length limit), where it stores each change, and the field helpers it calls.
 */

/** The amount row's views. */
class AmountInputHolder(
    @JvmField val view: View,
    @JvmField val label: TextView,
    @JvmField val input: FormEditText,
    @JvmField val secondaryLabel: TextView
)

/** Takes each new amount of a field. */
fun interface AmountController {
    fun store(fieldName: String, amount: BigDecimal)
}

/** The longest amount (in digits) the field takes. */
class AmountLimits(@JvmField val maxAmountLength: Int)

class AmountModel(
    private val fieldName: String,
    private val currencyCode: String,
    private var amount: BigDecimal = BigDecimal.ZERO,
    private val limits: AmountLimits = AmountLimits(12)
) {
    fun fieldName(): String = fieldName
    fun currencyCode(): String = currencyCode
    fun amount(): BigDecimal = amount
    fun limits(): AmountLimits = limits

    fun setAmount(amount: BigDecimal) {
        this.amount = amount
    }
}

/** An amount row: the base row's text watcher, each change handed on as [onAmountChanged]. */
abstract class AmountTextWatcher(view: View) : InputViewHolder(view) {
    val textWatcher get() = textWatcher()
    val context get() = context()

    override fun onTextChanged(value: String) = onAmountChanged(value)

    abstract fun onAmountChanged(text: String)
}

object AmountDefaults {
    /** What the field shows with no amount: nothing. */
    @JvmStatic
    fun defaultAmount(): String = ""
}

object AmountValidator {
    /** An amount to pay must be above zero. */
    @JvmStatic
    fun isValid(amount: BigDecimal): Boolean = amount.signum() > 0
}

object InputHelper {
    /** The row's second line in the secondary text colour. */
    @JvmStatic
    fun applyStyle(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.dark_grey))
    }

    @JvmStatic
    fun setInputText(input: FormEditText, text: String) {
        input.updateText(text)
    }

    /**
     * After the field was re-formatted: a decimal separator the user just typed (dropped by the format) is put
     * back when the currency has decimals, and the cursor goes to the end.
     */
    @JvmStatic
    fun applyAmount(input: FormEditText, typed: String, decimalPlaces: Int) {
        val separator = AmountFormatter.readDecimalSeparator()
        val shown = input.text?.toString() ?: ""
        if (decimalPlaces > 0 && typed.endsWith(separator) && !shown.endsWith(separator) && !shown.contains(separator)) {
            input.setText(shown + separator)
        }
        input.setSelection(input.text?.length ?: 0)
    }
}
