package o

/**
 * One bundle of the P2P available-bundles reply (GET_P2P_AVAILABLE_BUNDLES; posted in o.PrepareCallbackImpl2),
 * as o/IPCException.kt and o/ValueComparator.kt read it: its id, title, validity (a count of the period
 * unit), the period unit, the provider, its elements (limit and use, as o.whiteScreenPage's), the units
 * available and the price. Nothing in the tree fills it (its reply handler stands nowhere).
 */
class setValByKey(
    private val id: String? = null,
    private val title: String? = null,
    private val validity: String = "0",
    private val period: String? = null,
    private val provider: whiteScreenPage.BundleType = whiteScreenPage.BundleType(),
    private val elements: List<whiteScreenPage.CustomActionResultReceiver> = emptyList(),
    private val availableUnits: String? = null,
    private val price: String? = null,
) {
    fun write(): String? = id

    /** The account type a bundle is bought from (the purchase-bundles list filters by it; no reply fills it yet). */
    private val accountType: String? = null

    fun getAccountType(): String? = accountType

    /** The names the purchase-bundles list (o/IPCContextManager.kt) reads: id, validity and its unit. */
    fun getId(): String? = id

    fun getValidity(): String = validity

    fun getValidityUnit(): String? = period

    fun RemoteActionCompatParcelizer(): String? = title

    fun MediaDescriptionCompat(): String = validity

    fun `MediaBrowserCompat$MediaItem`(): String? = period

    fun IconCompatParcelizer(): whiteScreenPage.BundleType = provider

    fun `MediaBrowserCompat$CustomActionResultReceiver`(): List<whiteScreenPage.CustomActionResultReceiver> = elements

    fun `MediaBrowserCompat$ItemReceiver`(): String? = availableUnits

    fun `MediaBrowserCompat$SearchResultReceiver`(): String? = price
}

/** The available P2P bundles' reply event (o/IPCException.kt's `handleEvent`): whether it succeeded, the bundles, a title. */
class PrepareCallbackImpl2(
    private val success: Boolean,
    private val bundles: List<setValByKey>?,
    val title: String? = null,
) {
    fun RemoteActionCompatParcelizer(): Boolean = success

    fun IconCompatParcelizer(): List<setValByKey>? = bundles
}
