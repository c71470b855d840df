package app

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts one asynchronous delivery per recipient in the given scope.
 *
 * @property broadcastRecipients Recipients to deliver to.
 * @property miniAppPublisher Performs each delivery.
 */
internal class RecipientDispatcher(
    private val broadcastRecipients: List<Recipient>,
    private val miniAppPublisher: MiniAppManager,
    private val context: Context
) {
    /**
     * Every delivery is launched before any result is awaited, so deliveries run concurrently; the
     * returned list keeps recipient order, and an empty recipient list starts nothing.
     */
    operator fun invoke(publisherScope: CoroutineScope):
            List<Deferred<DeliveryResult<Recipient>>> =
        broadcastRecipients.map { recipient ->
            publisherScope.async {
                // A failure here surfaces when its Deferred is awaited and may cancel the scope.
                miniAppPublisher.deliver(recipient, context)
            }
        }
}
