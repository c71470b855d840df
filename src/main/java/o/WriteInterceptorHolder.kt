package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the config's step interceptor.
 */
internal class WriteInterceptorHolder(private val config: InterceptorConfig) : Lambda<StepInterceptor>(0),
  Function0<StepInterceptor> {
  /**
   * Returns stepInterceptor, a different field from config.interceptor, read per call.
   */
  override fun invoke(): StepInterceptor {
    return config.stepInterceptor
  }
}
