package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that passes each value to the wrapped function.
 * Two such observers are equal when they wrap equal functions.
 */
internal class MoveMoneyForexFunctionWrapper(private val type: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality rests on the wrapped function, so removing an observer built around the
            // same function matches this one.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Kept in step with equals so equal wrappers hash alike.
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return type
    }

    override fun onChanged(value: Any?) {
        type.invoke(value)
    }
}
