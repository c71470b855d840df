/*
 * Wraps a fragment as a no-argument function that returns it; because Function0 is covariant, it
 * can serve wherever a Function0<ViewModelStoreOwner> is expected, such as the storeClient of
 * FragmentArray2StringSupplier.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentSupplierWrapper(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    fun fragment(): Fragment {
        val i = remoteCounter + 69
        counter = i % 128
        val result = fragment
        val j = remoteCounter + 67
        counter = j % 128
        if (j % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * invoke goes through fragment(), so both paths return the same wrapped instance and update
     * the shared counters.
     */
    override fun invoke(): Fragment {
        val i = remoteCounter + 77
        counter = i % 128
        val result = fragment()
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val j = remoteCounter + 31
        counter = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Parity counters; some branches above throw on purpose.
    private companion object {
        var counter = 1
        var remoteCounter = 0
    }
}
