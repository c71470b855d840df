package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Function that supplies the [Fragment] it was created with.
 *
 * @param fragment The [Fragment] to return.
 */

class MoveMoneyForexFragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    /**
     * Returns the fragment.
     */
    override fun invoke(): Fragment {
        // Each call hands back the same instance given at construction; no new fragment is
        // created.
        return fragment
    }
}
