package app

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import o.Action
import o.`Action$Complete`
import o.`Action$Exception`
import o.`Action$Interrupt`
import o.`Action$Progress`
import o.`Action$Start`
import o.DefaultClassLoaderFactory
import o.DefaultExtensionManager
import o.`DefaultExtensionManager$1`
import o.ExtensionFilter
import o.ExtensionPoint2
import o.Outcome
import o.QueryFlowSource
import o.RVClassLoaderFactory
import o.RequestBinder
import o.RequestParams
import o.StatusInfo
import o.TransactionRepository
import o.TransferRecord
import o.onException
import o.onFail
import o.onInterrupt
import o.onProgress

/*
 * The names that app/ComponentProvider.java calls, written from its calls (DEVELOPERS.md step 3). Its
 * accessors are o.ActionSource's fifteen roles under other names (getOnException = getExceptionListener,
 * getComplete = getCompleteAction, …); a role o holds under the same name is imported there, the others
 * stand here, each on o's role type. Each component is made from the context; where a built o class
 * does the role's work, the component hands its calls to it.
 */

/** The provider's accessors, one per role. */
interface ComponentSource {
    fun getClassLoaderFactory(): RVClassLoaderFactory
    fun getDefaultClassLoaderFactory(): DefaultClassLoaderFactory
    fun getInterruptListener(): InterruptListener
    fun getInterruptAction(): InterruptAction
    fun getStartAction(): StartAction
    fun getProgressAction(): ProgressAction
    fun getQueryFlowSource(): QueryFlowSource
    fun getExceptionListener(): ExceptionListener
    fun getExceptionAction(): ExceptionAction
    fun getCallback(): ActionCallback
    fun getExtensionManager(): DefaultExtensionManager
    fun getProgressListener(): ProgressListener
    fun getFailListener(): FailListener
    fun getCompleteAction(): CompleteAction
    fun getAction(): Action
}

// The roles under the provider's names (o.ActionSource's types).
interface InterruptListener : onInterrupt
interface InterruptAction : `Action$Interrupt`
interface StartAction : `Action$Start`
interface ProgressAction : `Action$Progress`
interface ExceptionListener : onException
interface ExceptionAction : `Action$Exception`
interface FailListener : onFail
interface CompleteAction : `Action$Complete`

/** The callback role (o.ActionSource's getActionCallback); no file calls a member of it. */
interface ActionCallback

/** The payment requests: o.TransactionRepository's. */
class StateFilter(context: Context) : DefaultExtensionManager by TransactionRepository(context)

/** The account requests: o.ActionCallback's (the o.Action repository). */
class ActionHandler(context: Context) : Action by o.ActionCallback(context)

/** The status request: o.filter's. */
class CreatorExtension(val context: Context) : ProgressAction, `Action$Progress` by o.filter()

/** The tracking requests: o.DefaultExtensionManager$1's, run on [dispatcher] when one is given. */
class NodeExtension(val context: Context, private val dispatcher: CoroutineDispatcher? = null) : InterruptAction {
    private val source = `DefaultExtensionManager$1`()

    override fun isTracked(extensionId: Long?): Flow<Resource<Pair<Boolean, StatusInfo>>> = on(source.isTracked(extensionId))

    override fun current(): Flow<Resource<Unit>> = on(source.current())

    override fun track(extendId: Long?, state: String, holding: String, timer: Long): Flow<Resource<Pair<Long, Long>>> =
        on(source.track(extendId, state, holding, timer))

    private fun <T> on(flow: Flow<T>): Flow<T> = dispatcher?.let { flow.flowOn(it) } ?: flow
}

/**
 * The request binders for a text: o.ExtensionFilter's (the first commit's form of this role, o.RequestBinderSource),
 * its results told as resources.
 */
class NodeMap(val context: Context) : StartAction {
    private val source = ExtensionFilter()

    override fun requests(request: String): Flow<Resource<List<RequestBinder>>> = source.load(request).map {
        val error = it.error
        if (it.isSuccess || error == null) Resource.success(it.data.orEmpty()) else Resource.error(error, it.data)
    }
}

/** The extension query: no request for it stands in the tree, so nothing comes. */
class SorterExtension(val context: Context) : QueryFlowSource {
    override fun fetch(first: String, second: String, flag: Boolean): Flow<Outcome<Pair<String, List<ExtensionPoint2>>>> =
        emptyFlow()
}

/** The transfer-record requests: no request for them stands in the tree, so nothing comes. */
class PointExtension(val context: Context) : ExceptionAction {
    override fun find(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun search(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun restore(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun create(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun update(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun delete(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun export(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun importData(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun save(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun load(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun archive(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun refresh(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun sync(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
    override fun count(request: RequestParams): Flow<Resource<TransferRecord>> = emptyFlow()
}

// The member-less roles' components.
class RegistryExtension(val context: Context) : FailListener
class MetaExtension(val context: Context) : ExceptionListener
class BridgeMetaExtension(val context: Context) : ProgressListener, onProgress
class DslRegistry(val context: Context) : DefaultClassLoaderFactory
class NameExtension(val context: Context) : ActionCallback
