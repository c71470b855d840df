/*
 * Applies a currency selection to the fragment. Reselecting the current currency only updates the
 * amount. A new currency is stored, shown and given a fresh formatter, and the amount field is
 * cleared.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import o.CurrencyPicker
import o.EventObserver
import o.NumberFormatter

internal class CurrencyChangeHandler(private val fragment: CurrencyConverterFragment):
    EventObserver<CurrencyPicker.Selection>() {
    override fun onEvent(builder: CurrencyPicker.Selection) {

        val currency = builder.source()
        // This compares by identity, not with equals.
        if(currency === fragment.selectedCurrency()){
            fragment.updateAmount(builder.amount())
            return
        }

        fragment.setSelectedCurrency(currency)
        fragment.showCurrency(currency)

        val events = NumberFormatter.createFormat(
            fragment.selectedCurrency().country.currency.name
        )
        val eventFormatters = events.first
        fragment.setforState(eventFormatters)

        // The old amount belongs to the previous currency, so it is cleared.
        fragment.amountInput().text?.clear()

    }
}
