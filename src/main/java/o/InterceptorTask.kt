package o

internal class InterceptorTask(private val worker: StepForm) :
    BaseLambda<StepInterceptor?>(0),
    FieldInfo {
    /**
     * Reads worker.interceptor on each call; may be null when none is set.
     */
    fun interceptor(): StepInterceptor? {
        return worker.interceptor
    }

    override fun invoke(): StepInterceptor? = interceptor()
}
