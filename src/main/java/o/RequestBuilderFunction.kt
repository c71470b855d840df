package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds an [EventManager].
 *
 * The [WebSocketClient] is taken from the first definition parameter; every other dependency
 * is resolved from the scope.
 *
 * @see EventManager
 * @see Function2 The Koin definition function type
 */
internal object RequestBuilderFunction : Lambda<EventManager>(2), Function2<Scope, ParametersHolder, EventManager> {

    /**
     * Builds the [EventManager] instance.
     *
     * @param scope The dependency injection scope used to resolve dependencies.
     * @param parameterHolder The definition parameters; the first one is the [WebSocketClient].
     * @return A new instance of [EventManager].
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): EventManager = with(scope) {

        // Retrieve the WebSocketClient instance passed as the first parameter.
        val client = parameterHolder.elementAt<WebSocketClient>(0, WebSocketClient::class)

        // Construct and return the EventManager with all its dependencies.
        EventManager(
            clt = client,
            strOBS = scope.get<StreamObserver>(),
            sProtocol = scope.get<ProtocolFactory>(),
            cPool = scope.get<ConnectionPool>(),
            mapper = scope.get<ActionMapper>(),
            cState = scope.get<ConnectionState>(),
            iDev = scope.get<DeviceIdentifier>(),
            pHash = scope.get<HashProvider>()
        )

    }
}
