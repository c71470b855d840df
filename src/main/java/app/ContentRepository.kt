package app

import android.content.ContentValues
import android.util.Pair
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import o.ResultState

/**
 * The content repository as app/ContentRepositoryImpl.java implements it: a content request
 * fetched from its values, and a two-text submission. Written from that implementation and its
 * fetch block (app/ContentRepositoryImpl$FetchFlow.java); nothing else in the tree calls it.
 */
interface ContentRepository {
    fun fetch(contentValues: ContentValues): Flow<ResultState<ContentData>>

    suspend fun submit(first: String, second: String): Flow<ResultState<Boolean>>
}

/** The content a successful fetch answers (no file reads a member of it). */
class ContentData

/** A reply's body as the content client hands it on. */
class ResponsePayload(val body: String?)

/** How a content request ended: its success and the server's error code, if one came. */
class ResponseStatus(private val successful: Boolean, private val errorCode: Int?) {
    fun isSuccessful(): Boolean = successful

    fun getErrorCode(): Int? = errorCode
}

/**
 * The client that the fetch block hands a request's values to. The server it would send them to
 * and the app's request sender are not in the tree, so a request ends unsent: a failed status
 * without a server code, which the fetch block reports with its own default code.
 */
class ContentClient private constructor() {

    fun process(values: ContentValues): Pair<ResponseStatus, ResponsePayload?> =
        Pair(ResponseStatus(false, null), null)

    companion object {
        @Volatile
        private var instance: ContentClient? = null

        @JvmStatic
        fun initialize() {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = ContentClient()
                }
            }
        }

        @JvmStatic
        fun getInstance(): ContentClient =
            instance ?: throw IllegalStateException("ContentClient.initialize() was not called")
    }
}

/** Maps a content reply to the repository's result. */
object PayloadMapper {
    @JvmStatic
    fun map(payload: ResponsePayload): ContentData = ContentData()

    /** A bridge request's arguments as the request's values (app/PictureUploadFlowBlock.kt). */
    @JvmStatic
    fun map(payload: BridgePayload): ContentValues = ContentValues().also { payload.writeTo(it) }
}

/**
 * The repository's remote calls: a submission of two texts with the request's parameters.
 * No request sender is in the tree, so a call answers a failed connection.
 */
object RemoteCalls {
    @JvmStatic
    fun call(first: String, second: String, params: Map<String, String>): Flow<ResultState<Boolean>> =
        flowOf(ResultState.failure(ErrorType.Network.NoConnection))
}
