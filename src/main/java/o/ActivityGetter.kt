package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Passes arity 0 to its base class, matching the no-argument invoke.
 */
class ActivityGetter(private val fragment: Fragment) : Lambda<buildAdRevenuePackage>(0), Function0<buildAdRevenuePackage> {

    override fun invoke(): buildAdRevenuePackage {
        return activity()
    }

    /**
     * requireActivity throws when the fragment is not attached, so call only while attached.
     */
    fun activity(): buildAdRevenuePackage = fragment.requireActivity()
}
