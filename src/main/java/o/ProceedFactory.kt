package o

object ProceedFactory :
    isKotlin<ProceedHandler>(2),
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
