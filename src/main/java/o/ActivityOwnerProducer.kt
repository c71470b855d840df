package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityOwnerProducer(private val fragment: Fragment) : Lambda<buildAdRevenuePackage>(0), Function0<buildAdRevenuePackage> {
    fun produce(): buildAdRevenuePackage {
        val activity = this.fragment.requireActivity()
        return activity
    }

    public override fun invoke() = produce()
}
