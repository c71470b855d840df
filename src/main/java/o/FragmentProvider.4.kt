package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentProvider(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    private companion object {
        // Counters that only drive the opaque branch checks below
        private var lookupCounter = 0
        private var lookupParity = 1
    }

    fun provideFragment(): Fragment {
        val step = lookupCounter + 101
        lookupParity = step % 128
        val result: Fragment
        if ((if (step % 2 == 0) 1 else 0) != 0) {
            result = fragment
            val trap = 75 / 0
        } else {
            result = fragment
        }
        val next = lookupParity + 9
        lookupCounter = next % 128
        if ((if (next % 2 != 0) 67 else 58) != 67) {
            return result
        }
        val trap = 64 / 0
        return result
    }

    override fun invoke(): Any {
        val step = lookupCounter + 73
        lookupParity = step % 128
        val result: Fragment
        if ((if (step % 2 == 0) 20 else 59) != 59) {
            result = provideFragment()
            (null as Array<Any?>?)!!.size
        } else {
            result = provideFragment()
        }
        val next = lookupCounter + 33
        lookupParity = next % 128
        if ((if (next % 2 == 0) 77 else 12) != 77) {
            return result
        }
        (null as FragmentProvider?)!!.superHashCode()
        return result
    }

    private fun superHashCode(): Int = super.hashCode()
}
