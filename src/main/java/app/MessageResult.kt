package app

// The event app/MessageHandler.java posts on its reply (success, the reply's value, or the error text).
data class MessageResult(val success: Boolean, val value: String? = null, val error: String? = null)
