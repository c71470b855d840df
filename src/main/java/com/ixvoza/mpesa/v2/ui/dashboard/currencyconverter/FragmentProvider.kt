/*
 * Wraps a fragment as a no-argument function that returns that same instance.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
