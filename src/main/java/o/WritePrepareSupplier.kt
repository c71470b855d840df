package o

/**
 * Supplies the extra data held by the config.
 */
internal class WritePrepareSupplier(private val config: InterceptorConfig) : isKotlin(0),
  FieldInfo {
  /**
   * Reads config.extra on each call, so later replacements are seen.
   */
  override fun invoke(): ExtraData {
    return config.extra
  }
}
