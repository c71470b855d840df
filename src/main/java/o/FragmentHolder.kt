/*
 * Hands back the one wrapped fragment through several accessors, while read also updates counters
 * held in the companion object and shared by every instance.
 */
package o

import androidx.fragment.app.Fragment

public class FragmentHolder(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

    fun read(): Fragment {
        val i = remoteCounter + 23
        counter = i % 128
        val result = fragment
        val j = remoteCounter + 25
        counter = j % 128
        // remoteCounter starts at 1 and nothing shown changes it, so j is 26 and read returns the
        // fragment.
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun loadFragment() = fragment

    fun provideFragment(): Fragment = fragment

    // Parity counters; some branches above throw on purpose.
    private companion object {
        var counter = 0
        var remoteCounter = 1
    }
}
