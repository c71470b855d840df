package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * What o/BalanceFlowEmitter.kt (the piece o/FlowEmitter.2.kt, a balance request's collector) calls. Written from that
 * caller: it reaches these by import aliases, as the tree's names RequestContext, ResponseData, ResponseMapper and
 * BalanceCallback are other classes.
 */

/** The balances a balance request answers, as the screens take them (o.BridgeDSL's network-layer entities). */
typealias BalanceResponseData = List<com.ixvoza.mpesa.networklayer.entities.AccountBalance>

/** A balance request's progress: its reply's balances once it completes, or why it failed. */
class BalanceRequestState(
    private val complete: Boolean,
    private val successful: Boolean,
    val balances: List<AccountBalance> = emptyList(),
    private val message: String? = null,
    private val cause: Throwable? = null
) {
    fun isComplete(): Boolean = complete
    fun isSuccessful(): Boolean = successful
    fun errorMessage(): String? = message
    fun errorCause(): Throwable? = cause
}

/** A completed request's balances as the screens take them. */
object BalanceResponseMapper {
    @JvmStatic
    fun map(state: BalanceRequestState): BalanceResponseData = BridgeDSL.fromNetworkList(state.balances)
}

/** The balances kept between requests; [snapshot] is a copy of them. */
class BalanceSnapshotStore {
    private val balances = ArrayList<AccountBalance>()
    private val synced = HashMap<String, String>()

    @Synchronized
    fun snapshot(): List<AccountBalance> = ArrayList(balances)

    @Synchronized
    fun replace(items: List<AccountBalance>) {
        balances.clear()
        balances.addAll(items)
    }

    /** The account names that were synced, with the tag of their last request. */
    @Synchronized
    fun markSynced(name: String, tag: String) {
        synced[name] = tag
    }
}

/** Where a balance request's results go: each result, the published state, and the stored balances. */
class BalanceRequestCallback {
    val results = MutableSharedFlow<ResultState<BalanceResponseData>>(replay = 1)
    val states = MutableSharedFlow<ResultState<BalanceResponseData>>(replay = 1)
    val balanceStore = BalanceSnapshotStore()

    companion object {
        /** Records that the request under [name] and [tag] succeeded. */
        @JvmStatic
        fun sync(callback: BalanceRequestCallback, name: String, tag: String) = callback.balanceStore.markSynced(name, tag)

        @JvmStatic
        fun resultFlow(callback: BalanceRequestCallback): MutableSharedFlow<ResultState<BalanceResponseData>> = callback.results

        @JvmStatic
        fun stateFlow(callback: BalanceRequestCallback): MutableSharedFlow<ResultState<BalanceResponseData>> = callback.states

        @JvmStatic
        fun store(callback: BalanceRequestCallback): BalanceSnapshotStore = callback.balanceStore
    }
}
