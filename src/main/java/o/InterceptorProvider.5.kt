/*
 * Wraps a read of an RVEngine's interceptor TextView as a zero-argument Kotlin function, so
 * callers fetch the current value through invoke.
 */
package o


import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InterceptorProvider(private val engine: RVEngine) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns whatever interceptor() reads from the engine, possibly null; no value is kept
     * between calls.
     */
    override fun invoke(): Any? {
        val step = stateB + 117
        stateA = step % 128
        val interceptor = interceptor()
        val next = stateA + 105
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return interceptor
    }

    fun interceptor(): TextView? {
        val step = stateB + 49
        stateA = step % 128
        val interceptor: TextView?
        if (step % 2 != 0) {
            interceptor = engine.interceptor
            throw NullPointerException()
        } else {
            interceptor = engine.interceptor
        }
        return interceptor
    }

    private companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
    }
}
