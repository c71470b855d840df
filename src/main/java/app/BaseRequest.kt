package app

import com.google.gson.Gson

/**
 * The base of the request bodies that the app sends as JSON: Gson writes each request's own
 * `@SerializedName` fields. A request made for a given address (the sync requests) keeps it here
 * for the sender; the address is not part of the body.
 */
open class BaseRequest @JvmOverloads constructor(@Transient @JvmField val url: String? = null) {

    /** The kind of request this body is sent as; the bodies sent to a given address name none. */
    open fun getRequestType(): EventCatalog.Type? = null

    /** The JSON body: each request writes its own; a plain body is its Gson form. */
    open fun toJson(): String = Gson().toJson(this)
}
