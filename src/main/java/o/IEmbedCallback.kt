package o

import com.google.gson.annotations.SerializedName

class IEmbedCallback : ResourceLoadContext.Builder() {
    /**
     * Gson reads and writes this field under the JSON key "payload".
     */
    @SerializedName("payload")
    private var payload: EmbedPayload? = null

    override fun payload(): ResourceLoadContext.Builder.Payload? {
        return payload as? ResourceLoadContext.Builder.Payload
    }

    override fun updatePayload(value: ResourceLoadContext.Builder.Payload) {
        // Throws ClassCastException if the value is not an EmbedPayload.
        payload = value as EmbedPayload
    }

    override fun payloadClass(): Class<EmbedPayload> {
        return EmbedPayload::class.java
    }
}
