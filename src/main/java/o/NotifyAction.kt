package o

internal class NotifyAction(private val source: MatchingEventSender) : Function0<Unit> {
    override fun invoke() {
        // Used as a cleanup callback so the sender stops receiving bus events.
        unregisterSource()
    }

    fun unregisterSource() {
        EventHub.getInstance().unregister(source)
    }
}
