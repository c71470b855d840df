/*
 * Supplies the fragment's host activity as a no-argument function; requireActivity throws
 * IllegalStateException when the fragment has no activity.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class ActivityLookup(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return read()
    }

    fun read(): FragmentActivity = fragment.requireActivity()
}
