package o

/**
 * Reads the interceptor from the config on every call rather than caching it.
 */
internal class InterceptorSupplier(private val config: InterceptorConfig) : () -> StepInterceptor {
    override fun invoke(): StepInterceptor = this.interceptor()

    fun interceptor() = config.suppliedInterceptor
}
