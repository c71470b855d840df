package o

import androidx.fragment.app.Fragment

class ActivityProvider(private val fragment: Fragment) : isKotlin<buildAdRevenuePackage>(0), FieldInfo<buildAdRevenuePackage> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    fun provideActivity(): buildAdRevenuePackage = fragment.requireActivity()

    override fun invoke(): buildAdRevenuePackage = provideActivity()
}
