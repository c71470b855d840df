/*
 * Gson-mapped holder of an optional version and a Resource list, defaulting to empty.
 */
package o

import com.google.gson.annotations.SerializedName

class Bank {

    @SerializedName("version")
    var version: Int? = null

    @SerializedName("data")
    var data: List<Resource> = emptyList()
}
