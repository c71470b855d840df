package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Returns the source's interceptor as is, which may be null, on every call.
 */
internal class InterceptorProvider(private val worker: ConfigSource) : Lambda<StepInterceptor?>(0), Function0<StepInterceptor?> {
    fun interceptor(): StepInterceptor? {
        return worker.interceptor
    }

    override fun invoke(): StepInterceptor? {
        return interceptor()
    }
}
