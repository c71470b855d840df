package o

/**
 * Supplies the extra data held by the engine.
 */
internal class ReadPrepareSupplier(private val engine: RVEngine) : isKotlin(0), FieldInfo {

  /**
   * Reads engine.extra on each call, so later replacements are seen.
   */
  override fun invoke(): ExtraData {
    return engine.extra
  }
}
