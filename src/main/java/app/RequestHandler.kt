package app

/*
 * The owner of the bound reference app/RequestHandlerReference.kt (`handler::handle` as a two-argument function:
 * the request and the caller's continuation), written from it: a handler answers a request; the static form
 * takes the handler as its first argument, as the compiled reference calls it.
 */

object Requests {
    /** A request a [RequestHandler] answers. */
    interface Request
}

fun interface RequestHandler {
    fun handle(request: Requests.Request): Any?

    companion object {
        @JvmStatic
        fun handle(handler: RequestHandler, request: Requests.Request): Any? = handler.handle(request)
    }
}

/** Marks a function object made from a function reference (the compiled form's adapter marker). */
interface FunctionMarker
