/*
 * Gson-mapped class carrying two optional identifiers, id and localId, each null by default and
 * read through getters.
 */
package app

import com.google.gson.annotations.SerializedName

open class ItemReference(
  @SerializedName("id")
  private val id: String? = null,

  @SerializedName("localId")
  private var localId: String? = null,
) {
  fun getId(): String? {
    return id;
  }

  fun getLocalId(): String? {
    return localId;
  }
}
