package o


import kotlin.jvm.internal.Lambda
object AttrDataControllerFactory :
    Lambda<DefaultAccessController>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {

    /**
     * Both arguments are resolved by type inferred from AttrDataAccessController's constructor;
     * parameters are ignored.
     */
    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): DefaultAccessController =
        AttrDataAccessController(
            scope.RemoteActionCompatParcelizer(),
            getter = scope.RemoteActionCompatParcelizer()
        )

}
