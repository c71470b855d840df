/*
 * Supplies a value together with a boolean flag, either fixed at construction with the flag true
 * by default, or read from a SourceState on every call.
 */
package app

import java.util.function.Supplier as ValueHolder

interface FlaggedValue : ValueHolder<Any> {
    class Fixed(
        private val value: Any,
        override val flag: Boolean = true,
    ) : FlaggedValue {
        override fun get(): Any = value
    }

    class Delegated(
        private val source: SourceState,
    ) : FlaggedValue {
        override val flag: Boolean
            get() = source.flag
        override fun get(): Any = (source.holder as ValueHolder<Any>).get()
    }

    val flag: Boolean
}
