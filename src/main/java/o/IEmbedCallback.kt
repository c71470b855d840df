/*
 * Gson response whose "payload" JSON field is stored as an EmbedPayload and served through the
 * BaseResponse payload getter, setter and result class.
 */
package o

import app.BaseResponse

import com.google.gson.annotations.SerializedName

class IEmbedCallback : BaseResponse() {
    @SerializedName("payload")
    private var payload: EmbedPayload? = null

    override fun payload(): BaseResponse.Payload? {
        return payload as? BaseResponse.Payload
    }

    override fun payload(value: BaseResponse.Payload) {
        // A Payload that is not an EmbedPayload fails this cast with ClassCastException.
        payload = value as EmbedPayload
    }

    override fun getResultClass(): Class<EmbedPayload> {
        return EmbedPayload::class.java
    }
}
