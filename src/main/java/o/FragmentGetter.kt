/*
 * Wraps one Fragment as a zero-argument function: invoke returns, through provideFragment, the
 * fragment passed to the constructor. Both methods also step two shared companion counters modulo
 * 128, which steer branch checks but never change the fragment returned.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentGetter(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    companion object {
        // Counters that only drive the opaque branch checks below
        private var lookupCounter = 0
        private var lookupParity = 1
    }

    /**
     * Returns the constructor's fragment unchanged; the counter updates around it keep both values
     * within 0..127.
     */
    fun provideFragment(): Fragment {
        val step = lookupParity + 21
        lookupCounter = step % 128
        val result = fragment
        val next = lookupCounter + 19
        lookupParity = next % 128
        return result
    }

    override fun invoke(): Any {
        val step = lookupParity + 55
        lookupCounter = step % 128
        val branch = if (step % 2 != 0) 78 else 85
        val result: Fragment
        if (branch != 78) {
            result = provideFragment()
        } else {
            result = provideFragment()
            (null as FragmentGetter?)!!.superHashCode()
        }
        val next = lookupParity + 93
        lookupCounter = next % 128
        if ((if (next % 2 != 0) 34 else 99) != 34) {
            return result
        }
        val trap = 90 / 0
        return result
    }

    private fun superHashCode(): Int = super.hashCode()
}
