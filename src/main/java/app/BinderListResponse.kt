package app

import com.google.gson.annotations.SerializedName
import o.RequestBinder

/** The reply that app/BinderListHandler.java takes: the server's list of request binders under `data`. */
class BinderListResponse : BaseResponse() {
    @SerializedName("data")
    private var data: Data? = null

    fun getData(): Data? = data

    class Data {
        @SerializedName("binders")
        private var binders: List<RequestBinder>? = null

        fun getBinders(): List<RequestBinder>? = binders
    }
}
