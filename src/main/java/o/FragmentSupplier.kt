/*
 * Wraps one Fragment as a zero-argument function, and invoke and the accessors hand back that same
 * Fragment. read and supply also write the companion counters, which belong to the companion
 * object and so are shared by all instances. The modulo 128 keeps each written counter in 0..127.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentSupplier(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment

    fun read(): Fragment {
        // With readCounter at 0, i is 49 and counter becomes 49; an even i would end read with the
        // exception instead of a result.
        val i = readCounter + 49
        counter = i % 128
        val result = fragment
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counter = (readCounter + 119) % 128
        return result
    }

    fun supply(): Fragment {
        // With tick at 1, tock is first set to 40 and then overwritten with 48; neither value
        // changes the returned Fragment.
        val first = tick + 39
        tock = first % 128
        val fragment = fragment
        val second = tick + 47
        tock = second % 128
        return fragment
    }

    fun currentFragment() : Fragment {
        return fragment
    }

    public fun supplyFragment(): Fragment {
        return fragment
    }

    fun takeFragment(): Fragment =
        fragment

    public fun fragment(): Fragment = this.fragment

    // Parity counters; some branches above throw on purpose.
    private companion object {
        var counter = 1
        var readCounter = 0
        var tick = 1
        var tock = 0
    }
}
