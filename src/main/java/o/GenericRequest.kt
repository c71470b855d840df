package o

import app.BaseRequest

/**
 * The base of the container's generic mini-app request bodies (o/RVParams.kt's `ParamType`): an app.BaseRequest that
 * also carries the name of its own type (set through the body's builder) and says whether it may be sent. Written
 * from that subclass (DEVELOPERS.md step 3); its copy constructor hands the five common values on.
 */
open class GenericRequest : BaseRequest {
    @JvmField
    var type: String? = null

    constructor() : super()

    constructor(
        requestId: String?,
        sessionId: String?,
        channel: String?,
        timestamp: String?,
        extras: Map<String, String>?
    ) : super(requestId, sessionId, channel, timestamp, extras)

    /** The name of the request's type. */
    open fun type(): String? = type

    /** Whether the body is complete enough to be sent. */
    open fun isValid(): Boolean = true
}
