package o

import androidx.fragment.app.Fragment

class FragmentActivityProvider(private val fragment: Fragment) : isKotlin(0), FieldInfo {
    override fun invoke(): buildAdRevenuePackage = fragment.requireActivity()
}
