/*
 * Supplies a fragment's host activity as a zero-argument function, so the lookup is put off until
 * invoke is called. Every accessor here calls requireActivity on the fragment, which throws
 * IllegalStateException when the fragment is not attached, so these must only be called while it
 * is attached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class ActivityProvider(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {

    /**
     * Delegates to fetchActivity, so it fails under the same condition as the other accessors.
     */
    override fun invoke(): FragmentActivity {
        val activity = fetchActivity()
        return activity
    }

    fun fetchActivity(): FragmentActivity {
        return fragment.requireActivity()
    }

    fun activity(): FragmentActivity = fragment.requireActivity()

    fun provideActivity(): FragmentActivity = fragment.requireActivity()

    fun resolveActivity(): FragmentActivity {
        val mine_version: FragmentActivity = fragment.requireActivity()
        return mine_version
    }

    fun getActivity(): FragmentActivity {
        return fragment.requireActivity()
    }

    fun requireActivity(): FragmentActivity {
        val activity = fragment.requireActivity()
        return activity
    }

    fun provide(): FragmentActivity = fragment.requireActivity()
}
