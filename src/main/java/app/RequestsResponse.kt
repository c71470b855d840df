/*
 * Gson-mapped response whose payload holds the list found under the JSON key requests. The typed
 * getter and the base-class accessors read the same field, and getResultClass names the payload
 * class to map into.
 */
package app

import com.google.gson.annotations.SerializedName
import o.ARiverTrackWatchDogEventConstant

class RequestsResponse : BaseResponse() {
    @SerializedName("payload")
    private var payload: RequestsPayload? = null

    override fun payload(): BaseResponse.Payload? {
        return getPayload()
    }

    fun getPayload(): RequestsPayload? {
        return this.payload
    }

    override fun payload(p0: BaseResponse.Payload) {
        // Throws ClassCastException if given any other payload subclass.
        this.payload = p0 as RequestsPayload
    }

    override fun getResultClass(): Class<RequestsPayload> {
        return RequestsPayload::class.java
    }

    class RequestsPayload : BaseResponse.Payload() {
        /**
         * Null when the key is absent from the JSON.
         */
        @SerializedName("requests")
        private var requests: List<ARiverTrackWatchDogEventConstant>? = null

        fun getRequests(): kotlin.collections.List<ARiverTrackWatchDogEventConstant>? {
            return requests
        }
    }
}
