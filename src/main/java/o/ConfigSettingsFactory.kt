/*
 * Koin definition lambda that exposes the Binder's ConfigSettings as their own dependency, so
 * consumers need no Binder. Invoke forwards both arguments to create.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.calmetra.configurationmanager.entities.ConfigSettings

internal object ConfigSettingsFactory : Lambda<ConfigSettings>(2), (Scope, ParametersHolder) -> ConfigSettings {
    override fun invoke(focus: Scope, gesture: ParametersHolder): ConfigSettings {
        return create(focus, gesture)
    }

    // Resolves the Binder from the scope and reads its configuration settings.
    fun create(focus: Scope, gesture: ParametersHolder): ConfigSettings {
        // This lambda keeps no copy, so each call asks the resolved Binder again.
        return (focus.get(Binder::class, null, null) as Binder).getConfigSettings()
    }
}
