package o

/**
 * Supplies the step interceptor held by the engine.
 */
internal class ReadInterceptorSupplier(private val engine: RVEngine) : isKotlin(0), FieldInfo {

  /**
   * Reads engine.interceptor on each call; nothing is cached at construction.
   */
  override fun invoke(): StepInterceptor {
    return engine.interceptor
  }
}
