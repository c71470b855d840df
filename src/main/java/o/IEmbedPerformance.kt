package o

import com.google.gson.annotations.SerializedName

class IEmbedPerformance : ResourceLoadContext.Builder() {
    /**
     * Stored under the JSON key "payload". The read-only payload property exposes it without the
     * cast in payload().
     */
    @SerializedName("payload")
    private var payloadValue: EmbedPayload? = null

    val payload: EmbedPayload?
        get() = payloadValue

    override fun payload(): ResourceLoadContext.Builder.Payload? {
        return payload as? ResourceLoadContext.Builder.Payload
    }

    override fun updatePayload(value: ResourceLoadContext.Builder.Payload) {
        // Any Payload that is not an EmbedPayload throws ClassCastException here.
        payloadValue = value as EmbedPayload
    }

    override fun payloadClass(): Class<EmbedPayload> {
        return EmbedPayload::class.java
    }
}
