/*
 * A predicate over Stub values, used through the INSTANCE singleton, that is true only for
 * Stub.OnBackPressedDispatcher instances; invoke delegates to matches.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StubFilter private constructor() : Lambda<Boolean>(1), Function1<Stub, Boolean> {
    override fun invoke(p1: Stub): Boolean {
        var i = counterB + 77
        counterA = i % 128
        val i2 = i % 2
        val boolean = matches(p1)
        i = counterB + 63
        counterA = i % 128
        val i3 = i % 2
        return boolean
    }

    fun matches(stub: Stub): Boolean {
        var i = counterA + 77
        counterB = i % 128
        val i2 = i % 2
        // An is check, so any subtype of Stub.OnBackPressedDispatcher matches as well.
        val `object` = stub is Stub.OnBackPressedDispatcher
        i = counterB + 33
        counterA = i % 128
        val i3 = i % 2
        return `object`
    }

    companion object {

        // Parity counters advanced on every call.
        private var counterA: Int = 1
        private var counterB: Int = 0

        init {
            val i = counterA + 107
            counterB = i % 128
            val i1 = i % 2
        }

        /**
         * The constructor is private, so code outside the class uses this shared instance.
         */
        @JvmField
        val INSTANCE: StubFilter = StubFilter()
    }
}
