package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import android.view.View
import o.CurrencyConverterBinding

internal object StringDecoder : Function1<View, CurrencyConverterBinding> {

    // Creates the view binding for the given root view.
    override fun invoke(view: View): CurrencyConverterBinding {
        return CurrencyConverterBinding.bind(view)
    }
}
