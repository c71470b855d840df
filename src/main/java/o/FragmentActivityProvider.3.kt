package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
class FragmentActivityProvider(private val fragment: Fragment) : Function0 {
    fun activity(): buildAdRevenuePackage =
        fragment.requireActivity()

    override fun invoke(): buildAdRevenuePackage = activity()
}
