package o

/** Registers the [getPageLogToken] and [getNotIgnoreAPIForSpecificParam] definitions on a mode. */
internal object ModeConfigurator :
    isKotlin<isPrimitive>(1), getFieldType<setLoadWithOverviewMode, isPrimitive> {
  /**
   * Delegates to configure and returns the isPrimitive singleton as the unit result.
   */
  override fun invoke(mode: setLoadWithOverviewMode): isPrimitive {
    configure(mode)
    return isPrimitive
  }

  /**
   * Each definition is registered on the mode, added to its eager set only when that flag is true,
   * then passed to setDomStorageEnabled.
   */
  fun configure(mode: setLoadWithOverviewMode) {
    val tokenInstance = setGeolocationEnabled(
        setDatabaseEnabled(
            setMinimumLogicalFontSize.write.read() as setMinimumFontSize,
            willHandleJSAPI.RemoteActionCompatParcelizer(getPageLogToken::class.java),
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
            willHandleJSAPI.RemoteActionCompatParcelizer(getNotIgnoreAPIForSpecificParam::class.java),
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
