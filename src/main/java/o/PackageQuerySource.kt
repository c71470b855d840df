package o

import com.dortatra.mpesa.commons.ErrorType
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow

/**
 * The mobile package's details query that o/PackageFlowSource.kt implements (written from it, DEVELOPERS.md step 3):
 * for a package's details link and id, the link paired with the package's entries. o.QueryFlowSource is the sorter
 * extension's fetch, another form, so the source names this one by an import alias.
 */
interface PackageQuerySource {
    fun query(
        getDetailsDescriptionLink: String,
        mobilePackageId: String,
        mobileNumberHmac: Boolean,
    ): Flow<ApiResult<ResultPair<String, List<ListEntry>>>>
}

/** A pair of a key and its value (o/PackageFlowSource.kt). */
typealias ResultPair<A, B> = Pair<A, B>

/**
 * The package details' remote source: the reply body of a package's details link. No server of it is in the tree, so
 * a fetch answers a failed connection, as the other remote sources do.
 */
object RemoteSource {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetch(link: String, packageId: String): ApiResult<EntriesResponse.Body> =
        ApiResult.failure(ErrorType.Network.NoConnection)
}

/** The package details' reply: a body whose data lists the package's entries. */
class EntriesResponse {
    class Body(@SerializedName("data") private val data: Data? = null) {
        fun data(): Data? = data
    }

    class Data(@SerializedName("entries") private val entries: List<Entry>? = null) {
        fun entries(): List<Entry>? = entries
    }

    /** One entry of the package: its name. */
    class Entry(@SerializedName("name") val name: String? = null)
}
