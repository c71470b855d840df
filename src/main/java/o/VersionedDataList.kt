/*
 * Gson model pairing an optional version number with a list of data items.
 */
package o

import com.google.gson.annotations.SerializedName

class VersionedDataList {
    @SerializedName("version")
    var version: Int? = null

    @SerializedName("data")
    var data: List<DataItem> = emptyList()
}
