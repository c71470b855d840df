package app

import com.google.gson.annotations.SerializedName

/**
 * The payload of the replies that app/TypedResultHandler.java handles: one text value, which the
 * handler compares with its expected text and passes on in an app.TypedResult.
 */
open class TypedPayload : BaseResponse.Payload() {
    @SerializedName("value")
    val value: String? = null
}
