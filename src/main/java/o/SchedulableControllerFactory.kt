package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object SchedulableControllerFactory :
    Lambda<DefaultAccessController>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {

    /**
     * Settings, SignInManager and String are resolved with explicit types; onlineEnabled is
     * resolved from its declared parameter type instead of being fixed as in
     * CheckControllerFactory.
     */
    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): DefaultAccessController =
        Schedulable(
            scope.RemoteActionCompatParcelizer<ConfigSettings>(),
            scope.RemoteActionCompatParcelizer<SignInManager>(),
            scope.RemoteActionCompatParcelizer<String>(),
            onlineEnabled = scope.RemoteActionCompatParcelizer()
        )
}
