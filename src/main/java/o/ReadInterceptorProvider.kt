package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Returns the source's read interceptor on every call; null is passed through unchanged.
 */
internal class ReadInterceptorProvider(private val worker: ConfigSource) : Lambda<StepInterceptor?>(0), Function0<StepInterceptor?> {
    fun readInterceptor(): StepInterceptor? {
        return worker.readInterceptor
    }

    override fun invoke(): StepInterceptor? {
        return readInterceptor()
    }
}
