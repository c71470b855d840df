/*
 * Maps a Gson response whose "payload" JSON object becomes a ResultPayload, and overrides the
 * BaseResponse payload getter, setter and getResultClass so shared response code can read, replace
 * and learn the concrete payload type.
 */
package core

import app.BaseResponse

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class ResultResponse : BaseResponse() {
  @SerializedName("payload")
  private var payload: ResultPayload? = null

  override fun payload(): BaseResponse.Payload? {
    return currentPayload()
  }

  private fun currentPayload(): ResultPayload? {
    return payload
  }

  override fun payload(value: BaseResponse.Payload) {
    // The cast throws ClassCastException if a Payload of any other subclass is passed.
    payload = value as ResultPayload
  }

  override fun getResultClass(): Class<ResultPayload> {
    return ResultPayload::class.java
  }

  inner class ResultPayload : BaseResponse.Payload() {
    @JvmField
    @SerializedName(alternate = arrayOf("resultDescription"), value = "resultDesc")
    var resultDesc: String? = null

    @JvmField
    @SerializedName("resultCode")
    var resultCode: String? = null

    override fun toString(): String {
      val json: String = Gson().toJson(this)
      return json
    }
  }
}
