package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentHolder(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        // On the first call i is 0 + 41, which is odd, and remoteCounter becomes 41.
        val i = counter + 41
        remoteCounter = i % 128
        val result = read()
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // With remoteCounter at 41, j is 58, which is even, so no throw. counter stays even, which
        // keeps remoteCounter odd.
        val j = remoteCounter + 17
        counter = j % 128
        if (j % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun read(): Fragment {
        val i = remoteCounter + 23
        counter = i % 128
        val result = fragment
        // remoteCounter is odd here, so j is even. Example: 41 + 25 gives 66.
        val j = remoteCounter + 25
        counter = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Parity counters; some branches above throw on purpose.
    private companion object {
        var counter = 0
        var remoteCounter = 1
    }
}
