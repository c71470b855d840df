package o


import kotlin.jvm.internal.Lambda
object ProceedFactory :
    Lambda<ProceedHandler>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> ProceedHandler {

    /**
     * Ignores parameters; the single handler dependency is resolved from the scope by inferred
     * type.
     */
    override fun invoke(
        scope: setNeedInitialFocus,
        parameters: setMediaPlaybackRequiresUserGesture
    ): ProceedHandler = ProceedHandler(
        scope.RemoteActionCompatParcelizer()
    )
}
