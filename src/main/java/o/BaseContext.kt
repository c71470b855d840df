package o

/**
 * The base of a request's context (o/RequestContext.kt): the name and tag it is known by. Written from that
 * subclass (DEVELOPERS.md step 3), which keeps both as its own fields; this base reads neither.
 */
open class BaseContext(private val contextName: String?, private val contextTag: String?)
