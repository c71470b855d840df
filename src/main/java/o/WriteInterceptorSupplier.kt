package o

/**
 * Supplies the config's interceptor.
 */
internal class WriteInterceptorSupplier(private val config: InterceptorConfig) : isKotlin(0),
  FieldInfo {
  /**
   * Returns config.interceptor, not stepInterceptor; the value is read per call.
   */
  override fun invoke(): StepInterceptor {
    return config.interceptor
  }
}
