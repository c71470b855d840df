/*
 * Koin factory that builds a PluginEnvironment by pairing a NetworkTypeProvider from the scope
 * with a PluginContext that the caller passes in.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SandboxFactory : Function2<Scope, ParametersHolder, PluginEnvironment> {
    override fun invoke(env: Scope, type: ParametersHolder): PluginEnvironment {
        return create(env, type)
    }
    fun create(props: Scope, format: ParametersHolder): PluginEnvironment {
        // The PluginContext must be the first call parameter; only index 0 is read.
        val policy: PluginContext = format.elementAt(0, PluginContext::class)
        // No qualifier is given, so the unqualified NetworkTypeProvider definition is resolved.
        val available: NetworkTypeProvider = props.get(NetworkTypeProvider::class, null, null)
        return PluginEnvironment(available, policy)
    }
}
