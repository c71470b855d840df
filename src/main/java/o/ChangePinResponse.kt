/*
 * Holds the Gson-mapped result of a PIN change, nesting a payload whose data carries the
 * pinChanged flag; all setters are private, so outside code only reads them.
 */
package o

import app.BaseResponse

import com.google.gson.annotations.SerializedName

class ChangePinResponse : BaseResponse() {
    @SerializedName("changePinResponse")
    var changePinResponse: ChangePinResult? = null
        private set

    class ChangePinResult : BaseResponse.Payload() {
        @SerializedName("data")
        var data: ChangePinData? = null
            private set
    }

    class ChangePinData {
        @SerializedName("pinChanged")
        var pinChanged: Boolean = false
            private set
    }
}
