/*
 * Wraps a fragment as a zero-argument function. Both provide() and invoke() return the fragment
 * given at construction, which ViewModelProducer then casts to a ViewModelStoreOwner to reach its
 * view model store.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ParentFragmentProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    fun provide(): Fragment {
        val i = oddCounter + 119
        evenCounter = i % 128
        val parity = i % 2
        val result = fragment
        val i2 = evenCounter + 11
        oddCounter = i2 % 128
        val parity2 = i2 % 2
        return result
    }

    /**
     * Delegates to provide(), so invoking this function returns the stored fragment and never
     * looks up a different one.
     */
    override fun invoke(): Any? {
        val i = evenCounter + 1
        oddCounter = i % 128
        val crash = i % 2 == 0
        val result = provide()
        if (crash) {
            (null as ParentFragmentProvider?)!!.superHashCode()
        }
        return result
    }

    private fun superHashCode(): Int {
        return super<Lambda>.hashCode()
    }

    private companion object {
        var oddCounter = 1
        var evenCounter = 0
    }
}
