package o

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by ItemReceiverTask: runs the controller's suspending sync step.
internal class ItemReceiverSuspendLambda(
    private val controller: ItemController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ItemController.sync(controller)
    }
}
