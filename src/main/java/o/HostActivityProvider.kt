/*
 * Returns the fragment's host activity each time it is invoked, as a no-argument function.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity that hosts [fragment].
 */
class HostActivityProvider(private val fragment: Fragment) :
        Lambda<FragmentActivity>(0), () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return hostActivity()
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so invoke it
     * only while attached.
     */
    fun hostActivity(): FragmentActivity = fragment.requireActivity()
}
