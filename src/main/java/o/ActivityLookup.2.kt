package o

import androidx.fragment.app.Fragment

/**
 * Same shape as ActivityGetter; passes arity 0 and throws through requireActivity when the
 * fragment is detached.
 */
class ActivityLookup(private val  fragment: Fragment) : isKotlin(0), FieldInfo {
    override fun invoke(): buildAdRevenuePackage {
        return read()
    }

    fun read(): buildAdRevenuePackage = fragment.requireActivity()
}
