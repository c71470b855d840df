package o

/**
 * A catalogue item that the data layer keeps (o.Binder's params, app.ParamBinderDao's row, what
 * app.ListLookups.bindersFor lists by kind): the fields that the query callable
 * o/MetaDataQueryTask.java sets on a new item, one for each column, in that order. Written from
 * that reader; the kind's one named constant from o/RVGroupInit.kt's catalogue call.
 */
class ParamBinder : AppEntry, StartupMessage {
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

    /**
     * The colour behind the item's icon where an app list shows it (app/AppEntryIcons.java: a colour text for
     * android.graphics.Color.parseColor); no reply of the tree sets it, so it stays transparent.
     */
    var backgroundColor: String = "#00000000"

    /** The same colour text, as o/AuthSkipResultModel.kt (the view form of the row) reads it. */
    fun colorHex(): String = backgroundColor

    /** The title's string resource where a services list names the item (common/MiniAppHelper.kt); no reader of the tree sets it. */
    var titleRes: Int = 0

    /** The sixteenth value of o/DefaultExtensionRegistry.java's full form; nothing reads it (that caller passes none). */
    var extra: Any? = null

    constructor()

    /**
     * The item with all its values, in column order (o/DefaultExtensionRegistry.java makes one from each item of a
     * page reply).
     */
    constructor(
        id: Int, category: Kind?, enabled: Boolean, pinned: Boolean, tags: List<String>?, name: String?,
        title: String?, summary: String?, url: String?, iconUrl: String?, createdTime: Long, label: String?,
        source: String?, attributes: List<String>?, updatedTime: Long, extra: Any?
    ) {
        this.id = id
        this.category = category
        this.enabled = enabled
        this.pinned = pinned
        this.tags = tags
        this.name = name
        this.title = title
        this.summary = summary
        this.url = url
        this.iconUrl = iconUrl
        this.createdTime = createdTime
        this.label = label
        this.source = source
        this.attributes = attributes
        this.updatedTime = updatedTime
        this.extra = extra
    }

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

    /**
     * The tint of the item's logo where a highlighted card draws it (o/HighlightedServiceViewHolder.kt: a colour text
     * for android.graphics.Color.parseColor); no reply of the tree sets it, so the logo keeps its own colours.
     */
    var logoTintColor: String? = null

    /** The item's picture on a highlighted card (o/HighlightedServiceViewHolder.kt): its [iconUrl]. */
    fun imagePath(): String? = iconUrl

    /** The logo drawn on a highlighted card, its tint and the colour behind it (o/HighlightedServiceViewHolder.kt). */
    fun logoSource(): String? = iconUrl

    fun logoTint(): String? = logoTintColor

    fun logoBackground(): String = backgroundColor

    /** What the server screen is opened with: its [source]. */
    fun payload(): String? = source

    enum class Kind { BUNDLES }

    /** The kinds under the name the airtime menu's catalogue call uses (o/RVGroupInit.kt). */
    object Category {
        @JvmField
        val BUNDLES = Kind.BUNDLES
    }
}
