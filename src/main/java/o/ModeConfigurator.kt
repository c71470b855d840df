package o


import kotlin.jvm.internal.Reflection
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
/** Registers the [getPageLogToken] and [getNotIgnoreAPIForSpecificParam] definitions on a mode. */
internal object ModeConfigurator :
    Lambda<Unit>(1), Function1<setLoadWithOverviewMode, Unit> {
  /**
   * Delegates to configure and returns the Unit singleton as the unit result.
   */
  override fun invoke(mode: setLoadWithOverviewMode): Unit {
    configure(mode)
    return Unit
  }

  /**
   * Each definition is registered on the mode, added to its eager set only when that flag is true,
   * then passed to setDomStorageEnabled.
   */
  fun configure(mode: setLoadWithOverviewMode) {
    val tokenInstance = setGeolocationEnabled(
        setDatabaseEnabled(
            setMinimumLogicalFontSize.write.read() as setMinimumFontSize,
            Reflection.getOrCreateKotlinClass(getPageLogToken::class.java),
            null,
            TokenFactory,
            setFantasyFontFamily.Singleton,
            writeBefore.read as List<Nothing>
        )
    )
    mode.read(tokenInstance)
    // Eager definitions are also tracked in the mode's set.
    if (mode.read) {
      mode.IconCompatParcelizer.add(tokenInstance)
    }
    setDomStorageEnabled(mode, tokenInstance)
    // Same three steps as the token definition, so both types are registered identically.
    val binderInstance = setGeolocationEnabled(
        setDatabaseEnabled(
            setMinimumLogicalFontSize.write.read() as setMinimumFontSize,
            Reflection.getOrCreateKotlinClass(getNotIgnoreAPIForSpecificParam::class.java),
            null,
            BinderWrapperFactory,
            setFantasyFontFamily.Singleton,
            writeBefore.read as List<Nothing>
        )
    )
    mode.read(binderInstance)
    if (mode.read) {
      mode.IconCompatParcelizer.add(binderInstance)
    }
    setDomStorageEnabled(mode, binderInstance)
  }
}
