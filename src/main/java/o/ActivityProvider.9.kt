package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityProvider(private val fragment: Fragment) : Lambda<buildAdRevenuePackage>(0), Function0<buildAdRevenuePackage> {
    fun provide(): buildAdRevenuePackage = fragment.requireActivity()

    override fun invoke(): buildAdRevenuePackage = provide()
}
