/*
 * Binds a PayloadBody to the base message and stores it under the JSON key "payload" when Gson
 * serializes it.
 */
package app

import com.google.gson.annotations.SerializedName

class PayloadBodyMessage : BasePayloadMessage() {
    @SerializedName(value = "payload")
    private var payload: PayloadBody? = null

    override fun assignPayload(v: BasePayloadMessage.Payload) {
        // Throws ClassCastException if v is any other Payload subtype.
        payload = v as PayloadBody
    }

    override fun currentPayload(): BasePayloadMessage.Payload? {
        return payload
    }

    override fun payloadClass(): Class<PayloadBody> = PayloadBody::class.java
}
