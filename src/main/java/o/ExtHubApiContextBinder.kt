package o

import com.google.gson.JsonObject

/**
 * One row of the binders table (o/RVERemoteClient.java, its DAO, binds the 16 columns in this
 * order) and one item of the `bundles` / `data` lists of the replies (o/CommonExitPerform.kt,
 * o/ResourceLoadPoint.kt). The reply's JSON keys are not shown in the tree: Gson reads the
 * property names.
 */
data class ExtHubApiContextBinder(
    val id: Int = 0,
    val type: ContextKind? = null,
    val order: Int? = null,
    val state: ContextState? = null,
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
    val value: String? = null,
    val note: String? = null,
    val label: String? = null,
    val extras: ParamsPayload? = null,
    val metadata: JsonObject? = null,
    val source: String? = null,
    val attributes: JsonObject? = null,
    val isEnabled: Boolean = false,
    val isFlagged: Boolean = false
) {

    /** The row's number as text, by which o/appKey.java orders the rows (its `write()`; the field is a guess: `value`). */
    fun write(): String? = value

    /** The row's kind, stored by name (o/RVEExtParamsBinder.nameOf / kindOf); no constant is named in the tree. */
    enum class ContextKind

    /** The row's state, stored by name (o/RVEExtParamsBinder.nameOf / stateOf); no constant is named in the tree. */
    enum class ContextState
}
