package o

/**
 * Returns the config's lookup interceptor fresh on each invoke.
 */
internal class InterceptorLookup(private val config: InterceptorConfig) : () -> StepInterceptor {

    override fun invoke() = this.interceptor()

    fun interceptor() = config.lookupInterceptor
}
