/*
 * Returns the activity hosting the given fragment when invoked with no arguments; invoke delegates
 * to activity, which calls requireActivity on the fragment. Both methods also overwrite the two
 * companion counters modulo 128, and those counters are shared by every instance.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class ActivitySupplier(private val fragment: Fragment) : Lambda<FragmentActivity>(0), () -> FragmentActivity {

    fun activity(): FragmentActivity {
        val i = writeCounter + 15
        counter = i % 128
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this supplier should only be invoked while the fragment is attached.
        val activity = fragment.requireActivity()
        val j = writeCounter + 53
        counter = j % 128
        if (j % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return activity
    }

    override fun invoke(): FragmentActivity {
        val i = writeCounter + 17
        counter = i % 128
        val activity = activity()
        val j = counter + 93
        writeCounter = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return activity
    }

    // Parity counters; some branches above throw on purpose.
    private companion object {
        var counter = 1
        var writeCounter = 0
    }
}
