package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityProvider(private val fragment: Fragment) : Lambda<buildAdRevenuePackage>(0), Function0<buildAdRevenuePackage> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    fun provideActivity(): buildAdRevenuePackage = fragment.requireActivity()

    override fun invoke(): buildAdRevenuePackage = provideActivity()
}
