package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import android.view.View
import core.FragmentCurrencyConverterBinding

internal object StringDecoder : Function1<View, FragmentCurrencyConverterBinding> {

    // Creates the view binding for the given root view.
    override fun invoke(view: View): FragmentCurrencyConverterBinding {
        return FragmentCurrencyConverterBinding.bind(view)
    }
}
