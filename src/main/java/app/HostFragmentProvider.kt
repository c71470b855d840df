package app

import androidx.fragment.app.Fragment

/**
 * A screen that holds other screens in pages of its own (app/TokenPaymentTabsFragment.kt,
 * o/LoansTabsFragment.kt): its pages take their shared view models from its host.
 */
interface HostFragmentProvider {
    fun hostFragment(): Fragment?
}
