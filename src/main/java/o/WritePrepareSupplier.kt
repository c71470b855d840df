package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the extra data held by the config.
 */
internal class WritePrepareSupplier(private val config: InterceptorConfig) : Lambda<ExtraData>(0),
  Function0<ExtraData> {
  /**
   * Reads config.extra on each call, so later replacements are seen.
   */
  override fun invoke(): ExtraData {
    return config.extra
  }
}
