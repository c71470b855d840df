/*
 * Passes each edit of the fragment's amount field to the fragment as a BigDecimal; the other two
 * callbacks do nothing.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import android.text.Editable
import android.text.TextWatcher

class AmountTextWatcher(private val fragment: CurrencyConverterFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // This reads the field itself rather than s, and text that is not a number, including
        // empty text, gives null.
        val amount = fragment.amountInput().text.toString().toBigDecimalOrNull()
        fragment.onAmountChanged(amount)
    }
}
