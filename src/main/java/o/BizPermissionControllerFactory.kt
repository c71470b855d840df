package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object BizPermissionControllerFactory :
    Lambda<DefaultAccessController>(2),
    (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {


    /**
     * Only settings and signIn are needed; signIn's type is inferred from
     * BizPermissionController's constructor, and parameters go unused.
     */
    override fun invoke(scope: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): DefaultAccessController = BizPermissionController(
        settings = scope.RemoteActionCompatParcelizer<ConfigSettings>(),
        signIn = scope.RemoteActionCompatParcelizer()
    )

}
