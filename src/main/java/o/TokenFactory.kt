package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/** Factory that builds a new [getPageLogToken]. */
internal object TokenFactory :
    Lambda<getPageLogToken>(2),
    Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, getPageLogToken> {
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
