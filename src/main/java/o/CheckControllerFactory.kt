package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object CheckControllerFactory :
    Lambda<DefaultAccessController>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {

    override fun invoke(
        scope: setNeedInitialFocus,
        parameters: setMediaPlaybackRequiresUserGesture
    ): DefaultAccessController = CheckAccessController(
        scope.RemoteActionCompatParcelizer<ConfigSettings>(),
        scope.RemoteActionCompatParcelizer(),
        onlineEnabled = true
    )


}
