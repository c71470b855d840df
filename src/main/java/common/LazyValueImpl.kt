package common

import java.io.Serializable

class LazyValueImpl<out T>(initializer: Producer<out T>) : LazyValue<T>, Serializable {
    private var lazyInfo: Producer<out T>? = initializer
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
