package o

import com.google.gson.annotations.SerializedName

/**
 * The payload of o/AppxNgResourcePackage.kt's reply (its JSON "data"): the resource's id, its type, texts and
 * image, as app/ActionMappers.java reads them into an app.ActionInfo.
 */
class retrieveData(
    @SerializedName("id") private val id: String? = null,
    @SerializedName("type") private val typeInfo: TypeInfo? = null,
    @SerializedName("subtitle") private val subtitle: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("imageUrl") private val imageUrl: String? = null
) {
    fun getId(): String? = id
    fun getTypeInfo(): TypeInfo = typeInfo ?: TypeInfo()
    fun getSubtitle(): String? = subtitle
    fun getDescription(): String? = description
    fun getImageUrl(): String? = imageUrl

    /** The resource's type, by name. */
    class TypeInfo(@SerializedName("name") private val name: String? = null) {
        fun getName(): String? = name
    }
}
