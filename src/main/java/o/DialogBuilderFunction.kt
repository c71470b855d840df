package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a [NotificationsDialog].
 *
 * The [WebSocketClient] is taken from the first definition parameter; the
 * [InboxNotificationsViewModel] is resolved from the scope.
 *
 * @see NotificationsDialog
 * @see Function2 The Koin definition function type
 */
internal object DialogBuilderFunction : Lambda<NotificationsDialog>(2), Function2<Scope, ParametersHolder, NotificationsDialog> {

    /**
     * Builds the [NotificationsDialog] instance.
     *
     * @param scope The dependency injection scope used to resolve dependencies.
     * @param parameterHolder The definition parameters; the first one is the [WebSocketClient].
     * @return A new instance of [NotificationsDialog].
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): NotificationsDialog = with(scope) {

        // Retrieve the WebSocketClient instance passed as the first parameter.
        val client = parameterHolder.elementAt<WebSocketClient>(0, WebSocketClient::class)

        // Construct and return the NotificationsDialog with its dependencies.
        NotificationsDialog(
            clt = client,
            notificationsVIewModel = scope.get<InboxNotificationsViewModel>()
        )

    }
}
