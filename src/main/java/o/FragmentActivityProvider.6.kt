package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the activity hosting the fragment, as returned by
 * [Fragment.requireActivity].
 *
 * @property fragment The fragment whose activity is supplied
 */
internal class FragmentActivityProvider(private val fragment: Fragment) : Lambda<HostActivity>(0), Function0<HostActivity> {
    /**
     * @return the activity hosting the fragment
     */
    override fun invoke() = loadActivity()

    /**
     * Throws IllegalStateException when the fragment is not attached to an activity, so call only
     * while attached.
     */
    fun loadActivity() = fragment.requireActivity()
}
