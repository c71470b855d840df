package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InterceptorReader(private val worker: StepForm) :
    Lambda<StepInterceptor?>(0),
    Function0<StepInterceptor?> {
    override fun invoke(): StepInterceptor? = secondaryInterceptor()

    /**
     * Reads worker.secondaryInterceptor, not worker.interceptor; null passes through unchanged.
     */
    fun secondaryInterceptor(): StepInterceptor? {
        return worker.secondaryInterceptor
    }
}
