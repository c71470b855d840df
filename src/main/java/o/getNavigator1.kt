/*
 * A zero-argument function that returns the activity hosting the fragment it holds.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class `getNavigator$1`(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    fun fragment(): FragmentActivity {
        val fragment = this.fragment
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this runs.
        val requireActivity: FragmentActivity = fragment.requireActivity()
        return requireActivity
    }

    override fun invoke(): Any? {
        return fragment()
    }
}
