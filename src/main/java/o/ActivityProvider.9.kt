package o

import androidx.fragment.app.Fragment

class ActivityProvider(private val fragment: Fragment) : isKotlin(0), FieldInfo<buildAdRevenuePackage> {
    fun provide(): buildAdRevenuePackage = fragment.requireActivity()

    override fun invoke(): buildAdRevenuePackage = provide()
}
