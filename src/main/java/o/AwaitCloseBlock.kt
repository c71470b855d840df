package o

// Unregisters the event listener once the channel is closed.
class AwaitCloseBlock(
    private val sender: FilteredEventSender,
) : LambdaBase(0), FieldInfo<VoidResult> {
    override fun invoke(): VoidResult {
        detach()
        return VoidResult
    }

    fun detach() {
        EventHub.getInstance()
            .unregister(sender)
    }
}
