package o

import app.RequestItem
import com.dortatra.mpesa.commons.ErrorType
import com.google.gson.annotations.SerializedName
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/*
 * The favourites' remote side that o/RemoteRepositoryImpl.java and its two flows call, written from
 * their calls: the repository's interface, the service they ask (app.ApiClient is it), the call's
 * kind and the replies.
 */

/** The favourites' remote source: a look-up by code, one point and the points' lists. */
interface RemoteRepository {
    suspend fun lookupByCode(code: String): ApiResult<LookupResponse.Item>

    fun observeItem(id: Int?, query: String?): Flow<ApiResult<ExtensionPoint>>

    fun observeList(
        id: Int?,
        items: List<SimpleSortable>?,
        labels: List<SimpleSortable>?,
        query: String?,
    ): Flow<ApiResult<ListQueryResponse.Body>>

    suspend fun fetchItem(id: Int?, query: String?): ApiResult<SingleQueryResponse.Body>

    suspend fun fetchList(
        id: Int?,
        items: List<RequestItem>?,
        labels: List<String>?,
        secondItems: List<RequestItem>?,
        query: String?,
    ): ApiResult<ListQueryResponse.Body>
}

/** Whether a query runs for a suspend call or for a flow (the service shows no other use of it). */
enum class DynamicPluginInfo { SUSPEND_CALL, FLOW_CALL }

/**
 * The service the favourites' queries go to. No endpoint or server of it is in the tree, so each
 * query answers a failed connection.
 */
interface ApiService {
    suspend fun queryByCode(code: String): ApiResult<LookupResponse.Item> =
        ApiResult.failure(ErrorType.Network.NoConnection)

    suspend fun querySingle(id: Int?, query: String?, kind: DynamicPluginInfo): ApiResult<SingleQueryResponse.Body> =
        ApiResult.failure(ErrorType.Network.NoConnection)

    suspend fun queryList(
        id: Int?,
        query: String?,
        items: List<RequestItem>?,
        secondItems: List<RequestItem>?,
        labels: List<String>?,
        kind: DynamicPluginInfo,
    ): ApiResult<ListQueryResponse.Body> = ApiResult.failure(ErrorType.Network.NoConnection)

    /** The compiled callers' entries (`ApiService.query…(service, …, continuation, null)`). */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun queryByCode(service: ApiService, code: String, continuation: Continuation<*>, unused: Any?): Any? =
            (suspend { service.queryByCode(code) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<LookupResponse.Item>>)

        @JvmStatic
        fun querySingle(
            service: ApiService,
            id: Int?,
            query: String?,
            kind: DynamicPluginInfo,
            continuation: Continuation<*>,
            unused: Any?,
        ): Any? = (suspend { service.querySingle(id, query, kind) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<SingleQueryResponse.Body>>)

        @JvmStatic
        fun queryList(
            service: ApiService,
            id: Int?,
            query: String?,
            items: List<RequestItem>?,
            secondItems: List<RequestItem>?,
            labels: List<String>?,
            kind: DynamicPluginInfo,
            continuation: Continuation<*>,
            unused: Any?,
        ): Any? = (suspend { service.queryList(id, query, items, secondItems, labels, kind) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<ListQueryResponse.Body>>)
    }
}

/** A look-up's reply; the tree reads no field of its item. */
class LookupResponse {
    class Item
}

/** One point's reply: the favourites' extension point (o.ExtensionPoint's three fields). */
class SingleQueryResponse {
    class Body(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("countryAndCarriers") val countryAndCarriers: Map<String, List<startAppStepWithExt>>? = null,
        @SerializedName("excludeCountries") val excludeCountries: List<String>? = null,
    )
}

/** The points' lists reply; the tree reads no field of its body. */
class ListQueryResponse {
    class Body
}

/** The queries' items and replies as the repository hands them on. */
object ResponseMappers {
    @JvmStatic
    fun toExtensionPoint(body: SingleQueryResponse.Body?): ExtensionPoint? =
        body?.let { ExtensionPoint(it.id, it.countryAndCarriers, it.excludeCountries) }

    /** The sortables sent as the query's items. */
    @JvmStatic
    fun toPluginList(items: List<SimpleSortable>?): List<RequestItem>? = items

    /** The sortables' texts sent as the query's labels. */
    @JvmStatic
    fun toStringList(items: List<SimpleSortable>?): List<String>? = items?.mapNotNull { it.text }
}
