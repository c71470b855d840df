package o

// The event o/instanceType.java posts on the reply to OPEN_API_CONFIRM_PAYMENT (the reply's two texts, or the error code as the second).
data class ReplyEvent(val primaryText: String? = null, val secondaryText: String?)
