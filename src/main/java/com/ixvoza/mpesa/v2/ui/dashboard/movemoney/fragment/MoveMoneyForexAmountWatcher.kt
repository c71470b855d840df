package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import android.text.Editable
import android.text.TextWatcher
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import common.AmountEditText
import common.AmountFormatter
import common.AmountParser
import common.ForexState
import common.FormElement
import common.FormSection
import common.RateParser

/**
 * TextWatcher for an amount field that is converted at an exchange rate.
 *
 * While [amountField] has focus, each change:
 *  - Divides the entered amount by the parsed rate and passes the result to [MoveMoneyForexFragment.refreshFields].
 *  - Drops the last character through [MoveMoneyForexFragment.applyAmount] when the amount has more
 *    than [maxScale] decimal places.
 *  - Otherwise refreshes the fields with the entered amount and formats [amountField].
 *
 * @param rateText                          Exchange rate text; null disables conversion.
 * @param amountField                       The watched amount field.
 * @param maxScale                          Maximum allowed decimal places.
 * @param divideScale                       Scale of the converted amount.
 * @param labelField                        The other amount field.
 * @param fragment                          The forex fragment.
 */
class MoveMoneyForexAmountWatcher(
    private val rateText: String?,
    private val amountField: AmountEditText,
    private val maxScale: Int,
    private val divideScale: Int,
    private val receiverA: ForexState.Holder,
    private val receiverB: ForexState.Holder,
    private val formatA: DecimalFormat,
    private val formatB: DecimalFormat,
    private val labelField: AmountEditText,
    private val receiverC: ForexState.Holder,
    private val interceptorA: FormElement,
    private val decimalA: BigDecimal,
    private val decimalB: BigDecimal,
    private val interceptorB: FormElement,
    private val fragment: MoveMoneyForexFragment,
    private val tag: String,
    private val permission: FormSection
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {

        // Entered amount divided by the rate, or null when either cannot be parsed
        val invA = rateText?.let { t ->
            RateParser.parse(t)?.let { r ->
                AmountParser.parseDecimal(amountField.text.toString())?.divide(
                    r,
                    divideScale, RoundingMode.HALF_UP
                )
            }
        }

        val currentValA = amountField.text.toString()
        val currentValABigDec = AmountParser.parseDecimal(currentValA)

        // Changes made while the field lacks focus, such as the other field writing into this one,
        // are ignored so the two watchers do not feed each other in a loop.
        if (amountField.hasFocus()) {
            // The converted amount goes out first, with the flag true, before the scale check
            // runs.
            MoveMoneyForexFragment.refreshFields(
                receiverA,
                receiverB,
                formatA,
                formatB,
                labelField,
                amountField,
                receiverC,
                interceptorA,
                decimalA,
                decimalB,
                interceptorB,
                fragment,
                tag,
                permission,
                invA,
                true
            )

            // An amount that cannot be parsed counts as scale 0 and passes. Example: with maxScale
            // 2, "1.234" has scale 3 and is cut back to "1.23".
            if ((currentValABigDec?.scale() ?: 0) > maxScale) {
                // Only the last character is dropped, which assumes a single character was just
                // typed.
                val filtered = currentValA.substring(0, currentValA.length - 1)
                MoveMoneyForexFragment.applyAmount(
                    receiverA,
                    labelField,
                    receiverB,
                    amountField,
                    receiverC,
                    interceptorA,
                    decimalA,
                    decimalB,
                    interceptorB,
                    fragment,
                    tag,
                    permission,
                    filtered,
                    currentValABigDec!!,
                    false
                )
                // Stop here so the over-long text is neither refreshed nor formatted.
                return
            }

            // The entered amount itself is refreshed with the flag false, the other direction from
            // the conversion above.
            MoveMoneyForexFragment.refreshFields(
                receiverA,
                receiverB,
                formatA,
                formatB,
                labelField,
                amountField,
                receiverC,
                interceptorA,
                decimalA,
                decimalB,
                interceptorB,
                fragment,
                tag,
                permission,
                currentValABigDec,
                false
            )
            // Formatting comes last because it rewrites the field's text, which fires this watcher
            // again.
            AmountFormatter.formatWithSeparators(amountField, currentValA, maxScale)
        }
    }
}
