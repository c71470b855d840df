/*
 * Adapts a one-argument function into a LiveData Observer, so each value delivered to onChanged is
 * passed straight to the wrapped function. equals and hashCode both go through
 * getFunctionDelegate, so two wrappers around equal functions compare equal and hash alike, and
 * observer registries can treat them as one. Every method also advances two counters held in the
 * companion object and shared by all instances.
 */
package o

import androidx.lifecycle.Observer


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics
internal class RemoteActionWrapper(private val wrapped: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        val i = counterIndex + 81
        counterState = i.mod(128)
        val function = wrapped as Function<*>
        if (i.mod(2) != 0) {
            (null as RemoteActionWrapper?)!!.superHashCode()
        }
        return function
    }

    /**
     * The wrapped function's return value is discarded; only its effect matters to the observer.
     */
    override fun onChanged(other: Any?) {
        var i = counterState + 1
        counterIndex = i.mod(128)
        i.mod(2)
        wrapped.invoke(other)
        i = counterState + 63
        counterIndex = i.mod(128)
        i.mod(2)
    }

    override fun equals(other: Any?): Boolean {
        var i = counterState + 43
        counterIndex = i.mod(128)
        i.mod(2)
        // The other object must be both an Observer and a FunctionAdapter; anything else, null
        // included, is unequal.
        val read = if (other is Observer<*> && other is FunctionAdapter) {
            Intrinsics.areEqual(getFunctionDelegate(), other.getFunctionDelegate())
        } else {
            false
        }
        i = counterState + 93
        counterIndex = i.mod(128)
        if (i.mod(2) != 0) {
            return read
        }
        59 / 0
        return read
    }

    override fun hashCode(): Int {
        var i = counterIndex + 45
        counterState = i.mod(128)
        i.mod(2)
        // Hashing the delegate keeps hashCode consistent with equals, which also compares
        // delegates.
        val hashCode = getFunctionDelegate().hashCode()
        i = counterState + 27
        counterIndex = i.mod(128)
        i.mod(2)
        return hashCode
    }

    private fun superHashCode(): Int = super.hashCode()

    /**
     * Each update stores a value taken modulo 128, so after the first write both counters stay in
     * 0..127.
     */
    companion object {
        private var counterIndex = 1
        private var counterState = 0
    }
}
