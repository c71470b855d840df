package o

import app.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * The payload of the bundles-provider snapshot reply (o/SnapshotModel.kt: `bundlesProviderResponse`), as
 * o.BundlesUpsellUnsubscribeResponse is the unsubscribe reply's. o/ModelSnapshotListLoader.kt reads its content,
 * the list of snapshot items in the same form as the unsubscribe reply's.
 */
class BundlesProviderResponse : BaseResponse.Payload() {
    @SerializedName("content")
    private val listContent: BundlesUpsellUnsubscribeResponse? = null

    fun content(): BundlesUpsellUnsubscribeResponse? = listContent
}
