package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.BalanceSource
import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import core.LocalizedStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** What the balance fetch carries (o/CollectLoaderStateTask.kt): the accounts' balances. */
typealias FlowPayload = List<AccountBalance>

/** A screen's load state (o/BalanceScreenCollector.kt, o/BalanceDefaults.java). */
sealed class LoadState<out T> {
    /** Nothing loaded yet: the screen asks for a load. */
    object Initial : LoadState<Nothing>()
    class Loaded<out T>(val value: T) : LoadState<T>()
    class Failed(val error: ErrorType?) : LoadState<Nothing>()

    fun shouldRefresh(): Boolean = this === Initial
}

/** A load under way. */
object LoadingState : LoadState<Nothing>()

/** The home screen's balances. */
class BalanceSummary(val balances: List<AccountBalance>)

/** The handled value of a fetch result. */
fun <T> Resource<T>.consume(): T? = data

/**
 * The home balance's loader: a load collects the account repository's balance fetch
 * (o.RVClassLoaderFactory.accounts(), o/CollectLoaderStateTask.kt); each result that the
 * repository publishes on `accountUpdates()` (the fetch's answer, the balance reply's) becomes the
 * screen's state. A fetch that stops (its query's hidden key) leaves the balance unavailable.
 */
class BalanceLoader(private val source: () -> RVClassLoaderFactory) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val state = MutableStateFlow<LoadState<BalanceSummary>>(LoadState.Initial)
    private var handled: Any? = null

    fun balances(): Flow<LoadState<BalanceSummary>> {
        if (state.value === LoadState.Initial) {
            scope.launch { source().accountUpdates().collect { onBalancesUpdated() } }
            refresh()
        }
        return state
    }

    fun refresh() {
        state.value = LoadingState
        val fetch = source().accounts().catch { state.value = LoadState.Failed(ErrorType.Network.Generic()) }
        scope.launch(block = CollectLoaderStateTask(fetch, this))
    }

    /** The repository published a result: its latest one, once (both the fetch and the updates report it), is the state. */
    fun onBalancesUpdated() {
        val latest = source().accountUpdates().replayCache.lastOrNull() ?: return
        if (latest === handled) return
        handled = latest
        state.value = when (latest) {
            is Resource.Loading<*> -> LoadingState
            is Resource.Error<*> -> LoadState.Failed(latest.error)
            else -> LoadState.Loaded(BalanceSummary(latest.data.orEmpty()))
        }
    }
}

/** The home balance's repository (o/FlowWriter.kt). */
object BalanceRepositories {
    private val loader by lazy { BalanceLoader { BalanceSource.repository() } }

    @JvmStatic
    fun repository(): BalanceLoader = loader
}

/**
 * The home screen's balance (HomeActivity's home tab): the balance of each account, as the
 * balance fetch answers it; a failed fetch shows the balance as unavailable.
 */
class BalanceScreen : Fragment() {
    private var state: LoadState<BalanceSummary> = LoadState.Initial
    private lateinit var list: LinearLayout
    private lateinit var status: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; id = R.id.currentBalance }
        status = TextView(inflater.context).also(root::addView)
        list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also(root::addView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scopeOf(this).launch(block = FlowWriter(this))
    }

    /** Ready to show a state: nothing to set up once the view stands. */
    fun prepare() = Unit

    fun currentState(): LoadState<BalanceSummary> = state

    private fun show(next: LoadState<BalanceSummary>) {
        state = next
        if (view == null) return
        list.removeAllViews()
        status.text = when (next) {
            is LoadState.Loaded -> ""
            is LoadState.Failed -> LocalizedStrings.text(requireContext(), R.string.balance_unavailable)
            else -> LocalizedStrings.text(requireContext(), R.string.change_language_waiting)
        }
        if (next is LoadState.Loaded) {
            for (balance in next.value.balances) {
                val amount = listOfNotNull(balance.accountCurrencyCode, balance.currentBalance).joinToString(" ")
                list.addView(TextView(requireContext()).apply {
                    text = LocalizedStrings.getString(context, R.string.title_current_balance_bold, amount)
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BalanceScreen = BalanceScreen()

        @JvmStatic
        fun showResult(screen: BalanceScreen, state: LoadState<BalanceSummary>) = screen.show(state)

        /** A result while the screen shows a load: the same rows replace it. */
        @JvmStatic
        fun showResultWhileLoading(screen: BalanceScreen, state: LoadState<BalanceSummary>) = screen.show(state)

        @JvmStatic
        fun scopeOf(screen: BalanceScreen): CoroutineScope = screen.viewLifecycleOwner.lifecycleScope
    }
}

/** The balance settings: one account a wallet currency (o/BalanceDefaults.java), a setting. */
object BalanceConfig {
    @JvmStatic
    fun isMultiCurrency(): Boolean = App.getInstance().resources.getBoolean(R.bool.balance_multi_currency)
}

/** The balances screen's contract (app/BalanceViewModel.kt, o/BalanceDefaults.java). */
interface BalanceContract {
    /** The screen's state: the balances and their load, with the row selections (names not told). */
    data class State(
        val selectedAlias: String? = null,
        val isRefreshing: Boolean = false,
        val selectedIndex: Int = 0,
        val expandedIndex: Int,
        val balances: List<com.ixvoza.mpesa.network.logic.entities.AccountBalance>,
        val loadState: LoadState<*>,
        val isHidden: Boolean = false
    )

    /** A one-time event of the screen. */
    open class Event
}

/** The balance reply's accounts (o/BalanceListMapper.kt): each a stored account's balance. */
class BalanceResponse(val items: List<Item>? = null, private val errorMessage: String? = null) {
    class Item(val account: com.ixvoza.mpesa.network.logic.entities.AccountBalance)

    /** Whether the server answered the request without an error (o/ActionCallbackEmitter.kt). */
    fun isSuccess(): Boolean = errorMessage == null

    /** The server's error text of a failed request. */
    fun message(): String? = errorMessage
}

/** The reply's accounts as the network layer's balances (o.BridgeDSL's conversion). */
object BalanceConverter {
    @JvmStatic
    fun toAccountBalances(items: List<BalanceResponse.Item>): List<AccountBalance> =
        BridgeDSL.fromNetworkList(items.map { it.account })
}
