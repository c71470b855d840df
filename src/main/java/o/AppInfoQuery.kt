/*
 * Gson request body holding a nullable device ID and OTP.
 */
package o

import app.BaseRequest

import com.google.gson.annotations.SerializedName

class AppInfoQuery: BaseRequest() {
    @JvmField
    @SerializedName("deviceId")
    var deviceId: String? = null

    @JvmField
    @SerializedName("otp")
    var otp: String? = null
}
