package o

/** The client a binary body is sent for: the signed-in account (core.SessionStore), none without one. */
object ClientContext {
    @JvmStatic
    fun current(): String? = core.SessionStore.account
}
