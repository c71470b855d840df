package core

/*
 * The container's auth handling as core/RuntimeCheckAuthHandler.java implements it, written from it: a handler
 * answers an auth request (the status asked, and the dialog's parameters naming the app) from a source.
 */

/** The status of an auth: granted, denied, or not decided yet. */
enum class AuthResult { GRANTED, DENIED, PENDING }

/** The dialog an auth request comes with: the id of the app it is for. */
class GriverCreateDialogParam(private val id: String?) {
    fun getId(): String? = id
}

/** Where an auth request comes from (the service's id). */
class AuthSource(@JvmField val serviceId: String?)

class AuthRequest(@JvmField val dialogParam: GriverCreateDialogParam?, @JvmField val authStatus: AuthResult)

fun interface AuthHandler {
    /** The result of [request]; null when the session ended. */
    fun handle(source: AuthSource, request: AuthRequest): AuthResult?
}
