package o

import androidx.fragment.app.Fragment

class ActivityOwnerProducer(private val fragment: Fragment) : isKotlin<buildAdRevenuePackage>(0), FieldInfo<buildAdRevenuePackage> {
    fun produce(): buildAdRevenuePackage {
        val activity = this.fragment.requireActivity()
        return activity
    }

    public override fun invoke() = produce()
}
