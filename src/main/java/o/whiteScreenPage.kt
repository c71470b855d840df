package o

import com.google.gson.annotations.SerializedName

/** One bundle of the P2P active-bundles reply (o/IEmbedPerformanceReporter.kt, GET_P2P_ACTIVE_BUNDLES); its readers o/IPCException.kt and o/BundleRecord.kt are out and read members not written yet. o/NameComparator.kt sorts the bundles by their name (the JSON key "name" is a guess from the comparator's name). */
class whiteScreenPage {
    @SerializedName("name")
    private val name: String? = null

    fun `MediaBrowserCompat$CustomActionResultReceiver`(): String? = name

    /** A bundle's type (o/BundleRecord.kt's `bundleType`); no caller names a kind of it. */
    class BundleType

    /** One element of a bundle (o/BundleRecord.kt's `bundleElements`); no caller reads a member of it. */
    class CustomActionResultReceiver
}
