/*
 * Koin factory that wraps the scope's NetworkTypeProvider in a new ConfigService; invoke simply
 * forwards to create.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ServiceFactory : Function2<Scope, ParametersHolder, ConfigService> {
    override fun invoke(gci: Scope, spec: ParametersHolder): ConfigService {
        return create(gci, spec)
    }
    /**
     * The call parameters are never read, so the result depends only on the scope.
     */
    fun create(props: Scope, policy: ParametersHolder): ConfigService {
        val spec: NetworkTypeProvider = props.get(NetworkTypeProvider::class, null, null)
        return ConfigService(spec)
    }
}
