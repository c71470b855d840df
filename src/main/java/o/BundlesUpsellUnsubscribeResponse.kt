package o

import app.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The payload of the bundles upsell unsubscribe reply (o/Snapshot.kt: `bundlesUpsellUnsubscribeResponse`), as
 * o.BundlesUpsellOfferResponse is the offer reply's. o/SnapshotListLoader.kt reads its item list.
 */
class BundlesUpsellUnsubscribeResponse : BaseResponse.Payload() {
    @SerializedName("items")
    private val itemList: List<Snapshot.SnapshotItem>? = null

    fun items(): List<Snapshot.SnapshotItem>? = itemList
}
