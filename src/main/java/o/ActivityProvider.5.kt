package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Returns the activity associated with a fragment.
 */
class ActivityProvider(private val fragment: Fragment) : Lambda<buildAdRevenuePackage>(0), Function0<buildAdRevenuePackage> {
    override fun invoke(): buildAdRevenuePackage = getActivity()

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    fun getActivity(): buildAdRevenuePackage = fragment.requireActivity()
}
