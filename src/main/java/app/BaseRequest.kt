package app

/**
 * The base of the request bodies that the app sends as JSON: Gson writes each request's own
 * `@SerializedName` fields. A request made for a given address (the sync requests) keeps it here
 * for the sender; the address is not part of the body.
 */
open class BaseRequest @JvmOverloads constructor(@Transient @JvmField val url: String? = null)
