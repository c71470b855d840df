package o

/**
 * The base of an API call's body (o/BulkInsertEventsCall.kt: `BaseApiCall(param, contentType)` with its own
 * `@SerializedName` request). Written from its caller (DEVELOPERS.md step 3): the call's parameter and content type
 * are kept for the sender and are not part of the JSON body, as app.BaseRequest keeps its address.
 */
open class BaseApiCall(
    @Transient @JvmField val param: String,
    @Transient @JvmField val contentType: String?
)
