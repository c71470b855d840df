package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Same shape as ActivityGetter; passes arity 0 and throws through requireActivity when the
 * fragment is detached.
 */
class ActivityLookup(private val  fragment: Fragment) : Lambda<buildAdRevenuePackage>(0), Function0<buildAdRevenuePackage> {
    override fun invoke(): buildAdRevenuePackage {
        return read()
    }

    fun read(): buildAdRevenuePackage = fragment.requireActivity()
}
