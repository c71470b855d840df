package o

import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import common.SettingType
import common.TransactionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import search.SearchConfig
import search.SearchManager
import kotlin.coroutines.CoroutineContext

/*
 * What the search session o/ChannelSession.kt uses and the tree holds nowhere under its names (DEVELOPERS.md step 3),
 * written from its calls. Its five channels are the search.SearchManager channels whose result kinds
 * o/MenuFilterContinuation.kt (the compiled combine step of the same nine values) reads: the services
 * (o.ServerChannel), the menu's transactions (o.unRegisterServerReadyListener), the statements
 * (o.unRegisterClientChannel), the recipients (o.ProfileRepository) and the settings (ClientListenerRegistry below).
 */

/** The menu channel: suggested items (`read()`) and the matching transactions (`getFlow()`). */
typealias ServerReadyListener = unRegisterServerReadyListener

/** The statements channel. */
typealias ClientChannel = unRegisterClientChannel

/** The recipients channel (the contact and company records). */
typealias ClientListener = ProfileRepository

/** What the search shows (o/SearchState.kt: idle, results, no results). */
typealias ServerReadyState = `IpcChannelManager$ServerReadyListener`

/**
 * The settings channel, the session's fifth: the settings menu's items. No file gives it entries (nothing in the
 * tree lists the settings as menu items), so it finds none until one does; it shows every match.
 */
class ClientListenerRegistry(
    config: SearchConfig = SearchConfig(),
    context: CoroutineContext = Dispatchers.IO,
) : SearchManager<MenuItems.MenuItem>(context, config) {

    override val maxResults: Int
        get() = Int.MAX_VALUE
}

/**
 * The base of the session: a view model whose clearing runs [onDestroy], and whose calls first advance the step
 * counter that the app's classes keep (as search.BaseManager's `beforeCall`).
 */
abstract class ResolverBase : ViewModel() {
    private var step = 0

    protected fun beforeAction() {
        step = (step + 1) % 128
    }

    protected open fun onDestroy() {
        beforeAction()
    }

    final override fun onCleared() {
        super.onCleared()
        onDestroy()
    }
}

/** Where the session sends the screen it opens for a tapped result; the host collects [destinations]. */
class DataReceiver {
    private val events = MutableSharedFlow<Destination>(extraBufferCapacity = 1)

    val destinations: SharedFlow<Destination> = events.asSharedFlow()

    fun send(destination: Destination) {
        events.tryEmit(destination)
    }

    /** The screens a result opens; `fromSearch` marks those opened from the search. */
    sealed class Destination {
        data class DynamicScreen(val screenId: String, val title: String, val fromSearch: Boolean = false) : Destination()

        /** A mini app, or the services list when [appId] is null. */
        data class MiniApp(val appId: String? = null, val fromSearch: Boolean = false) : Destination()

        /** A service's flow, with the recipient and the kind of flow a result chose. */
        data class Feature(
            val type: TransactionType,
            val fromSearch: Boolean = false,
            val recipient: InitialPaymentData? = null,
            val interruptor: Interruptor? = null
        ) : Destination()

        /** A history list of one kind ([HistoryType.None]: all transactions). */
        data class History(
            val type: HistoryType,
            val fromSearch: Boolean = false,
            val recipient: InitialPaymentData? = null,
            val interruptor: Interruptor? = null
        ) : Destination()

        /** A setting; [confirm] when it opens a screen of its own (not None, not LogOut). */
        data class Setting(val setting: SettingType, val fromSearch: Boolean = false, val confirm: Boolean = false) : Destination()

        data class Statement(val details: TransactionHistoryDetails) : Destination()
    }
}

/** The history lists a transaction type opens, and the screen each type opens. */
enum class HistoryType {
    None,
    RequestMoney,
    Loans,
    Statements,
    SendMoneyBundles;

    companion object {
        /** The screen of [type]: its history list when it is a list, else its flow; nothing for None. */
        @JvmStatic
        fun destinationFor(type: TransactionType): DataReceiver.Destination? = when (type) {
            TransactionType.None -> null
            TransactionType.RequestMoney -> DataReceiver.Destination.History(RequestMoney)
            TransactionType.LoanRequestList -> DataReceiver.Destination.History(Loans)
            TransactionType.EStatement -> DataReceiver.Destination.History(Statements)
            TransactionType.SendMoneyBundlesList -> DataReceiver.Destination.History(SendMoneyBundles)
            else -> DataReceiver.Destination.Feature(type)
        }
    }
}

/** The session's state for the selected recipient: idle without one, its result ([IpcClientKernelUtils.read]) with one. */
class Invoker {
    suspend fun load(binder: ExtHubContextBinder?): IpcClientKernelUtils =
        if (binder == null) IpcClientKernelUtils.Idle else IpcClientKernelUtils.read
}

/** The filter chips' state: nothing yet, hidden for a short query, or the result count of each filter. */
sealed class ResultListState {
    object Initial : ResultListState()

    object Hidden : ResultListState()

    /** Each filter with its count, All first with the total; the filters without results are left out. */
    data class Chips(val counts: List<Pair<SearchFilter, Int>>) : ResultListState()

    companion object {
        /** From the query and the five channels' result counts (services, transactions, statements, recipients, settings). */
        @JvmStatic
        fun from(values: Array<Any?>, minLength: Int): ResultListState {
            val query = values[0] as String
            if (query.length < minLength) return Hidden
            val filters = listOf(
                SearchFilter.Services, SearchFilter.Transactions, SearchFilter.Statements,
                SearchFilter.Recipients, SearchFilter.Settings
            )
            val counts = filters.mapIndexed { index, filter -> filter to (values[index + 1] as Int) }
            return Chips(listOf(SearchFilter.All to counts.sumOf { it.second }) + counts.filter { it.second > 0 })
        }
    }
}
