/*
 * Exposes render.interceptor as a no-argument function through invoke, which calls getInterceptor
 * and then checks the parity of a counter sum before returning.
 */
package o

import kotlin.jvm.internal.Lambda

import android.widget.TextView
internal class RenderInterceptorSupplier(private val render: Render) : Lambda<TextView>(0), Function0<TextView> {

    fun getInterceptor(): TextView {
        var i = counterA + 49
        counterB = i % 128
        val i1 = i % 2
        val interceptor = render.interceptor
        i = counterA + 75
        counterB = i % 128
        val i2 = i % 2
        return interceptor
    }

    override fun invoke(): TextView {
        var i = counterA + 73
        counterB = i % 128
        val interceptor: TextView
        if (i % 2 != 0) {
            interceptor = getInterceptor()
        } else {
            interceptor = getInterceptor()
            val i1 = 77 / 0
        }
        // counterB only ever holds odd values and counterA only even ones. So 73 + counterA is odd
        // and counterB + 93 is even, and invoke takes the first branch and returns.
        i = counterB + 93
        counterA = i % 128
        // An odd counter ends in a NullPointerException.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return interceptor
    }

    companion object {

        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
