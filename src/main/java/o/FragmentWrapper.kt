/*
 * A Function0 that always returns the fragment passed to its constructor;
 * FragmentViewModelProvider uses it to supply that fragment as the ViewModelStoreOwner.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentWrapper(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    public override fun invoke(): Any {
        return wrappedFragment()
    }

    public fun wrappedFragment(): Fragment {
        return fragment
    }
}
