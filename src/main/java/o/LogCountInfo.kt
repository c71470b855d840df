/*
 * A status response read by Gson: the JSON keys statusCode and statusDescription fill two fields,
 * which the StatusResponse getters return.
 */
package o

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class LogCountInfo : StatusResponse {
    /**
     * The initializer value stays in place when the JSON lacks statusCode.
     */
    @JvmField
    @SerializedName("statusCode")
    val code: String = StringUtils2.emptyString()

    @JvmField
    @SerializedName("statusDescription")
    val description: String = StringUtils2.emptyString()

    override fun getStatusCode(): String {
        return code
    }

    override fun getStatusDescription(): String {
        return description
    }

    override fun toString(): String {
        // Builds a new Gson on every call, and the output uses the serialized key names.
        val json = Gson().toJson(this)
        return json
    }
}
