package app

import com.google.gson.annotations.SerializedName

class RequestsResponse : ApiResponse() {
    @SerializedName("payload")
    private var payload: RequestsPayload? = null

    override fun getBody(): ApiResponse.Body? {
        return getPayload()
    }

    fun getPayload(): RequestsPayload? {
        return this.payload
    }

    override fun setBody(p0: ApiResponse.Body) {
        this.payload = p0 as RequestsPayload
    }

    override fun getBodyClass(): Class<RequestsPayload> {
        return RequestsPayload::class.java
    }

    class RequestsPayload : ApiResponse.Body() {
        @SerializedName("requests")
        private var requests: List<ARiverTrackWatchDogEventConstant>? = null

        fun getRequests(): kotlin.collections.List<ARiverTrackWatchDogEventConstant>? {
            return requests
        }
    }
}
