package o

import com.google.gson.annotations.SerializedName

/** One bundle of the P2P active-bundles reply (o/IEmbedPerformanceReporter.kt, GET_P2P_ACTIVE_BUNDLES); its readers o/IPCException.kt and o/BundleRecord.kt are out and read members not written yet. o/NameComparator.kt sorts the bundles by their name (the JSON key "name" is a guess from the comparator's name). */
class whiteScreenPage {
    @SerializedName("name")
    private val name: String? = null

    fun `MediaBrowserCompat$CustomActionResultReceiver`(): String? = name

    // The bundle's start and expiry dates (as text), its elements and its type (o/IPCException.kt reads them).
    private val activeFrom: String? = null
    private val expiryDate: String? = null
    private val elements: List<CustomActionResultReceiver> = emptyList()
    private val type: BundleType = BundleType()

    fun write(): String? = activeFrom

    fun `MediaBrowserCompat$MediaItem`(): String? = expiryDate

    fun read(): List<CustomActionResultReceiver> = elements

    fun RemoteActionCompatParcelizer(): BundleType = type

    /** A bundle's type (o/BundleRecord.kt's `bundleType`): its provider's name (o/IPCException.kt); the tree names no kind. */
    class BundleType(val name: String = "")

    /** One element of a bundle (o/BundleRecord.kt's `bundleElements`): its limit and the amount used, as text. */
    class CustomActionResultReceiver(private val limit: String? = null, private val used: String? = null) {
        fun RemoteActionCompatParcelizer(): String? = limit

        fun read(): String? = used
    }
}
