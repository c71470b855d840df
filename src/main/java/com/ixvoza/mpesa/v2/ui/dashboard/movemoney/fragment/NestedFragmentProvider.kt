/*
 * Hands back the fragment given at construction whenever invoked, so it can serve as a fragment
 * supplier function.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

final class NestedFragmentProvider(
    private val backing: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = fragment

    val fragment: Fragment
        get() = backing
}
