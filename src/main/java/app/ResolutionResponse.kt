/*
 * Gson model that adds a business-info object and a name-resolution object, both left null when
 * absent, to BaseModel.
 */
package app

import o.BusinessInfoLookupResponse.BusinessInfo
import o.UpdateAppException
import com.google.gson.annotations.SerializedName

class ResolutionResponse : BaseModel() {
    @SerializedName("businessInfo")
    @JvmField
    var businessInfo: BusinessInfo? = null

    @SerializedName("nameResolution")
    @JvmField
    var nameResolution: UpdateAppException? = null
}
