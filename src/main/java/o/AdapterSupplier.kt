/*
 * Exposes a Render's adapter as a no-argument function: invoke delegates to getAdapter, which
 * reads render.adapter. Both methods step two shared counters, and getAdapter throws only when its
 * counter sum is even.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AdapterSupplier(private val render: Render) : Lambda<RenderAdapter>(0), Function0<RenderAdapter> {
    override fun invoke(): RenderAdapter {
        var i = counterA + 49
        counterB = i % 128
        val i1 = i % 2
        val adapter = getAdapter()
        i = counterA + 81
        counterB = i % 128
        val i2 = i % 2
        return adapter
    }

    fun getAdapter(): RenderAdapter {
        var i = counterB + 49
        counterA = i % 128
        val i1 = i % 2
        val adapter = render.adapter
        // counterB only ever receives even values (odd counterA plus 49 or 81), so this sum is odd
        // and the adapter is returned.
        i = counterB + 69
        counterA = i % 128
        // An even counter ends in a NullPointerException.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return adapter
    }

    companion object {

        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
