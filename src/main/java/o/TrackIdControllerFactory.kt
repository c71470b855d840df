package o

import com.calmetra.configurationmanager.entities.ConfigSettings

object TrackIdControllerFactory: (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {
    override fun invoke(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        val settings = focus.RemoteActionCompatParcelizer(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.RemoteActionCompatParcelizer(AccessControllerDependency::class, null, null) as AccessControllerDependency
        // Both arguments are resolved from focus by class; gesture is unused, and a mismatched
        // type throws at the cast.
        return BasicAccessController(settings,ws)
    }
}
