package o

import android.content.ContentValues
import com.dortatra.mpesa.commons.ErrorType
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The pages' data layer that o/PagesRepository.java and its fetch block o/PagesReader.java use (written from their
 * calls, DEVELOPERS.md step 3): the source they implement, the remote source with the signed-in user, the reply and
 * its mapping. No server of the pages is in the tree, so a fetch answers a failed connection, as the other remote
 * sources do.
 */

/** The pages' source: a page's load in a language, and the pages a query's arguments select. */
interface PagesDataSource {
    suspend fun load(pageId: String, languageCode: String): Flow<ResultState<Boolean>>

    fun getPages(arguments: ContentValues): Flow<ResultState<PagesData>>
}

/** The pages' remote source and the session its requests are made for. */
object PagesRemoteSource {
    fun getSession(): Session = Session

    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchPages(arguments: ContentValues): ResultState<PagesResponse> =
        ResultState.failure(ErrorType.Network.NoConnection)

    /** The signed-in session (core.SessionStore's account). */
    object Session {
        fun getUser(): User = User(core.SessionStore.account)
    }

    /** The signed-in user; the id is empty while no one is signed in. */
    class User(private val id: String?) {
        fun getId(): String = id.orEmpty()
    }
}

/** A page's load for a user: whether the page was loaded. */
object PagesFetcher {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fetch(pageId: String, languageCode: String, userId: String): Flow<ResultState<Boolean>> = flow {
        emit(ResultState.failure(ErrorType.Network.NoConnection))
    }
}

/** The pages' reply: its data. */
class PagesResponse(@SerializedName("data") private val data: PagesData? = null) {
    fun data(): PagesData? = data
}

/** The pages' data as the repository gives it; no file reads a field of it. */
class PagesData

/** The reply's data, an empty one when the reply holds none. */
object PagesMapper {
    @JvmStatic
    fun map(response: PagesResponse): PagesData = response.data() ?: PagesData()
}
