/*
 * Gson maps the "data" JSON field into this response's lateinit payload.
 */
package o

import app.BaseResponse
import app.ResponseData

import com.google.gson.annotations.SerializedName

class DataResponse : BaseResponse() {
    @SerializedName("data")
    lateinit var data: ResponseData
}
