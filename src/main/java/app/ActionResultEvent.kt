package app

// The event app/ActionSetReplyHandler.java posts on its reply (success, the reply's value and number, or the error text).
data class ActionResultEvent(
    val success: Boolean,
    val value: String? = null,
    val number: Long? = null,
    val error: String?,
)
