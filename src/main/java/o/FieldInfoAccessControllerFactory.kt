package o

import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function0
object FieldInfoAccessControllerFactory: (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {
    override fun invoke(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // The Function0 comes from the gesture argument at index 0, not from focus; the cast
        // throws if that slot holds another type.
        val info = gesture.RemoteActionCompatParcelizer(0, Function0::class) as Function0
        val settings = focus.RemoteActionCompatParcelizer(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.RemoteActionCompatParcelizer(AccessControllerDependency::class, null, null) as AccessControllerDependency
        // Settings and dependency are resolved by type with null qualifiers, so every call gets
        // whatever focus provides for those classes.
        return FieldInfoAccessController(settings, ws, info)
    }
}
