package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the extra data held by the engine.
 */
internal class ReadPrepareSupplier(private val engine: RVEngine) : Lambda<ExtraData>(0), Function0<ExtraData> {

  /**
   * Reads engine.extra on each call, so later replacements are seen.
   */
  override fun invoke(): ExtraData {
    return engine.extra
  }
}
