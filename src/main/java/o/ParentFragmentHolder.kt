/*
 * Wraps a fragment as a zero-argument function that returns it unchanged; MenuListFragment uses it
 * to supply the parent as the view model store owner.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ParentFragmentHolder(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    fun parentFragment(): Fragment {
        return fragment
    }

    override fun invoke(): Fragment {
        return parentFragment()
    }
}
