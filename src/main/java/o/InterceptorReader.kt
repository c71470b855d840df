/*
 * Exposes the StepForm's secondaryInterceptor text view as a zero-argument function.
 */
package o


import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InterceptorReader(private val worker: StepForm) :
    Lambda<TextView?>(0),
    Function0<TextView?> {
    /**
     * Each call reads the property again; a null value passes straight through.
     */
    override fun invoke(): TextView? = secondaryInterceptor()

    fun secondaryInterceptor(): TextView? {
        return worker.secondaryInterceptor
    }
}
