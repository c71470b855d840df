package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// What o/ExtensionOpt.kt and o/ExtensionOpt.PluginDownloadCheck.kt (o.ExtensionOpt's loads) call, written from
// their calls (DEVELOPERS.md step 3). The loaders' requests go to addresses that the tree shows nowhere (the callers
// hand none), so each answers a failed connection, as o.DefaultPluginService does.

/** A page load's result, as app.Resource. */
typealias PageResult<T> = Resource<T>

/** [Resource.isSuccess] in the call form the compiled loads use. */
fun Resource<*>.isSuccess(): Boolean = isSuccess

/** The failure's error. */
fun Resource<*>.errorType(): ErrorType? = error

/** The failure's error under o/ExtensionOpt.PluginDownloadCheck.kt's name. */
fun Resource<*>.error(): ErrorType? = error

/** [Resource.data] in the call form the compiled loads use. */
fun <T> Resource<T>.data(): T? = data

/** [MutableSharedFlow.emit] in the compiled form: the caller's continuation, COROUTINE_SUSPENDED while it waits. */
fun <T> MutableSharedFlow<T>.emit(value: T, completion: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(completion)

/** The key of a loaded page: the action's two values. */
data class PageKey(val primary: String, val secondary: String)

/** Loads one page by its two values. */
interface PageLoader {
    suspend fun fetch(primary: String, secondary: String): PageResult<Unit>

    /** The compiled call form: the continuation, then an unused marker. */
    object DefaultImpls {
        @JvmStatic
        fun fetch(loader: PageLoader, primary: String, secondary: String, completion: Continuation<*>, marker: Any?): Any? =
            suspend { loader.fetch(primary, secondary) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

/** The one page loader: no page server stands in the tree, so a load answers a failed connection. */
class DefaultPageLoader private constructor() : PageLoader {
    override suspend fun fetch(primary: String, secondary: String): PageResult<Unit> =
        Resource.failure(ErrorType.Network.NoConnection)

    companion object {
        @JvmField
        val INSTANCE = DefaultPageLoader()
    }
}

/** Downloads an action's plugin by the action's id. */
interface `PluginResourcePackage$MyPluginDownloadCallback` {
    suspend fun read(actionId: String): Resource<Unit>

    /** The compiled call form: the continuation, then an unused marker. */
    object Defaults {
        @JvmStatic
        fun read(callback: `PluginResourcePackage$MyPluginDownloadCallback`, actionId: String, completion: Continuation<Any?>, marker: Any?): Any? =
            suspend { callback.read(actionId) }.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** The one download callback: the plugin's address stands nowhere, so a download answers a failed connection. */
class DefaultDownloadCallback private constructor() : `PluginResourcePackage$MyPluginDownloadCallback` {
    override suspend fun read(actionId: String): Resource<Unit> = Resource.failure(ErrorType.Network.NoConnection)

    companion object {
        @JvmField
        val INSTANCE = DefaultDownloadCallback()
    }
}

/** The id of the action that a load is for: its request id. */
fun ActionMeta.actionId(): String? = getLifecycle()

/** The action's first value (its required one). */
fun ActionMeta.primaryValue(): String? = getRequiredValue()

/** The action's second value (its optional one). */
fun ActionMeta.secondaryValue(): String? = getOptionalValue()

/** Asks whether a customer ([title], [subtitle]) is blocked: the reply is o.PluginDownloadItem. */
interface PluginDownloadApi {
    suspend fun fetch(title: String, subtitle: String): Resource<PluginDownloadItem>

    /** The compiled call form: the continuation, then an unused marker. */
    object Requests {
        @JvmStatic
        fun fetch(api: PluginDownloadApi, title: String, subtitle: String, completion: Continuation<Any?>, marker: Any?): Any? =
            suspend { api.fetch(title, subtitle) }.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** The one check service: its address (o.PluginResourcePackage's `read`) stands nowhere, so a check answers a failed connection. */
class PluginDownloadService private constructor() : PluginDownloadApi {
    override suspend fun fetch(title: String, subtitle: String): Resource<PluginDownloadItem> =
        Resource.failure(ErrorType.Network.NoConnection)

    companion object {
        @JvmField
        val INSTANCE = PluginDownloadService()
    }
}

/** The blocked customer of a check's reply, as an [Attachment.Entry]. */
fun PluginDownloadItem.BlockedCustomerData.entry(): Attachment.Entry? = blockedCustomer?.let { Attachment.Entry(it) }
