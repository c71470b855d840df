package o

import androidx.fragment.app.Fragment

class `getNavigator$1`(private val fragment: Fragment) : isKotlin(0), FieldInfo {

    /**
     * Calls requireActivity, which throws when the fragment is not attached, so invoke only once
     * the fragment has a host.
     */
    fun fragment(): buildAdRevenuePackage {
        val fragment = this.fragment
        val requireActivity: buildAdRevenuePackage = fragment.requireActivity()
        return requireActivity
    }

    override fun invoke(): Any? {
        return fragment()
    }
}
