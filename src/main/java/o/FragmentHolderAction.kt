/*
 * Hands back the fragment it was built with each time it is invoked, stepping the companion
 * counters modulo 128 around the call.
 */
package o

import androidx.fragment.app.Fragment

/**
 * Levert het vastgehouden fragment terug.
 */
class FragmentHolderAction(
    private val fragment: Fragment, ) : () -> Fragment {

    /**
     * Returns the stored fragment; each call also writes callState from callIndex, so the counter
     * values depend on earlier calls on any instance.
     */
    fun currentFragment(): Fragment {
        val step = callIndex + 101
        callState = step % 128
        val result: Fragment
        if (step % 2 == 0) {
            result = fragment
            // Ondoorzichtige controle: bij een even teller volgt een NullPointerException
            (null as FragmentHolderAction?)!!.superHashCode()
        } else {
            result = fragment
        }
        val next = callIndex + 125
        callState = next % 128
        val nextParity = next % 2
        return result
    }

    override fun invoke(): Fragment {
        val step = callState + 113
        callIndex = step % 128
        val parity = step % 2
        val result = currentFragment()
        val next = callIndex + 47
        callState = next % 128
        if (next % 2 != 0) {
            return result
        }
        val failure = 57 / 0
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    /**
     * The counters live in the companion object, so all instances share and overwrite them without
     * synchronization.
     */
    companion object {
        // Tellers voor de ondoorzichtige controles
        private var callIndex = 0
        private var callState = 1
    }
}
