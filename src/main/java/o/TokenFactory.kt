package o

/** Factory that builds a new [getPageLogToken]. */
internal object TokenFactory :
    isKotlin<getPageLogToken>(2),
    castToBigInteger<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, getPageLogToken> {
  /**
   * Both scope arguments are ignored; every call returns a fresh instance.
   */
  override operator fun invoke(
      @Suppress("UNUSED_PARAMETER") focus: setNeedInitialFocus,
      @Suppress("UNUSED_PARAMETER") gesture: setMediaPlaybackRequiresUserGesture,
  ): getPageLogToken {
    return getPageLogToken()
  }
}
