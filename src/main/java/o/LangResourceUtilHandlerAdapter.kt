/*
 * Wraps a Handler as an androidx Consumer that forwards each accepted value to it, with equality
 * and hashing taken from the wrapped handler.
 */
package o

import androidx.core.util.Consumer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

// Adapts a Handler to androidx's Consumer (Kotlin's SAM adapter of a lambda, compared by the lambda it wraps).
internal class LangResourceUtilHandlerAdapter : Consumer<Any?>, FunctionAdapter {

    private val handler: Handler

    constructor(handler: Handler) {
        try {
            this.handler = handler
        } catch (ex: Exception) {
            throw ex
        }
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        // Equal only to another Consumer that is also a FunctionAdapter with an equal delegate, so
        // two adapters around one handler compare equal.
        if (other is Consumer<*> && other is FunctionAdapter) {
            result = Intrinsics.areEqual(getFunctionDelegate(), other.getFunctionDelegate())
        }
        return result
    }

    override fun hashCode(): Int {
        // Matches equals: equal delegates give equal hash codes.
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return handler
    }

    override fun accept(value: Any?) {
        handler.invoke(value)
    }

}
