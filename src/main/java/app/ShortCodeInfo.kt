/*
 * Gson model holding a short code and an operator id, both nullable and null until set.
 */
package app

import com.google.gson.annotations.SerializedName

class ShortCodeInfo : BaseModel() {
    @JvmField
    @SerializedName("shortCode")
    var shortCode: String? = null

    @JvmField
    @SerializedName("operatorId")
    var operatorId: String? = null
}
