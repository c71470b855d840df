/*
 * Adds nullable iccid and imsi strings, mapped to same-named JSON keys, to DeviceDetails.
 */
package app

import com.google.gson.annotations.SerializedName

open class SimCardInfo : DeviceDetails() {

    @JvmField
    @SerializedName(value = "iccid")
    var iccid: String? = null

    @JvmField
    @SerializedName(value = "imsi")
    var imsi: String? = null
}
