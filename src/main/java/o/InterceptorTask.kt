package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InterceptorTask(private val worker: StepForm) :
    Lambda<StepInterceptor?>(0),
    Function0<StepInterceptor?> {
    /**
     * Reads worker.interceptor on each call; may be null when none is set.
     */
    fun interceptor(): StepInterceptor? {
        return worker.interceptor
    }

    override fun invoke(): StepInterceptor? = interceptor()
}
