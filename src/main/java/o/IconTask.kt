/*
 * Exposes the StepForm's icon as a zero-argument function, reading it anew on each call.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class IconTask(private val worker: StepForm) :
    Lambda<StepIcon?>(0),
    Function0<StepIcon?> {

    override fun invoke(): StepIcon? = icon()
    fun icon(): StepIcon? = worker.icon
}
