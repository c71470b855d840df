package o

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class FragmentProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {


    companion object {
        private var remainder: Int = 0
        private var counter: Int = 1
    }


    /**
     * counter stays 1, so next is 1 + 73 = 74, which is even, and the plain provideFragment() call
     * is returned.
     */
    override fun invoke(): Any? {
        val next = counter + 73
        remainder = next % 128
        return if (next % 2 == 0) {
            provideFragment()
        } else {
            val result = provideFragment()
            // Fails on purpose with a NullPointerException
            (null as Array<Any?>?)!!.size
            result
        }
    }

    /**
     * Returns the wrapped fragment. With counter at 1, the sums are 118 and 110, both even, so
     * neither division branch runs.
     */
    fun provideFragment(): Fragment {
        val next = counter + 117
        remainder = next % 128
        val result = if (next % 2 != 0) {
            val value = fragment
            63 / 0
            value
        } else {
            fragment
        }
        val after = counter + 109
        remainder = after % 128
        if (after % 2 != 0) {
            64 / 0
        }
        return result
    }
}
