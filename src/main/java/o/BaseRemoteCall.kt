package o

import app.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The base of the request bodies that name the device they are sent from (o/RemoteCallerImpl.kt's picture-fetch
 * body): an app.BaseRequest whose common fields add the device id. Written from that subclass (DEVELOPERS.md step 3).
 */
open class BaseRemoteCall(
    @SerializedName("deviceId") @JvmField val deviceId: String
) : BaseRequest() {
    /** The common fields with the device id. */
    fun commonFields(): Map<String, String> = baseParams() + ("deviceId" to deviceId)

    /** The extra fields added to the body. */
    fun extraFields(): Map<String, String> = extraParams()
}
