package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Wraps a fixed fragment as a no-argument function; invoking it always returns the fragment given
 * at construction.
 */
class FragmentProvider(private var fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    fun currentFragment(): Fragment {
        return fragment
    }

    override fun invoke(): Any? {
        return currentFragment()
    }
}
