/*
 * Returns the same wrapped fragment on every invocation, so the fragment itself can act as a
 * producer argument.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself.
class KycUpdateFormFragment8(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = owner()
    fun owner(): Fragment {
        return fragment
    }
}
