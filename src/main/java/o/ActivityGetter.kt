package o

import androidx.fragment.app.Fragment

/**
 * Passes arity 0 to its base class, matching the no-argument invoke.
 */
class ActivityGetter(private val fragment: Fragment) : isKotlin(0), FieldInfo {

    override fun invoke(): buildAdRevenuePackage {
        return activity()
    }

    /**
     * requireActivity throws when the fragment is not attached, so call only while attached.
     */
    fun activity(): buildAdRevenuePackage = fragment.requireActivity()
}
