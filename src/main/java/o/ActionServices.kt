package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The action service that o/ActionRepository$LoadFlow.java (`fetch`, through `DefaultImpls`) and
 * o/ActionRepository$RequestBlock.java (`request`, through `Defaults`) ask with an o.ActionMeta's request fields.
 */
interface ActionService {
    suspend fun fetch(
        key: String,
        name: String?,
        type: String?,
        scope: String,
        flag: Boolean,
        extra: String,
    ): ApiResult<Any?>

    suspend fun request(
        primaryText: String,
        value: String?,
        secondaryText: String?,
        extraText: String,
        flag: Boolean?,
        lifecycle: String?,
        optionalFlag: Boolean?,
    ): ApiResult<Any?>

    /** LoadFlow's compiled entry (`DefaultImpls.fetch(service, …, continuation, null)`). */
    object DefaultImpls {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetch(
            service: ActionService,
            key: String,
            name: String?,
            type: String?,
            scope: String,
            flag: Boolean,
            extra: String,
            continuation: Continuation<Any?>,
            unused: Any?,
        ): Any? = (suspend { service.fetch(key, name, type, scope, flag, extra) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<Any?>>)
    }

    /** RequestBlock's compiled entry (`Defaults.request(service, …, continuation, null)`). */
    object Defaults {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun request(
            service: ActionService,
            primaryText: String,
            value: String?,
            secondaryText: String?,
            extraText: String,
            flag: Boolean?,
            lifecycle: String?,
            optionalFlag: Boolean?,
            continuation: Continuation<Any?>,
            unused: Any?,
        ): Any? = (suspend { service.request(primaryText, value, secondaryText, extraText, flag, lifecycle, optionalFlag) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<Any?>>)
    }
}

/**
 * The app's action service. The server it would ask and the addresses of its calls are not in the tree (as for
 * app.RemoteRepository and app.ApiProvider), so each call answers a failed connection.
 */
object DefaultActionService : ActionService {
    override suspend fun fetch(
        key: String,
        name: String?,
        type: String?,
        scope: String,
        flag: Boolean,
        extra: String,
    ): ApiResult<Any?> = ApiResult.failure(ErrorType.Network.NoConnection)

    override suspend fun request(
        primaryText: String,
        value: String?,
        secondaryText: String?,
        extraText: String,
        flag: Boolean?,
        lifecycle: String?,
        optionalFlag: Boolean?,
    ): ApiResult<Any?> = ApiResult.failure(ErrorType.Network.NoConnection)
}

/** The same service as o/ActionRepository$RequestBlock.java reaches it (`ActionServiceImpl.INSTANCE`). */
object ActionServiceImpl : ActionService by DefaultActionService

/** `BooleanExtensions.isTrue(flag)`: a missing flag read as false (o/ActionRepository$LoadFlow.java). */
object BooleanExtensions {
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true
}

/**
 * Emits an action request's result under the key it was asked with (o.ActionRepository's `emitResult` / `write`):
 * on success the action's entry under its key (the reply's fields are shown nowhere, so no action info), else the
 * failure's error.
 */
internal suspend fun emitActionResult(collector: FlowCollector<ApiResult<SimpleSorter>>, result: ApiResult<*>, key: String?) {
    collector.emit(
        if (result.isSuccess) ApiResult.success(SimpleSorter(key))
        else ApiResult.failure(result.error ?: ErrorType.Network.NoConnection),
    )
}
