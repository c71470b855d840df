package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the given fragment.
 *
 * @property fragment The fragment reference
 */
internal class FragmentHolder(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * @return the held fragment
     */
    override fun invoke() = loadFragment()

    /**
     * Returns the same instance given at construction on every call.
     */
    fun loadFragment() = fragment
}
