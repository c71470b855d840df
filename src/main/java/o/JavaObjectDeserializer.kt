/*
 * Computes a value on first read and then keeps it. Until then, value holds the createMap.INSTANCE
 * sentinel. The lock is supplied by the caller or defaults to this, and it is used for
 * double-checked locking. Serialization stores a JavaBeanDeserializer holding the computed value.
 */
package o

import java.io.Serializable

import kotlin.jvm.functions.Function0
public class JavaObjectDeserializer<out T> public constructor(initializer: Function0<out T>, lock: Any? = null) : deserialzeArrayMapping<T>, Serializable {
    private var initializer: Function0<out T>? = initializer
    /**
     * Volatile lets the unlocked first check see a fully published value.
     */
    @Volatile
    private var value: Any? = createMap.INSTANCE
    private val lock = lock ?: this

    override fun read(): T {
        val _v1 = value
        if (_v1 !== createMap.INSTANCE) {
            @Suppress("UNCHECKED_CAST")
            return _v1 as T
        }

        return synchronized(lock) {
            val _v2 = value
            if (_v2 !== createMap.INSTANCE) {
                @Suppress("UNCHECKED_CAST") (_v2 as T)
            } else {
                // If the initializer throws, value stays the sentinel and initializer is kept, so
                // the next read retries. On success, the initializer is dropped to release
                // whatever it captured.
                val typedValue = initializer!!()
                value = typedValue
                initializer = null
                typedValue
            }
        }
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): Boolean = value !== createMap.INSTANCE

    override fun toString(): String = if (`MediaBrowserCompat$CustomActionResultReceiver`()) read().toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = JavaBeanDeserializer(read())

}
