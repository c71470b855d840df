package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a [ConnectionPool].
 *
 * Both dependencies, the [MWrap] and the [DeviceIdentifier], are resolved from the scope.
 *
 * @see ConnectionPool
 * @see Function2 The Koin definition function type
 */
internal object ChannelBuilderFunction : Lambda<ConnectionPool>(2), Function2<Scope, ParametersHolder, ConnectionPool> {

    /**
     * Builds the [ConnectionPool] instance.
     *
     * @param scope The dependency injection scope used to resolve dependencies.
     * @param parameterHolder The definition parameters (not used).
     * @return A new instance of [ConnectionPool].
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ConnectionPool = with(scope) {

        // Retrieve the MWrap instance from the scope.
        val wrap = scope.get<MWrap>()

        // Construct and return the ConnectionPool with its dependencies.
        ConnectionPool(
            clt = wrap,
            iDev = scope.get<DeviceIdentifier>()
        )

    }
}
