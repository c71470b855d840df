/*
 * Gson model that reads its filter from the "filter" key and stays null when that key is absent.
 */
package o

import com.google.gson.annotations.SerializedName

open class AppModel {
    @JvmField
    @SerializedName("filter")
    var filter: AppInfoScene? = null
}
