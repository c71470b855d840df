/*
 * JSON model holding an optional version and a list of IdBinder entries.
 */
package o

import com.google.gson.annotations.SerializedName

class NativeCallTimeoutHandlerPoint {
    @SerializedName("version")
    var version: Int? = null
    @SerializedName("data")
    var data: List<IdBinder> = emptyList()
}
