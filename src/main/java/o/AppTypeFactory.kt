/*
 * Koin factory that builds an AppType by passing the scope to SettingsReader.read and converting
 * that result with AppType.of.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AppTypeFactory : Function2<Scope, ParametersHolder, AppType> {
    override fun invoke(data: Scope, name: ParametersHolder): AppType {
        return create(data, name)
    }
    /**
     * The call parameters are never read, so callers need not pass any.
     */
    fun create(binder: Scope, data: ParametersHolder): AppType {
        return AppType.of(SettingsReader.read(binder))
    }
}
