/*
 * Wraps a setEventId as a zero-argument function whose invocation returns the Int? from its
 * currentId(). invoke gets the value through read, and both methods update two shared static
 * counters modulo 128 that decide which branch runs on later calls.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class EventIdSupplier(private val id: setEventId) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        private var opaqueCounter = 1
        private var opaqueMirror = 0
    }

    /**
     * On the first call opaqueCounter is 1, so i is 122 and the even branch runs. read leaves
     * opaqueMirror at 36, giving i1 = 133 and opaqueCounter = 5 for the next call.
     */
    override fun invoke(): Any? {
        val i = opaqueCounter + 121
        opaqueMirror = i % 128
        val value: Int?
        if (i % 2 == 0) {
            value = read()
        } else {
            value = read()
            // Opaque branch: dereferences null and throws
            (null as EventIdSupplier?)!!.superHashCode()
        }
        val i1 = opaqueMirror + 97
        opaqueCounter = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any>?)!!.size
            return value
        }
        return value
    }

    fun read(): Int? {
        val i = opaqueCounter + 111
        opaqueMirror = i % 128
        // The id comes straight from the wrapped setEventId, and a null there passes through as
        // the result.
        val value: Int? = id.currentId()
        val i2 = opaqueCounter + 35
        opaqueMirror = i2 % 128
        if (i2 % 2 != 0) {
            // Opaque branch: divides by zero and throws
            val i3 = 35 / 0
            return value
        }
        return value
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
