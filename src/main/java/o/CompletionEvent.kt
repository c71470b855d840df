package o

// The event o/RveStatusHandler.java posts on its reply: whether the request succeeded.
data class CompletionEvent(val success: Boolean)
