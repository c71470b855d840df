package o

import com.dortatra.mpesa.commons.ErrorType
import com.google.gson.annotations.SerializedName

/**
 * The remote source of the request rows that o/ExtensionFilterContinuation.java fetches for a text (written from that
 * block, DEVELOPERS.md step 3): the server's entries, which [RequestMapper] turns into o.RequestBinder rows. No server
 * of them is in the tree, so a fetch answers a failed connection, as the other remote sources do.
 */
object RequestSource {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetch(text: String?): ResultState<List<Entry>> = ResultState.failure(ErrorType.Network.NoConnection)

    /** One entry of the reply: a row's key, text and number. */
    class Entry(
        @SerializedName("key") val key: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("number") val number: Long? = null,
    )
}

/** The reply's entries as request rows, in order. */
object RequestMapper {
    @JvmStatic
    fun map(entries: List<RequestSource.Entry>): List<RequestBinder> =
        entries.map { RequestBinder(it.key, it.text, it.number) }
}
