package o

/** The notifications dialog over the socket client and the notification inbox's view model ([DialogBuilderFunction], o/ApiRegistrar.kt). */
class NotificationsDialog(
    private val clt: WebSocketClient,
    private val notificationsVIewModel: InboxNotificationsViewModel
)
