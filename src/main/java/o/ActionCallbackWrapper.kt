/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Each value delivered to onChanged
 * is passed to the wrapped function. Equality and the hash code come from that same function, so
 * two wrappers around one function compare equal and hash alike.
 */
package o


import kotlin.jvm.functions.Function1
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
internal class ActionCallbackWrapper(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    /**
     * Returns true only for another object that is both an Observer and a FunctionAdapter and
     * whose function delegate equals this one. Null or any other object gives false, because z
     * keeps its initial value.
     */
    override fun equals(other: Any?): Boolean {
        val i = oddCounter + 5
        evenCounter = i % 128
        val parity = i % 2
        var z = false
        if (other is Observer<*> && other is FunctionAdapter) {
            val i2 = evenCounter + 55
            oddCounter = i2 % 128
            if (i2 % 2 == 0) {
                z = getFunctionDelegate() == other.getFunctionDelegate()
                val crash = 44 / 0
            } else {
                z = getFunctionDelegate() == other.getFunctionDelegate()
            }
        }
        return z
    }

    /**
     * Takes the delegate's hash code, so it agrees with equals and wrappers of the same function
     * land in the same bucket of a hash-based collection.
     */
    override fun hashCode(): Int {
        val i = oddCounter + 125
        evenCounter = i % 128
        val hash: Int
        if (i % 2 == 0) {
            hash = getFunctionDelegate().hashCode()
        } else {
            hash = getFunctionDelegate().hashCode()
            (null as Array<Any?>?)!!.size
        }
        return hash
    }

    /**
     * Returns the wrapped function itself. The cast to Function always holds because every
     * Function1 is a Function.
     */
    override fun getFunctionDelegate(): Function<*> {
        val i = evenCounter + 49
        oddCounter = i % 128
        val delegate: Function<*>
        if (i % 2 == 0) {
            delegate = function as Function<*>
            (null as ActionCallbackWrapper?)!!.superHashCode()
        } else {
            delegate = function as Function<*>
        }
        return delegate
    }

    /**
     * Forwards the observed value unchanged to the wrapped function and discards whatever the
     * function returns.
     */
    override fun onChanged(value: Any?) {
        val i = oddCounter + 53
        evenCounter = i % 128
        if (i % 2 == 0) {
            function.invoke(value)
        } else {
            function.invoke(value)
            (null as Array<Any?>?)!!.size
        }
        val i2 = oddCounter + 83
        evenCounter = i2 % 128
        val parity = i2 % 2
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    private companion object {
        var evenCounter = 0
        var oddCounter = 1
    }
}
