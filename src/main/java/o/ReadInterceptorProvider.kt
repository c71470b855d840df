package o

/**
 * Returns the source's read interceptor on every call; null is passed through unchanged.
 */
internal class ReadInterceptorProvider(private val worker: ConfigSource) : isKotlin<StepInterceptor?>(0), FieldInfo<StepInterceptor?> {
    fun readInterceptor(): StepInterceptor? {
        return worker.readInterceptor
    }

    override fun invoke(): StepInterceptor? {
        return readInterceptor()
    }
}
