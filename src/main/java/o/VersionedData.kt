/*
 * Gson-mapped holder of a nullable data string and a nullable integer version.
 */
package o

import com.google.gson.annotations.SerializedName

class VersionedData {
    @SerializedName("data")
    var data: String? = null

    @SerializedName("version")
    var version: Int? = null
}
