package o

import app.RequestMoneyController

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function0
object FieldInfoAccessControllerFactory: (Scope, ParametersHolder) -> DefaultAccessController {
    override fun invoke(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        // The Function0 comes from the gesture argument at index 0, not from focus; the cast
        // throws if that slot holds another type.
        val info = gesture.elementAt(0, Function0::class) as Function0<String>
        val settings = focus.get(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.get(SettingsSource::class, null, null) as SettingsSource
        // Settings and dependency are resolved by type with null qualifiers, so every call gets
        // whatever focus provides for those classes.
        return RequestMoneyController(settings, ws, info)
    }
}
