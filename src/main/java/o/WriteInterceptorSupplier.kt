package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the config's interceptor.
 */
internal class WriteInterceptorSupplier(private val config: InterceptorConfig) : Lambda<StepInterceptor>(0),
  Function0<StepInterceptor> {
  /**
   * Returns config.interceptor, not stepInterceptor; the value is read per call.
   */
  override fun invoke(): StepInterceptor {
    return config.interceptor
  }
}
