package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * The companion counters are shared by every instance, not kept per object.
 */
class FragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        // readCounter is never written in this class, so it stays 0: i is 39, which is odd, so
        // invoke never throws.
        val i = readCounter + 39
        counter = i % 128
        val result = read()
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counter = (readCounter + 97) % 128
        return result
    }

    fun read(): Fragment {
        // With readCounter at 0, i is 49, which is odd, so read always returns the fragment.
        val i = readCounter + 49
        counter = i % 128
        val result = fragment
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counter = (readCounter + 119) % 128
        return result
    }

    // Parity counters; some branches above throw on purpose.
    private companion object {
        var counter = 1
        var readCounter = 0
    }
}
