package o

import com.google.gson.annotations.SerializedName

/**
 * Merges KYC và Name Resolution
 *
 */
class setAlias : getPackageUrl() {

    @JvmField
    @SerializedName("kyc")
    var kyc: getPatchInfo? = null

    @JvmField
    @SerializedName("nameResolution")
    var nameResolution: UpdateAppException? = null

}
