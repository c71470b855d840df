package o

import app.BaseRequest
import app.EventCatalog
import com.ixvoza.mpesa.network.logic.entities.QrCodeData

/**
 * The base of the request bodies that carry a binary message (o/setIIPCManager.java, o/RemoteCallService.kt,
 * o/AutoCallback.java): app.BaseRequest's JSON body, plus the message ([getHolder]) and its bytes ([encode]).
 * Written from those callers (DEVELOPERS.md step 3). Each body names the same members its own way, so each member
 * stands under the three names and hands on to the next one until a body answers it: the kind
 * ([requestType] / [transactionType] / [IconCompatParcelizer]), the message ([getHolder] / [getMimeList] /
 * [`MediaBrowserCompat$CustomActionResultReceiver`]), its bytes ([encode] / [toBytes] /
 * [RemoteActionCompatParcelizer]) and its code ([typeCode] / [position] / [q_]).
 */
abstract class getIpcProxy protected constructor() : BaseRequest(null as String?) {
    /** The sender, as its number's text (BaseRequest's senderId). */
    @JvmField
    protected var numericId: String? = senderId

    /** The sender's number under o/AutoCallback.java's name (the same value as [numericId]). */
    @JvmField
    protected var MediaDescriptionCompat: String? = senderId

    /** The request's id under o/AutoCallback.java's name: BaseRequest's requestId, handed over when the body is read. */
    @JvmField
    protected var ParcelableVolumeInfo: String? = null

    /**
     * The session id under o/AutoCallback.java's name (no message is built without one): BaseRequest's sessionId,
     * handed over when the body is read.
     */
    @JvmField
    protected var `PlaybackStateCompat$CustomAction`: String? = null

    /** The scanned QR code the request pays (o/RemoteCallService.kt, o/AutoCallback.java), if any. */
    @Transient
    @JvmField
    protected var qrCodeData: QrCodeData? = null

    protected constructor(qrCodeData: QrCodeData?) : this() {
        this.qrCodeData = qrCodeData
    }

    /** Takes the channel the request is sent on. */
    protected fun read(channel: String?) {
        this.channel = channel
    }

    /** The kind of request this body is sent as. */
    open fun requestType(): EventCatalog.Type? = transactionType()

    open fun transactionType(): EventCatalog.Type? = IconCompatParcelizer()

    open fun IconCompatParcelizer(): EventCatalog.Type? = null

    override fun getRequestType(): EventCatalog.Type? = requestType()

    /** The binary message the body carries. */
    open fun getHolder(): getHttpLinkSubResMimeList? = getMimeList()

    open fun getMimeList(): getHttpLinkSubResMimeList? = `MediaBrowserCompat$CustomActionResultReceiver`()

    open fun `MediaBrowserCompat$CustomActionResultReceiver`(): getHttpLinkSubResMimeList? = null

    /** The message's bytes, as the given encoder writes them. */
    open fun encode(check: getIgnorePermissionCheck): ByteArray = toBytes(check)

    open fun toBytes(encoder: getIgnorePermissionCheck): ByteArray = RemoteActionCompatParcelizer(encoder)

    open fun RemoteActionCompatParcelizer(check: getIgnorePermissionCheck): ByteArray = check.write(getHolder())

    /** The code of the message's kind (BaseRequest's typeCode). */
    override fun typeCode(): Int = position

    open val position: Int
        get() = q_()

    open fun q_(): Int = 0

    /** The JSON body. */
    abstract fun read(): String

    override fun toJson(): String? = read()

    override fun getRequestId(): String? {
        handOverIds()
        return super.getRequestId()
    }

    /** The common fields of the body (BaseRequest's baseParams), with the ids set under the short names. */
    fun queueItem(): Map<String, String> {
        handOverIds()
        return baseParams()
    }

    fun `MediaSessionCompat$QueueItem`(): Map<String, String> = queueItem()

    /** The extra fields of the body (BaseRequest's extraParams). */
    fun searchResultMap(): Map<String, String> = extraParams()

    fun `MediaBrowserCompat$SearchResultReceiver`(): Map<String, String> = searchResultMap()

    /**
     * The QR code's fields by their tag's code, as core/PinAuthRequest.java's `qrCodeMap()` sends them (a field whose
     * tag core.QrTag can't name is skipped); none when there is no QR code or no field is left.
     */
    fun itemReceiverMap(): Map<Byte, String>? {
        val fields = qrCodeData?.qrCodeData ?: return null
        val result = HashMap<Byte, String>()
        for (field in fields) {
            val value = field.value() ?: continue
            try {
                result[core.QrTag.fromName(field.name()).code] = value
            } catch (e: IllegalArgumentException) {
                // a field with an unknown tag is skipped
            }
        }
        return result.ifEmpty { null }
    }

    fun `MediaBrowserCompat$ItemReceiver`(): Map<Byte, String>? = itemReceiverMap()

    private fun handOverIds() {
        ParcelableVolumeInfo?.let { requestId = it }
        `PlaybackStateCompat$CustomAction`?.let { sessionId = it }
    }
}
