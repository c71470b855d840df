/*
 * Gson response holding the "payload" JSON field as an EmbedPayload and serving it through the
 * BaseResponse payload getter, setter and result class.
 */
package o

import app.BaseResponse

import com.google.gson.annotations.SerializedName

class IEmbedPerformance : BaseResponse() {
    @SerializedName("payload")
    private var payloadValue: EmbedPayload? = null

    /**
     * Typed read of the same backing field that the Payload getter below upcasts.
     */
    val payload: EmbedPayload?
        get() = payloadValue

    override fun payload(): BaseResponse.Payload? {
        return payload as? BaseResponse.Payload
    }

    override fun payload(value: BaseResponse.Payload) {
        // Any Payload that is not an EmbedPayload makes this cast throw.
        payloadValue = value as EmbedPayload
    }

    override fun getResultClass(): Class<EmbedPayload> {
        return EmbedPayload::class.java
    }
}
