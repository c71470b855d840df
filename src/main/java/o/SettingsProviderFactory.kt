/*
 * Supplies the SettingsSource held by SettingsSourceHolder, calling prepare before reading current
 * on every resolution.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsProviderFactory: Function2<Scope, ParametersHolder, SettingsSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsSource {
        SettingsSourceHolder.prepare()
        return SettingsSourceHolder.current()
    }
}
