/*
 * Gson model of one entry. Keys missing from the JSON keep the defaults set here, because Gson
 * fills an object built by the no-argument constructor.
 */
package o

import com.google.gson.annotations.SerializedName

class Entry {
    @JvmField
    @SerializedName("id")
    val id = ""

    @JvmField
    @SerializedName("title")
    val title = ""

    @JvmField
    @SerializedName("icon")
    var icon: String? = null

    @JvmField
    @SerializedName("description")
    val description = ""

    @JvmField
    @SerializedName("type")
    val type = EntryType.OTHER

    @JvmField
    @SerializedName("updatedOn")
    val updatedOn = ""

    @JvmField
    @SerializedName("createdOn")
    val createdOn = ""

    @JvmField
    @SerializedName("showOnInbox")
    val showOnInbox = true

    /**
     * Gson fills this untyped field with maps, lists, strings, booleans or numbers as Double.
     */
    @JvmField
    @SerializedName("payload")
    var payload: Any? = null

    @JvmField
    @SerializedName("read")
    var read = false

    @JvmField
    @SerializedName("silent")
    var silent = false
}
