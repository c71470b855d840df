package o

import androidx.fragment.app.Fragment

class FragmentActivityProvider(private val fragment: Fragment) : FieldInfo {
    fun activity(): buildAdRevenuePackage =
        fragment.requireActivity()

    override fun invoke(): buildAdRevenuePackage = activity()
}
