package o

import com.calmetra.configurationmanager.entities.ConfigSettings

object FieldInfoAccessControllerFactory: (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {
    override fun invoke(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        // The FieldInfo comes from the gesture argument at index 0, not from focus; the cast
        // throws if that slot holds another type.
        val info = gesture.RemoteActionCompatParcelizer(0, FieldInfo::class) as FieldInfo
        val settings = focus.RemoteActionCompatParcelizer(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.RemoteActionCompatParcelizer(AccessControllerDependency::class, null, null) as AccessControllerDependency
        // Settings and dependency are resolved by type with null qualifiers, so every call gets
        // whatever focus provides for those classes.
        return FieldInfoAccessController(settings, ws, info)
    }
}
