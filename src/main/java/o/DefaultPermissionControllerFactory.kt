package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
/**
 * Builds a SettingsGuard with all five dependencies resolved by type from the scope, so each type
 * must be registered there or creation fails.
 */
object DefaultPermissionControllerFactory :
    Lambda<DefaultAccessController>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {

    override fun invoke(
        scope: setNeedInitialFocus,
        parameters: setMediaPlaybackRequiresUserGesture
    ): DefaultAccessController = SettingsGuard(
        settings = scope.RemoteActionCompatParcelizer<ConfigSettings>(),
        featureName = scope.RemoteActionCompatParcelizer<String>(),
        permissionDefault = scope.RemoteActionCompatParcelizer<Boolean>(),
        stepUp = scope.RemoteActionCompatParcelizer<Interruptor>(),
        signIn = scope.RemoteActionCompatParcelizer<SignInManager>()
    )


}
