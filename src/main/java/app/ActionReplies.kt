package app

import com.google.gson.annotations.SerializedName
import o.AppxNgResourcePackage

/*
 * The replies that app/ActionMappers.java turns into an app.ActionInfo, written from its reads: each holds
 * only the fields the mapper reads, under those names.
 */

/** A reply whose container holds an action's details. */
class DataResponse(@SerializedName("data") private val container: DataContainer? = null) {
    fun getContainer(): DataContainer? = container
}

class DataContainer(@SerializedName("details") private val details: ActionDetails? = null) {
    fun getDetails(): ActionDetails? = details
}

/** An action's details, each field of app.ActionInfo that the reply fills. */
class ActionDetails(
    @SerializedName("id") private val id: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("title") private val title: String? = null,
    @SerializedName("subtitle") private val subtitle: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("imageUrl") private val imageUrl: String? = null,
    @SerializedName("link") private val link: String? = null,
    @SerializedName("category") private val category: String? = null,
    @SerializedName("source") private val source: String? = null,
    @SerializedName("payload") private val payload: String? = null
) {
    fun getId(): String? = id
    fun getType(): String? = type
    fun getTitle(): String? = title
    fun getSubtitle(): String? = subtitle
    fun getDescription(): String? = description
    fun getImageUrl(): String? = imageUrl
    fun getLink(): String? = link
    fun getCategory(): String? = category
    fun getSource(): String? = source
    fun getPayload(): String? = payload
}

/** A reply that carries a resource package (o.AppxNgResourcePackage, whose data is o.retrieveData). */
class RetrieveResponse(@SerializedName("resourcePackage") private val resourcePackage: AppxNgResourcePackage? = null) {
    fun getResourcePackage(): AppxNgResourcePackage? = resourcePackage
}

/** A reply whose status carries a reference. */
class ReferenceResponse(@SerializedName("status") private val status: ReferenceStatus? = null) {
    fun getStatus(): ReferenceStatus? = status
}

class ReferenceStatus(@SerializedName("data") private val referenceData: ReferenceData? = null) {
    fun getReferenceData(): ReferenceData? = referenceData
}

class ReferenceData(@SerializedName("reference") private val reference: String? = null) {
    fun getReference(): String? = reference
}

/** A named entry of a reply (app/ActionMappers.java's `toNamedValues`). */
class JsApiStatTrackServiceImpl(
    @SerializedName("name") private val name: String? = null,
    @SerializedName("value") private val value: String? = null
) {
    fun getName(): String? = name
    fun getValue(): String? = value
}

/** A name with its value. */
data class NamedValue(val name: String?, val value: Any?)

/** A start-page reply that carries the payload of its action. */
class PrepareStartPageCallbackImpl(@SerializedName("payload") private val payload: String? = null) {
    fun getPayload(): String? = payload
}
