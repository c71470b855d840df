package o

import app.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The payload of the two KYC update replies (o/IEmbedCallback.kt, o/IEmbedPerformance.kt), which
 * read it under "payload"; o/RVMainEmbed.java reads its status code.
 */
class EmbedPayload : BaseResponse.Payload() {
    @SerializedName("code")
    var code: String? = null
        private set
}
