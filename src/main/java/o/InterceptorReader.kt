package o

internal class InterceptorReader(private val worker: StepForm) :
    BaseLambda<StepInterceptor?>(0),
    FieldInfo {
    override fun invoke(): StepInterceptor? = secondaryInterceptor()

    /**
     * Reads worker.secondaryInterceptor, not worker.interceptor; null passes through unchanged.
     */
    fun secondaryInterceptor(): StepInterceptor? {
        return worker.secondaryInterceptor
    }
}
