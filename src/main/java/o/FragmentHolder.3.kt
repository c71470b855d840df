package o

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment.
 *
 * @property fragment The fragment reference
 */
internal class FragmentHolder(private val fragment: Fragment) : LambdaBase<Fragment>(0), FieldInfo<Fragment> {
    /**
     * @return the held fragment
     */
    override fun invoke() = loadFragment()

    /**
     * Returns the same instance given at construction on every call.
     */
    fun loadFragment() = fragment
}
