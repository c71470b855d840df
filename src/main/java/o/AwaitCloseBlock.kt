package o

import org.greenrobot.eventbus.EventBus


import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
// Unregisters the event listener once the channel is closed.
class AwaitCloseBlock(
    private val sender: FilteredEventSender,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        detach()
        return Unit
    }

    fun detach() {
        EventBus.getDefault()
            .unregister(sender)
    }
}
