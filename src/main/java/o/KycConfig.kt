/*
 * Holds Gson-mapped settings extending ConfigBase; both fields default to null until a matching
 * JSON key fills them.
 */
package o

import com.google.gson.annotations.SerializedName

open class KycConfig : ConfigBase() {

    @JvmField
    @SerializedName(value = "nameResolution")
    var nameResolution: UpdateAppException? = null

    @JvmField
    @SerializedName(value = "batchKyc")
    var batchKyc: BatchKycConfig? = null
}
