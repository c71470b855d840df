package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the step interceptor held by the engine.
 */
internal class ReadInterceptorSupplier(private val engine: RVEngine) : Lambda<StepInterceptor>(0), Function0<StepInterceptor> {

  /**
   * Reads engine.interceptor on each call; nothing is cached at construction.
   */
  override fun invoke(): StepInterceptor {
    return engine.interceptor
  }
}
