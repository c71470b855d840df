/*
 * Runs one search session across five child sources. The query, filter and selected binder live in
 * Compose snapshot state, and each new query is passed on to every child. Two StateFlows read that
 * state with the children's outputs: one builds a ServerReadyState, and the other builds a
 * ResultListState from the trimmed query and each child's item count. A third flow holds whatever
 * the invoker loads for the current binder. Children start at construction, get a Context in
 * onAttach and stop in onDestroy, and a chosen result is turned into a destination sent to
 * dataReceiver.
 */
package o

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult
import common.SettingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChannelSession(
    private val dataReceiver: DataReceiver,
    private val serverChannel: ServerChannel,
    private val sessionName: ServerReadyListener,
    private val clientChannel: ClientChannel,
    private val clientListener: ClientListener,
    private val clientListenerRegistry: ClientListenerRegistry,
    id: matchAppIdRaw,
    private val invoker: Invoker,
    dispatcher: CoroutineContext = Dispatchers.IO
) : ResolverBase() {
    /**
     * Runs on the given dispatcher and backs the sharing of stateA, so cancelling it in onDestroy
     * ends that flow.
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * These are snapshot state, so the snapshotFlow readers in the builders below see each write.
     */
    private val messageSink = mutableStateOf(StringUtils2.emptyString())
    private val searchSink = mutableStateOf(SearchFilter.All)
    private val extraSink = mutableStateOf<ExtHubContextBinder?>(null)

    /**
     * Initializers run in the order they are declared, so both flows are built before the init
     * block starts any child. WhileSubscribed means no upstream is collected until something
     * subscribes.
     */
    private val stateA = buildServerFlow()
    private val stateB = buildClientFlow()

    /**
     * Starts as Idle and is replaced by the result of invoker.load each time the selected binder
     * changes.
     */
    private val mutableState = MutableStateFlow<IpcClientKernelUtils>(IpcClientKernelUtils.Idle)
    private val readOnlyState = mutableState.asStateFlow()

    /**
     * This is the minimum trimmed query length, worked out from id. onQueryChanged uses it, and
     * both state builders receive it.
     */
    private val maxLength: Int = matchAppIdRaw.write(id)

    init {
        // start all children
        serverChannel.start()
        sessionName.start()
        clientChannel.start()
        clientListener.start()
        clientListenerRegistry.start()
        // This runs last in init, after every property above (including mutableState) has been
        // set.
        resetResult()
    }

    private fun setSink(query: String) {
        messageSink.value = query
    }

    fun getResult(): String = messageSink.value

    private fun storeFilter(filter: SearchFilter) {
        searchSink.value = filter
    }

    fun getFilter(): SearchFilter = searchSink.value

    private fun storeBinder(binder: ExtHubContextBinder?) {
        extraSink.value = binder
    }

    fun getBinder(): ExtHubContextBinder? = extraSink.value

    fun getStateA(): StateFlow<ServerReadyState> = stateA
    fun getStateB(): StateFlow<ResultListState> = stateB
    fun getReadOnlyState(): StateFlow<IpcClientKernelUtils> = readOnlyState

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled before the children are stopped, so stateA stops collecting their
        // flows first.
        scope.cancel()

        serverChannel.stop()
        sessionName.stop()
        clientChannel.stop()
        clientListener.stop()
        clientListenerRegistry.stop()
    }

    fun onAttach(context: Context) {
        beforeAction()
        // serverChannel gets read(context), while the other children get onAttach.
        serverChannel.read(context)
        sessionName.onAttach(context)
        clientChannel.onAttach(context)
        clientListener.onAttach(context)
        clientListenerRegistry.onAttach(context)
    }

    fun onQueryChanged(query: String) {
        beforeAction()
        // A repeated query returns early, so no child searches again and the filter stays as it
        // is.
        if (query == getResult()) {
            beforeAction()
            return
        }
        setSink(query)
        serverChannel.search(query)
        sessionName.search(query)
        clientChannel.search(query)
        clientListener.search(query)
        clientListenerRegistry.search(query)
        // a query shorter than the required length falls back to the "All" filter
        if (query.trim().length < maxLength) {
            selectFilter(SearchFilter.All)
        }
    }

    fun selectFilter(filter: SearchFilter) {
        beforeAction()
        // Choosing the filter that is already set skips the write.
        if (filter == getFilter()) {
            beforeAction()
            return
        }
        storeFilter(filter)
    }

    fun selectBinder(binder: ExtHubContextBinder) {
        beforeAction()
        storeBinder(binder)
    }

    fun clearBinder() {
        beforeAction()
        storeBinder(null)
    }

    fun onResultSelected(result: SearchResult) {
        beforeAction()
        // Each result kind maps to one Destination marked as coming from search. A setting's third
        // flag is true for every setting except None and LogOut.
        val destination: DataReceiver.Destination = when (result) {
            is SearchResult.LaunchDynamicScreen ->
                DataReceiver.Destination.DynamicScreen(result.screenId(), result.label(), true)
            is SearchResult.LaunchMiniApp ->
                DataReceiver.Destination.MiniApp(result.appId(), true)
            is SearchResult.LaunchRecipient -> {
                // Clearing the binder makes the observer in resetResult reload mutableState with a
                // null binder.
                clearBinder()
                // Only Feature and History targets get the recipient and subtype. Any other target
                // returns without sending anything.
                when (val target = HistoryType.destinationFor(result.transactionType())) {
                    is DataReceiver.Destination.Feature -> target.copy(
                        fromSearch = true,
                        recipient = result.paymentData(),
                        interruptor = result.subtype()
                    )
                    is DataReceiver.Destination.History -> target.copy(
                        fromSearch = true,
                        recipient = result.paymentData(),
                        interruptor = result.subtype()
                    )
                    else -> return
                }
            }
            is SearchResult.LaunchSetting -> DataReceiver.Destination.Setting(
                result.setting(),
                true,
                result.setting() != SettingType.None && result.setting() != SettingType.LogOut
            )
            is SearchResult.LaunchStatement ->
                DataReceiver.Destination.Statement(result.details())
            is SearchResult.LaunchTransaction ->
                when (val target = HistoryType.destinationFor(result.transactionType())) {
                    is DataReceiver.Destination.Feature -> target.copy(
                        fromSearch = true,
                        interruptor = result.subtype()
                    )
                    is DataReceiver.Destination.History -> target.copy(
                        fromSearch = true,
                        interruptor = result.subtype()
                    )
                    else -> return
                }
            // A None result is dropped without navigating.
            SearchResult.None -> return
            SearchResult.ShowAllServices -> DataReceiver.Destination.MiniApp(fromSearch = true)
            SearchResult.ShowAllTransactions -> DataReceiver.Destination.History(HistoryType.None, true)
        }
        // This line is only reached when a branch above built a destination.
        dataReceiver.send(destination)
    }

    /* ────────────────────────── helpers ────────────────────────── */

    private fun resetResult() {
        beforeAction()
        // distinctUntilChanged skips repeated binders. collectLatest cancels a load still in
        // progress when the binder changes, so only the newest binder's result reaches
        // mutableState.
        viewModelScope.launch {
            snapshotFlow { getBinder() }
                .distinctUntilChanged()
                .collectLatest { binder -> mutableState.value = invoker.load(binder) }
        }
    }

    /* Flow builders */
    private fun buildServerFlow(): StateFlow<ServerReadyState> {
        // ServerReadyState.from reads the values array by position, so changing the order of these
        // nine flows changes what it reads. The query is trimmed and deduplicated, so "a "
        // followed by "a" counts as a single change.
        val flows = arrayOf<Flow<Any?>>(
            snapshotFlow { getResult() }.mapLatest { query -> query.trim() }.distinctUntilChanged(),
            snapshotFlow { getFilter() }.distinctUntilChanged(),
            serverChannel.read(),
            serverChannel.getFlow(),
            sessionName.read(),
            sessionName.getFlow(),
            clientChannel.getFlow(),
            clientListener.getFlow(),
            clientListenerRegistry.getFlow()
        )
        // combine waits until every flow has emitted at least once before it calls from.
        val merged = combine(*flows) { values -> ServerReadyState.from(values, maxLength) }
        // Until the first combined value arrives, readers see ResultListState.Initial's
        // counterpart here, ServerReadyState.Initial.
        return merged.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ServerReadyState.Initial
        )
    }

    private fun buildClientFlow(): StateFlow<ResultListState> {
        // Each child list is reduced to its size, so ResultListState.from gets the query and five
        // counts in this order.
        val flows = arrayOf<Flow<Any?>>(
            snapshotFlow { getResult() }.mapLatest { query -> query.trim() }.distinctUntilChanged(),
            serverChannel.getFlow().map { items -> items.size },
            sessionName.getFlow().map { items -> items.size },
            clientChannel.getFlow().map { items -> items.size },
            clientListener.getFlow().map { items -> items.size },
            clientListenerRegistry.getFlow().map { items -> items.size }
        )
        val merged = combine(*flows) { values -> ResultListState.from(values, maxLength) }
        // This flow is shared in viewModelScope, not scope, so the scope.cancel in onDestroy does
        // not stop it.
        return merged.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ResultListState.Initial
        )
    }
}
