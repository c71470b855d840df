/*
 * Exposes render.valueInterceptor as a no-argument function: invoke delegates to getInterceptor,
 * and both check the parity of a counter sum.
 */
package o

import kotlin.jvm.internal.Lambda

import android.widget.TextView
internal class InterceptorGetter(private val render: Render) : Lambda<TextView>(0), Function0<TextView> {
    fun getInterceptor(): TextView {
        // counterB is never written in this class, so the sums are always 65 here and 9 in invoke.
        // Both are odd, so the value is returned.
        val i = counterB + 65
        counterA = i % 128
        val interceptor: TextView
        if (i % 2 != 0) {
            interceptor = render.valueInterceptor
        } else {
            interceptor = render.valueInterceptor
            val i1 = 44 / 0
        }
        return interceptor
    }

    override fun invoke(): TextView {
        val i = counterB + 9
        counterA = i % 128
        val interceptor = getInterceptor()
        // An even counter ends in a NullPointerException.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return interceptor
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
