package o

import androidx.fragment.app.Fragment

/**
 * Returns the activity associated with a fragment.
 */
class ActivityProvider(private val fragment: Fragment) : isKotlin<buildAdRevenuePackage>(0), FieldInfo {
    override fun invoke(): buildAdRevenuePackage = getActivity()

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    fun getActivity(): buildAdRevenuePackage = fragment.requireActivity()
}
