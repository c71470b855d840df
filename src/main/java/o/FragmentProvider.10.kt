package o

import androidx.fragment.app.Fragment

/**
 * Wraps a fixed fragment as a no-argument function; invoking it always returns the fragment given
 * at construction.
 */
class FragmentProvider(private var fragment: Fragment) : BaseLambda(0), FieldInfo {
    fun currentFragment(): Fragment {
        return fragment
    }

    override fun invoke(): Any? {
        return currentFragment()
    }
}
