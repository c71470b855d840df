package o

import com.calmetra.configurationmanager.entities.ConfigSettings

object GroupControllerFactory: (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {
    override fun invoke(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        val settings = focus.RemoteActionCompatParcelizer(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.RemoteActionCompatParcelizer(AccessControllerDependency::class, null, null) as AccessControllerDependency
        // Only settings and dependency are used, both resolved from focus by class; a mismatched
        // type throws at the cast.
        return Group(settings, ws)
    }
}
