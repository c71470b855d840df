package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
// Unregisters the event listener once the channel is closed.
class AwaitCloseBlock(
    private val sender: FilteredEventSender,
) : Lambda<VoidResult>(0), Function0<VoidResult> {
    override fun invoke(): VoidResult {
        detach()
        return VoidResult
    }

    fun detach() {
        EventHub.getInstance()
            .unregister(sender)
    }
}
