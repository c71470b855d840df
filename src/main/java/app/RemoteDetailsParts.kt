package app

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.Flow
import o.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The details repository that app/RemoteRepositoryImpl.java implements (there named `RemoteRepository`; the built
 * app.RemoteRepository is app/FetchResultBlock.kt's page source, another class): one item's details, and its info.
 */
interface DetailsRepository {
    fun fetchDetails(id: String): Flow<ApiResult<DetailsModel>>

    fun fetchInfo(id: String, flag: Boolean?): Flow<ApiResult<InfoModel>>
}

/**
 * The service that app/RemoteRepositoryImpl.java's two flows ask (there named `RemoteApi`, whose one source,
 * app/RemoteApi.kt, is another form of app.CallbackRemoteApi): an item's details reply, and its info reply.
 */
interface RemoteDetailsApi {
    suspend fun fetchDetails(id: String): ApiResult<DetailsResponse>

    suspend fun fetchInfo(id: String): ApiResult<InfoResponse>

    /**
     * One action's request (app/RemoteRepository$FetchBlock.java, from an o.ActionMeta's key, name, version, type,
     * category, enabled flag, label and source).
     */
    suspend fun query(
        key: String,
        name: String?,
        version: String?,
        type: String,
        category: String?,
        enabled: Boolean,
        label: String?,
        source: String?,
    ): ApiResult<Any?>

    /** The compiled callers' entries (`DefaultImpls.fetchDetails(api, id, continuation, null)`). */
    object DefaultImpls {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetchDetails(api: RemoteDetailsApi, id: String, continuation: Continuation<Any?>, unused: Any?): Any? =
            (suspend { api.fetchDetails(id) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<DetailsResponse>>)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetchInfo(api: RemoteDetailsApi, id: String, continuation: Continuation<Any?>, unused: Any?): Any? =
            (suspend { api.fetchInfo(id) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<InfoResponse>>)

        @JvmStatic
        @JvmName("query\$default")
        @Suppress("UNCHECKED_CAST")
        fun queryDefault(
            api: RemoteDetailsApi,
            key: String,
            name: String?,
            version: String?,
            type: String,
            category: String?,
            enabled: Boolean?,
            label: String?,
            source: String?,
            continuation: Continuation<Any?>,
            unused: Any?,
        ): Any? = (suspend { api.query(key, name, version, type, category, enabled ?: false, label, source) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<Any?>>)
    }
}

/**
 * The app's details service. The server it would ask and the addresses of the two calls are not in the tree (as for
 * app.RemoteRepository), so each call answers a failed connection.
 */
object ApiProvider : RemoteDetailsApi {
    override suspend fun fetchDetails(id: String): ApiResult<DetailsResponse> =
        ApiResult.failure(ErrorType.Network.NoConnection)

    override suspend fun fetchInfo(id: String): ApiResult<InfoResponse> =
        ApiResult.failure(ErrorType.Network.NoConnection)

    override suspend fun query(
        key: String,
        name: String?,
        version: String?,
        type: String,
        category: String?,
        enabled: Boolean,
        label: String?,
        source: String?,
    ): ApiResult<Any?> = ApiResult.failure(ErrorType.Network.NoConnection)
}

/** The same service as app/RemoteRepository$FetchBlock.java reaches it (`RemoteApiClient.INSTANCE`). */
object RemoteApiClient : RemoteDetailsApi by ApiProvider

/** `BooleanExt.orFalse(flag)`: a missing flag read as false (app/RemoteRepository$FetchBlock.java). */
object BooleanExt {
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false
}

/** An item's details reply: its body holds the item. Their fields are read nowhere but through the mapper. */
class DetailsResponse(private val body: Body? = null) {
    fun getBody(): Body? = body

    class Body(private val item: Item? = null) {
        fun getItem(): Item? = item
    }

    class Item
}

/** An item's info reply. */
class InfoResponse

/** An item's details as the screens would take them (app.ResponseMapper.toDetails). */
class DetailsModel

/** An item's info as the screens would take it (app.ResponseMapper.toInfo). */
class InfoModel
