/*
 * Computes its value on the first getValue call, keeps it and then drops the initializer; the
 * UninitializedMarker sentinel tells an unset value apart from a computed null. Serialization
 * writes an InitializedValue instead, which forces evaluation first.
 */
package common

import java.io.Serializable

import kotlin.jvm.functions.Function0
class LazyValueImpl<out T>(initializer: Function0<out T>) : LazyValue<T>, Serializable {
    private var lazyInfo: Function0<out T>? = initializer
    private var value: Any? = UninitializedMarker

    override fun getValue(): T {
        if (value === UninitializedMarker) {
            value = lazyInfo!!()
            lazyInfo = null
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun isInitialized() = value !== UninitializedMarker

    override fun toString(): String = if (isInitialized()) getValue().toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any =
        InitializedValue(getValue())

}
