package o

/*
 * The download rows of o/SimpleBridgeExtension.java (DEVELOPERS.md step 3, from its mapper, the one file that names
 * them): the stored record it reads, the row it builds and the source kind it names. Only the members the mapper
 * calls; the row's six parameters the mapper leaves unset (null, its defaults) are read by no file.
 */

/** A stored download as the mapper reads it. */
data class DownloadRecord(
    val type: String? = null,
    val quality: String? = null,
    val trackCode: String? = null,
    val displayArtist: String? = null,
    val displayAuthor: String? = null,
    val displayThumb: String? = null,
    val displayThumbFallback: String? = null,
    val trackId: Long? = null,
    val variantId: Long? = null,
    val playbackStatus: Status? = null,
    val error: String? = null,
    val message: String? = null,
    val itemLabel: String? = null,
    val query: String? = null,
    val variantLabel: String? = null,
    val errorInfo: String? = null,
    val primaryExtra: String? = null,
    val secondaryExtra: String? = null
) {
    /** How the stored download ended: the two states the mapper tells apart. */
    enum class Status {
        SUCCESS,
        TIMEOUT
    }
}

/** A download row, built from a [DownloadRecord]; the mapper sets the four texts below only when not empty. */
class Download(
    val name: String,
    val unsetA: String? = null,
    val unsetB: String? = null,
    val author: String?,
    val artist: String?,
    val unsetC: String? = null,
    val unsetD: String? = null,
    val unsetE: String? = null,
    val trackCode: String?,
    val unsetF: String? = null,
    val quality: String?,
    val thumb: String?,
    val thumbFallback: String?,
    val trackId: String?,
    val variantId: String?,
    val status: Status?,
    val error: String?,
    val message: String?,
    val itemLabel: String?,
    val query: String?
) {
    var variantLabel: String? = null
    var errorInfo: String? = null
    var primaryExtra: String? = null
    var secondaryExtra: String? = null

    /** A row's state: completed, timed out, or any other end. */
    enum class Status {
        COMPLETED,
        TIMED_OUT,
        OTHER
    }
}

/** Where a download's source comes from: the kind the mapper names for its two network types. */
enum class SourceType {
    NETWORK_CALL
}
