/*
 * Gson model pairing a date string with an integer limit defaulting to 0.
 */
package o

import com.google.gson.annotations.SerializedName

class AppInfoScene {
    @JvmField
    @SerializedName("date")
    var date: String? = null

    @JvmField
    @SerializedName("limit")
    var limit: Int = 0
}
