package o

/**
 * A catalogue item that the data layer keeps (o.Binder's params, app.ParamBinderDao's row, what
 * app.ListLookups.bindersFor lists by kind): the fields that the query callable
 * o/MetaDataQueryTask.java sets on a new item, one for each column, in that order. Written from
 * that reader; the kind's one named constant from o/RVGroupInit.kt's catalogue call.
 */
class ParamBinder {
    var id: Int = 0
    var category: Kind? = null
    var enabled: Boolean = false
    var pinned: Boolean = false
    var tags: List<String>? = null
    var name: String? = null
    var title: String? = null
    var summary: String? = null
    var url: String? = null
    var iconUrl: String? = null
    var createdTime: Long = 0L
    var label: String? = null
    var source: String? = null
    var attributes: List<String>? = null
    var updatedTime: Long = 0L

    /** The item's key as o/MiniAppFragment.kt opens it in the container: its [name]. */
    fun read(): String? = name

    /** The page the container opens for it: its [url]. */
    fun MediaDescriptionCompat(): String? = url

    /** The key of the item's title text, as the airtime menu shows it (o/RVGroupInit.kt): its [title]. */
    fun titleKey(): String? = title

    /** The server screen the item opens: its [url]. */
    fun link(): String? = url

    /** Whether the item is a campaign (pinned). */
    fun isActive(): Boolean = pinned

    fun imageUrl(): String? = iconUrl

    /** What the server screen is opened with: its [source]. */
    fun payload(): String? = source

    enum class Kind { BUNDLES }

    /** The kinds under the name the airtime menu's catalogue call uses (o/RVGroupInit.kt). */
    object Category {
        @JvmField
        val BUNDLES = Kind.BUNDLES
    }
}
