/*
 * Returns the captured fragment on each invocation, so it can be passed where a fragment supplier
 * function is expected.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

final class FragmentProvider(
    private val backing: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = fragment

    val fragment: Fragment
        get() {
            return backing
        }
}
