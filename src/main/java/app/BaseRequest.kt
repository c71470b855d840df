package app

import com.google.gson.Gson

/**
 * The base of the request bodies that the app sends as JSON: Gson writes each request's own
 * `@SerializedName` fields. A request made for a given address (the sync requests) keeps it here
 * for the sender; the address is not part of the body.
 *
 * Each body starts from the common fields ([baseParams]: the four common values under the names
 * Gson gives them, as the plain bodies write them) and the extra fields ([extraParams]); the
 * builders' copy constructors pass the five on through the five-value constructor.
 */
open class BaseRequest @JvmOverloads constructor(@Transient @JvmField val url: String? = null) {

    @JvmField
    var requestId: String? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    var channel: String? = null

    @JvmField
    var timestamp: String? = null

    @JvmField
    var extras: Map<String, String>? = null

    /** The id that ties a request to the others of one operation (app/TransferRequest.java sets it); sent when set. */
    @JvmField
    var correlationId: String? = null

    /** The value that names what is asked for (o/DynamicScreenRequest.java: the server screen). */
    @Transient
    @JvmField
    var requestValue: String? = null

    /** The version a body is sent with (app/StatementChargesRequest.kt sets it; Gson leaves it out while unset). */
    @JvmField
    var version: String? = null

    fun setVersion(version: String?) {
        this.version = version
    }

    constructor(
        requestId: String?,
        sessionId: String?,
        channel: String?,
        timestamp: String?,
        extras: Map<String, String>?
    ) : this(null as String?) {
        this.requestId = requestId
        this.sessionId = sessionId
        this.channel = channel
        this.timestamp = timestamp
        this.extras = extras
    }

    /** The kind of request this body is sent as; the bodies sent to a given address name none. */
    open fun getRequestType(): EventCatalog.Type? = null

    /** The JSON body: each request writes its own; a plain body is its Gson form. */
    open fun toJson(): String? = Gson().toJson(this)

    open fun getRequestId(): String? = requestId

    /** Whether the request closes its session once sent (o/IPCContextManagerImpl.java's customer query does); none by default. */
    open fun isClosed(): Boolean = false

    /** Whether the body is sent as it is; the requests that may not be override it. */
    open fun isEnabled(): Boolean = true

    /**
     * Whether the reply to this request comes later, so the HTTPS channel keeps it waiting with its key
     * (o/BaseManifest.java, o.PendingRequests); no request says so yet.
     */
    open fun isTracked(): Boolean = false

    /** Whether the HTTPS channel sends the request again (under a new id) when sending it failed. */
    open fun isRetryable(): Boolean = true

    /** The header values the request goes with; the channel adds its own (o/BaseManifest.java). */
    open fun getHeaders(): android.content.ContentValues = android.content.ContentValues()

    /** The common fields that each body starts from (unset ones left out). */
    fun baseParams(): Map<String, String> {
        val params = HashMap<String, String>()
        requestId?.let { params["requestId"] = it }
        sessionId?.let { params["sessionId"] = it }
        channel?.let { params["channel"] = it }
        timestamp?.let { params["timestamp"] = it }
        correlationId?.let { params["correlationId"] = it }
        return params
    }

    /** The extra fields added to the body. */
    fun extraParams(): Map<String, String> = extras ?: HashMap()

    /**
     * The binary (SMS) form of a request (app/BundleBuyRequest.kt, app/BillPaymentRequest.java):
     * its kind's code, its body and the body's bytes; a request without one has code 0 and no body.
     */
    open fun typeCode(): Int = 0

    open fun requestBody(): RequestBody? = null

    open fun encode(encoder: BodyEncoder): ByteArray = encoder.write(requestBody())

    /** The sender that a binary body names: the signed-in account (core.SessionStore), empty without one. */
    val senderId: String
        get() = core.SessionStore.account ?: ""

    /**
     * The value that the request-money list bodies add under a key of their own (core/UnblockCustomerRequest.kt
     * `lookupKey()`, core/ByteArrayPools1.kt `searchResults()`: the same member under two names). Nothing in the
     * tree says which value it is or sets one: none, so the bodies leave the key out (they drop null values).
     */
    open fun lookupKey(): String? = null

    fun searchResults(): String? = lookupKey()

    companion object {
        /** The HTTP method the bodies are sent with: each is a JSON body, POSTed (o/BaseManifest.java). */
        @JvmStatic
        fun getHttpMethod(): String = "POST"
    }
}
