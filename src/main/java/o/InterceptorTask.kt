/*
 * Exposes the StepForm's interceptor text view as a zero-argument function returning a nullable
 * TextView.
 */
package o


import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InterceptorTask(private val worker: StepForm) :
    Lambda<TextView?>(0),
    Function0<TextView?> {
    fun interceptor(): TextView? {
        return worker.interceptor
    }

    override fun invoke(): TextView? = interceptor()
}
