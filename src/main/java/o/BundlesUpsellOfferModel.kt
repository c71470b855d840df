/*
 * Pairs the base url and html with a bundle upsell offer whose receiver string and raw Gson JSON
 * metadata are read from serialized keys.
 */
package o

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class BundlesUpsellOfferModel(
    url: String,
    html: String,
    @SerializedName("bundlesUpsellOffer") val bundlesUpsellOffer: BundleOffer,
) : BaseModel(url, html) {
    data class BundleOffer(
        @SerializedName("receiver") val receiver: String,
        @SerializedName("bundleMetadata") val bundleMetadata: JsonObject,
    )
}
