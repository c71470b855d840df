package o

import android.os.Binder

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/** Factory that wraps the [Binder] resolved from the scope in a [getNotIgnoreAPIForSpecificParam]. */
internal object BinderWrapperFactory :
    Lambda<getNotIgnoreAPIForSpecificParam>(2),
    Function2<setNeedInitialFocus, setMediaPlaybackRequiresUserGesture, getNotIgnoreAPIForSpecificParam> {
  override operator fun invoke(
      focus: setNeedInitialFocus,
      @Suppress("UNUSED_PARAMETER") gesture: setMediaPlaybackRequiresUserGesture,
  ): getNotIgnoreAPIForSpecificParam {
    // Resolves a Binder from the focus scope with no qualifier or parameters; the cast fails if
    // another type is returned.
    return getNotIgnoreAPIForSpecificParam(
        focus.RemoteActionCompatParcelizer(willHandleJSAPI.RemoteActionCompatParcelizer(Binder::class.java), null, null) as Binder
    )
  }
}
