/*
 * Wraps a response whose "payload" JSON field maps string keys to lists of startAppStepWithExt,
 * exposing it through the base class's untyped payload accessors.
 */
package o

import app.BaseResponse

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PageBackInterceptPoint : BaseResponse() {
    @SerializedName("payload")
    var payload: Payload? = null
        get() {
            return field
        }
        private set

    private fun currentPayload(): Payload? {
        return payload
    }

    override fun payload(): BaseResponse.Payload? {
        return currentPayload()
    }

    override fun payload(value: BaseResponse.Payload) {
        // Throws ClassCastException when handed any other BaseResponse.Payload subtype.
        payload = value as Payload
    }

    override fun getResultClass(): Class<Payload> {
        return Payload::class.java
    }

    inner class Payload : BaseResponse.Payload() {
        @SerializedName("favouriteList")
        var favouriteList: Map<String?, List<startAppStepWithExt?>?>? = null
            private set

        override fun toString(): String {
            // Gson omits a null favouriteList by default, so an empty payload prints as {}.
            val json: String = Gson().toJson(this)
            return json
        }
    }
}
