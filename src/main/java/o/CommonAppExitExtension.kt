package o

// The event o/RVMain.java posts on the reply to GET_LUKU_TOKENS (success, the reply's value, or the error text).
data class CommonAppExitExtension(val success: Boolean, val value: String? = null, val error: String? = null)
