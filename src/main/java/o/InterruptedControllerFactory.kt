package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object InterruptedControllerFactory :
    Lambda<DefaultAccessController>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {

    /**
     * stepUp is fixed to Interruptor.LUKU, unlike SettingsGuard, which resolves its Interruptor
     * from the scope.
     */
    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): DefaultAccessController =
        InterruptedAccessController(
            settings = scope.RemoteActionCompatParcelizer<ConfigSettings>(),
            signIn = scope.RemoteActionCompatParcelizer(),
            stepUp = Interruptor.LUKU
        )


}
