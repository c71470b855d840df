/*
 * Exposes the StepForm's section as a zero-argument function whose result is declared non-null.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InstallTimeTask(private val worker: StepForm) :
    Lambda<StepSection>(0),
    Function0<StepSection> {
    fun installEndTime(): StepSection = worker.section

    override fun invoke(): StepSection = installEndTime()
}
