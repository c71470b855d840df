package o

/**
 * Returns the source's interceptor as is, which may be null, on every call.
 */
internal class InterceptorProvider(private val worker: ConfigSource) : isKotlin<StepInterceptor?>(0), FieldInfo<StepInterceptor?> {
    fun interceptor(): StepInterceptor? {
        return worker.interceptor
    }

    override fun invoke(): StepInterceptor? {
        return interceptor()
    }
}
