/*
 * Returns the fragment's host activity when invoked, so it can serve as a view model store owner;
 * requireActivity throws if the fragment is detached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityOwnerProducer(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
    fun produce(): FragmentActivity {
        val activity = this.fragment.requireActivity()
        return activity
    }

    public override fun invoke() = produce()
}
