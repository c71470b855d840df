package o

import com.calmetra.configurationmanager.entities.ConfigSettings
import org.koin.core.scope.Scope

/** Reads the configuration settings that Koin holds (the Binder's, [ConfigSettingsFactory]). */
class SettingsReader {
    companion object {
        @JvmStatic
        fun read(scope: Scope): ConfigSettings = scope.get(ConfigSettings::class, null, null)
    }
}
