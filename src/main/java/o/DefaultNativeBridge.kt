/*
 * Gson-mapped holder of an optional version and a CallbackBinder list, defaulting to empty.
 */
package o

import com.google.gson.annotations.SerializedName

class DefaultNativeBridge {

    @SerializedName("version")
    var version: Int? = null

    @SerializedName("properties")
    var properties: List<CallbackBinder> = emptyList()
}
