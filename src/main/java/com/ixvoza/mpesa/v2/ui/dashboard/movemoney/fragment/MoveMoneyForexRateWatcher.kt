/*
 * Keeps an amount field within a decimal-place limit while the user types it, and passes its
 * parsed value to the fragment's shared static helpers, which update the holders and the other
 * field. The watcher keeps no state of its own, and all changes go through
 * `MoveMoneyForexFragment.applyAmount` or `refreshFields`. Both calls pass `amountField` before
 * `labelField` and end with a true flag.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import android.text.Editable
import android.text.TextWatcher
import java.math.BigDecimal
import java.text.DecimalFormat
import common.AmountEditText
import common.AmountFormatter
import common.AmountParser
import common.ForexState
import common.FormElement
import common.FormSection

/**
 * TextWatcher for an amount field.
 *
 * While [amountField] has focus, each change:
 *  - Drops the last character through [MoveMoneyForexFragment.applyAmount] when the amount has more
 *    than [maxScale] decimal places.
 *  - Otherwise refreshes the fields through [MoveMoneyForexFragment.refreshFields] and formats [amountField].
 *
 * @param amountField                       The watched amount field.
 * @param maxScale                          Maximum allowed decimal places.
 * @param labelField                        The other amount field.
 * @param fragment                          The forex fragment.
 */
class MoveMoneyForexRateWatcher(
    private val amountField: AmountEditText,
    private val maxScale: Int,
    private val receiverA: ForexState.Holder,
    private val receiverB: ForexState.Holder,
    private val labelField: AmountEditText,
    private val receiverC: ForexState.Holder,
    private val interceptorA: FormElement,
    private val decimalA: BigDecimal,
    private val decimalB: BigDecimal,
    private val interceptorB: FormElement,
    private val fragment: MoveMoneyForexFragment,
    private val tag: String,
    private val permission: FormSection,
    private val formatA: DecimalFormat,
    private val formatB: DecimalFormat
) : TextWatcher {

    /**
     * Only `afterTextChanged` acts; these two methods exist only because `TextWatcher` requires
     * them.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {

        // The text is read from `amountField` rather than from `editable`. If it cannot be parsed,
        // the parsed value is null, and the scale check below treats null as scale 0.
        val currentValA = amountField.text.toString()
        val currentValABigDec = AmountParser.parseDecimal(currentValA)

        // Edits made while the field lacks focus are skipped entirely.
        if (amountField.hasFocus()) {

            if ((currentValABigDec?.scale() ?: 0) > maxScale) {
                // For example, with `maxScale` 2 the text "12.345" has scale 3, so the filtered
                // text is "12.34".
                val filtered = currentValA.substring(0, currentValA.length - 1)
                // The unparsed, over-long value is passed along with the trimmed text.
                MoveMoneyForexFragment.applyAmount(
                    receiverA,
                    amountField,
                    receiverB,
                    labelField,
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
                    true
                )
                // Returning here skips the refresh and the formatting for this pass.
                return
            }

            MoveMoneyForexFragment.refreshFields(
                receiverA,
                receiverB,
                formatA,
                formatB,
                amountField,
                labelField,
                receiverC,
                interceptorA,
                decimalA,
                decimalB,
                interceptorB,
                fragment,
                tag,
                permission,
                currentValABigDec,
                true
            )

            // This formatting runs after the refresh and uses the raw text that was read before
            // it.
            AmountFormatter.formatWithSeparators(amountField, currentValA, maxScale)
        }
    }
}
