/*
 * Carries the device brand and model plus a language, which Gson serializes under those same JSON
 * keys.
 */
package o

import com.google.gson.annotations.SerializedName

class DeviceInfoPayload : BasePayload() {
    @SerializedName("deviceBrandModel")
    @JvmField
    var deviceBrandModel: String? = null

    @SerializedName("language")
    @JvmField
    var language: String? = null
}
