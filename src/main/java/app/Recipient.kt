package app

/** A mini app that a broadcast is delivered to (app/RecipientDispatcher.kt): its id. */
class Recipient(val appId: String)

/** How a delivery to [target] went: delivered, or the error that stopped it. */
class DeliveryResult<out T>(val target: T, val isDelivered: Boolean, val error: Throwable? = null)
