package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the config's interceptor.
 */
internal class WriteInterceptorSupplier(private val config: InterceptorConfig) : Lambda(0),
  Function0 {
  /**
   * Returns config.interceptor, not stepInterceptor; the value is read per call.
   */
  override fun invoke(): StepInterceptor {
    return config.interceptor
  }
}
