package o

import com.google.gson.annotations.SerializedName

/*
 * The availability check's parts that o/ParsedPointProvider.kt uses (written from its calls, DEVELOPERS.md step 3):
 * the request body (who asks, in which session, from which device with which downloads), its reply, and where the
 * identity and the session come from.
 */

/** The availability check's body. */
class AvailabilityRequest(
    @SerializedName("identity") val identity: String,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("device") val device: Device,
) {
    /** The asking device: its name and the items downloaded on it. */
    class Device(
        @SerializedName("name") val name: String,
        @SerializedName("downloads") val downloads: List<DownloadedItem>,
    )
}

/** An item downloaded on the device: its id and version. */
class DownloadedItem(
    @SerializedName("id") val id: String,
    @SerializedName("version") val version: String? = null,
)

/** The availability check's reply: one availability. */
class AvailabilityReply(@SerializedName("availability") private val availability: Entry? = null) : AvailabilityResponse {
    override fun availability(): Availability? = availability

    class Entry(@SerializedName("available") private val available: Boolean = false) : Availability {
        override fun isAvailable(): Boolean = available
    }
}

/** Who asks: the signed-in user's number (core.SessionProvider's session data). */
object IdentityRepository {
    @JvmStatic
    fun load(): Result<String> = runCatching {
        SessionStore.prepare()
        SessionStore.current().getMsisdn() ?: throw IllegalStateException("no signed-in user")
    }
}

/** The current session: its token is its id, empty while there is none. */
object SessionHolder {
    @JvmStatic
    fun current(): Session = Session(core.SessionStore.token.orEmpty())

    class Session(private val id: String) {
        fun id(): String = id
    }
}
