/*
 * Koin factory that wraps a caller-supplied PickableEntityCatalog.Source in a new WorkerLogHolder.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object WorkerLogFactory : Function2<Scope, ParametersHolder, WorkerLogHolder> {
    override fun invoke(names: Scope, options: ParametersHolder): WorkerLogHolder {
        return create(names, options)
    }
    fun create(config: Scope, defaultEventName: ParametersHolder): WorkerLogHolder {
        // This local val hides the Scope parameter of the same name, so the scope is never
        // consulted and the holder receives only the first call parameter.
        val config: PickableEntityCatalog.Source = defaultEventName.elementAt(0, PickableEntityCatalog.Source::class)
        return WorkerLogHolder(config)
    }
}
