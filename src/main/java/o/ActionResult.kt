package o

/**
 * The event that o/ResourceRequestHandler.java posts on the bus: the reply's items, or the failure's message.
 * Written from the posts (DEVELOPERS.md step 3); the Java calls' masks give the defaults (the default-argument rule).
 */
data class ActionResult(val items: List<ListItem>? = null, val message: String? = null)
