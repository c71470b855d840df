/*
 * Wraps one Fragment as a zero-argument Kotlin function. invoke delegates to supplyFragment, which
 * returns the same fragment instance given to the constructor, while both calls advance the
 * companion's two shared counters without affecting the result.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class PageFragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        val i = opCounterNext + 123
        opCounter = i % 128
        val result = supplyFragment()
        val next = opCounter + 81
        opCounterNext = next % 128
        return result
    }

    fun supplyFragment(): Fragment {
        val i = opCounter + 99
        opCounterNext = i % 128
        val result = fragment
        val next = opCounter + 33
        opCounterNext = next % 128
        return result
    }

    companion object {
        // Counters stirred on every call.
        private var opCounter: Int = 1
        private var opCounterNext: Int = 0
    }
}
