package o

/**
 * Supplies the config's step interceptor.
 */
internal class WriteInterceptorHolder(private val config: InterceptorConfig) : isKotlin(0),
  FieldInfo {
  /**
   * Returns stepInterceptor, a different field from config.interceptor, read per call.
   */
  override fun invoke(): StepInterceptor {
    return config.stepInterceptor
  }
}
