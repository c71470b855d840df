package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a [ConnectionState].
 *
 * All dependencies are resolved from the scope.
 *
 * @see ConnectionState
 * @see Function2 The Koin definition function type
 */
internal object ClientListenerBuilderFunction : Lambda<ConnectionState>(2), Function2<Scope, ParametersHolder, ConnectionState> {

    /**
     * Builds the [ConnectionState] instance.
     *
     * @param scope The dependency injection scope used to resolve dependencies.
     * @param parameterHolder The definition parameters (not used).
     * @return A new instance of [ConnectionState].
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ConnectionState = with(scope) {

        // Construct and return the ConnectionState with all its dependencies.
        ConnectionState(
            session = scope.get<DeviceIdentifier>(),
            cState = scope.get<StateStore>(),
            propsProvider = scope.get<PropsProvider>()
        )

    }
}
