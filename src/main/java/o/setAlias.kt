/*
 * Request body carrying KYC and name-resolution data, serialized by Gson under the keys kyc and
 * nameResolution.
 */
package o

import app.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Merges KYC và Name Resolution
 *
 */
class setAlias : BaseRequest() {

    @JvmField
    @SerializedName("kyc")
    var kyc: getPatchInfo? = null

    @JvmField
    @SerializedName("nameResolution")
    var nameResolution: UpdateAppException? = null

}
