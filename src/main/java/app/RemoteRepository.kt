package app

import com.dortatra.mpesa.commons.ErrorType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import o.ApiResult
import o.SimpleSorter
import kotlinx.coroutines.flow.FlowCollector

/**
 * The page source that app/FetchResultBlock.kt asks for a page: the request's id, channel, session
 * token, app version and language. Written from that block's call.
 */
interface DataSource {
    suspend fun fetch(
        requestId: Int,
        channel: String?,
        sessionToken: String,
        appVersion: String?,
        language: String?,
    ): ApiResult<RemoteResponse>

    /** The compiled callers' entry (`Requests.fetch(source, …, continuation, null)`). */
    object Requests {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetch(
            source: DataSource,
            requestId: Int,
            channel: String?,
            sessionToken: String,
            appVersion: String?,
            language: String?,
            continuation: Continuation<Any?>,
            unused: Any?,
        ): Any? = (suspend { source.fetch(requestId, channel, sessionToken, appVersion, language) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<RemoteResponse>>)
    }
}

/** A page's reply (its name, when the server gave one). */
class RemoteResponse(val displayName: String?)

/** Turns a page reply into the page that the screens show. */
object ResponseMapper {
    @JvmStatic
    fun toPageData(response: RemoteResponse): PageData = PageData(response.displayName)

    /** An item's details from its details reply's item (app/RemoteRepositoryImpl$detailsFlow.java). */
    @JvmStatic
    fun toDetails(item: DetailsResponse.Item): DetailsModel = DetailsModel()

    /** An item's info from its info reply (app/RemoteRepositoryImpl$infoFlow.java). */
    @JvmStatic
    fun toInfo(response: InfoResponse): InfoModel = InfoModel()
}

/**
 * The app's remote page source. The server it would ask and the app's request sender are not in
 * the tree, so a fetch answers a failed connection.
 */
object RemoteRepository : DataSource {
    override suspend fun fetch(
        requestId: Int,
        channel: String?,
        sessionToken: String,
        appVersion: String?,
        language: String?,
    ): ApiResult<RemoteResponse> = ApiResult.failure(ErrorType.Network.NoConnection)

    /**
     * Emits a fetched action's result (app/RemoteRepository$FetchBlock.java): on success the action's entry under its
     * tag (the reply's fields are shown nowhere, so no action info), else the failure's error.
     */
    @JvmStatic
    suspend fun emitResponse(collector: FlowCollector<ApiResult<SimpleSorter>>, response: ApiResult<*>, tag: String?) {
        collector.emit(
            if (response.isSuccess) ApiResult.success(SimpleSorter(tag))
            else ApiResult.failure(response.error ?: ErrorType.Network.NoConnection),
        )
    }
}
