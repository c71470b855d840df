package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds an [ActionMapper].
 *
 * All dependencies are resolved from the scope.
 *
 * @see ActionMapper
 * @see Function2 The Koin definition function type
 */
internal object ListenerBuilderFunction : Lambda<ActionMapper>(2), Function2<Scope, ParametersHolder, ActionMapper> {

    /**
     * Builds the [ActionMapper] instance.
     *
     * @param scope The dependency injection scope used to resolve dependencies.
     * @param parameterHolder The definition parameters (not used).
     * @return A new instance of [ActionMapper].
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ActionMapper = with(scope) {

        // Construct and return the ActionMapper with all its dependencies.
        ActionMapper(
            cState = scope.get<StateStore>(),
            session = scope.get<SessionManager>(),
            iDev = scope.get<DeviceIdentifier>()
        )

    }
}
