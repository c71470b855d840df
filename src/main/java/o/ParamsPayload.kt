package o

/**
 * The report slot of a binder row (its `extras` column, stored as JSON by o/RVEExtParamsBinder):
 * an action and four texts, as app/ApiMapper.java builds it (there under the name `ReportInfo`).
 */
data class ParamsPayload(
    val action: Action? = null,
    val section: String? = null,
    val screen: String? = null,
    val slot: String? = null,
    val sectionName: String? = null
) {

    /** Matched by name in app/ApiMapper.java; no constant is named in the tree. */
    enum class Action
}
