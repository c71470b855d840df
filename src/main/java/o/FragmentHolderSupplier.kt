/*
 * A zero-argument function object that returns the Fragment it was built with each time it is
 * invoked.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentHolderSupplier(val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        val fragment: Fragment = fragment
        return fragment
    }
}
