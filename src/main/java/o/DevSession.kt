package o

/**
 * The event o/BaseManifest$6.java posts on its reply: none on success, the failure's code and message
 * otherwise.
 */
data class DevSession(val code: String? = null, val message: String? = null)
