/*
 * Wraps a fragment as a zero-argument function that returns the fragment's host activity each time
 * it is invoked.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityGetter(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        return activity()
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    fun activity(): FragmentActivity = fragment.requireActivity()
}
