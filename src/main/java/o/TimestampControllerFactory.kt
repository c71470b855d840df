package o

import android.content.Context

import kotlin.jvm.internal.Lambda
object TimestampControllerFactory :
    Lambda<DefaultAccessController>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {

    /**
     * The String from the scope becomes onlineDefaultValue, so whichever String binding the scope
     * resolves decides that default.
     */
    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): DefaultAccessController =
        TimestampAccessController(
            context = scope.RemoteActionCompatParcelizer<Context>(),
            getter = scope.RemoteActionCompatParcelizer<SignInManager>(),
            onlineDefaultValue = scope.RemoteActionCompatParcelizer<String>()
        )

}
