/*
 * Carries a device identifier that Gson serializes under the "deviceId" key.
 */
package o

import com.google.gson.annotations.SerializedName

class DeviceIdPayload : BasePayload() {
    @SerializedName("deviceId")
    @JvmField
    var deviceId: String? = null
}
