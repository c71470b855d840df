package o

import android.content.Context
import app.AccountBalanceStore
import app.BalanceStoreProvider
import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.awaitClose
import org.greenrobot.eventbus.EventBus

/**
 * The network repository of the account (o.RVClassLoaderFactory) as app/ComponentProvider.java
 * builds it from a Context; Koin holds it (DatabaseModule) for app.BalanceSource. The balance
 * fetch sends the balance query and waits for its reply event (o/BalanceWriteCoroutine.kt,
 * o.BalanceEvent, which app.AccountBalanceReplyHandler posts after storing the balances);
 * o/BalanceFlowCollector.kt answers it with the stored balances or the error, and publishes
 * each result on [accountUpdates] too. The change-PIN request waits the same way
 * (o/AwaitCloseCoroutine.kt). The other calls' flows (o/ActionCallbackRead.kt,
 * o/SearchResultReceiver.kt, …) are not built: they answer a failed connection.
 */
class BalanceCallback(private val context: Context) : RVClassLoaderFactory {

    internal val balanceUpdates = MutableSharedFlow<Resource<List<AccountBalance>>>(replay = 1, extraBufferCapacity = 1)
    private val statusUpdates = MutableSharedFlow<Resource<Boolean>>(replay = 1, extraBufferCapacity = 1)
    private val tokenUpdates = MutableSharedFlow<Resource<TokenResponse>>(replay = 1, extraBufferCapacity = 1)

    /** The balance store that the balance reply fills (SensitiveAppDatabase's balance DAO). */
    internal val balanceSource: AccountBalanceStore
        get() {
            BalanceStoreProvider.initialize()
            return BalanceStoreProvider.getStore()
        }

    fun getContext(): Context = context

    fun read(): Context = context

    /** The balance query's reply: the event that answers the request with this tag. */
    private fun balanceEvents(tag: String): Flow<BalanceEvent> =
        callbackFlow(BalanceWriteCoroutine(tag, null, this) as suspend ProducerScope<BalanceEvent>.() -> Unit)

    /** The change-PIN request's reply. */
    fun changePinReplies(tag: String): Flow<ServerSideApiContext> =
        callbackFlow(AwaitCloseCoroutine(tag, null, this) as suspend ProducerScope<ServerSideApiContext>.() -> Unit)

    override fun persist(): Boolean = false

    override fun accountUpdates(): SharedFlow<Resource<List<AccountBalance>>> = balanceUpdates

    override fun accounts(): Flow<Resource<List<AccountBalance>>> = flow {
        emit(Resource.Loading())
        balanceEvents("").collect(BalanceFlowCollector<Unit>(this@BalanceCallback, this))
    }

    override fun check(value: String, firstFlag: Boolean, secondFlag: Boolean): Flow<Resource<CheckResult>> = noConnection()

    override fun fetchToken(value: String, flag: Boolean, first: String, second: String): Flow<Resource<TokenResponse>> = noConnection()

    override fun fetchToken(value: String): Flow<Resource<CheckResult>> = noConnection()

    override fun isRegistered(value: String): Flow<Resource<Boolean>> = noConnection()

    override fun readExtensions(number: Int?): Flow<Resource<List<ExtensionEntry>>> = noConnection()

    override fun statusUpdates(): SharedFlow<Resource<Boolean>> = statusUpdates

    override fun tokenUpdates(): SharedFlow<Resource<TokenResponse>> = tokenUpdates

    override fun transfer(
        first: String, second: String, third: String, fourth: String, fifth: String, sixth: String,
        seventh: String, eighth: String, ninth: String, tenth: String, eleventh: String,
        fieldInfo: () -> Boolean
    ): Flow<Resource<TransferResult>> = noConnection()

    override fun verify(first: CharArray, second: CharArray): Flow<Resource<Boolean>> = noConnection()

    override fun verify(value: String, chars: CharArray): Flow<Resource<Boolean>> = noConnection()

    private fun <T> noConnection(): Flow<Resource<T>> = flowOf(Resource.Error(ErrorType.Network.NoConnection))

    /** The page events (o.PrepareSpaEvent) posted with this tag, as o.EventChannelForwarder passes them on. */
    internal fun pageEvents(tag: String): Flow<PrepareSpaEvent> = callbackFlow {
        val forwarder = EventChannelForwarder(tag, this)
        EventBus.getDefault().register(forwarder)
        awaitClose { EventBus.getDefault().unregister(forwarder) }
    }

    /**
     * The bodies of the record collectors (o/FlowEmitter.kt, o/SourceCollector.kt,
     * o/ActionCallbackFlowCollector.kt): o/IBridgeDSLProxy.java makes the record.
     */
    companion object {
        /**
         * The collector of an action's status outcome (o/ActionCallbackEmitter.kt): each outcome goes out on the
         * callback's [statusUpdates], a failure with its error.
         */
        @JvmStatic
        fun collector(balance: BalanceCallback): FlowCollector<Outcome<Boolean>> = FlowCollector { outcome ->
            val error = outcome.error
            balance.statusUpdates.emit(
                if (outcome.isSuccess || error == null) Resource.success(outcome.data == true) else Resource.error(error)
            )
        }

        /** A page event's record, sent on. */
        suspend fun collect(event: PrepareSpaEvent, collector: FlowCollector<ResultState<MethodInvokeOptimizer>>) {
            collector.emit(ResultState.wrap(IBridgeDSLProxy.fromSpaEvent(event)))
        }

        /** A customer-info reply's record; none when the reply is not enabled. */
        fun loadOptimizer(
            balance: BalanceCallback,
            value: TinyCheckAppXInterceptor,
            collector: FlowCollector<ResultState<MethodInvokeOptimizer>>,
        ): MethodInvokeOptimizer? = if (value.enabled) IBridgeDSLProxy.fromInterceptor(value) else null

        fun read(
            balance: BalanceCallback,
            value: TinyCheckAppXInterceptor,
            collector: FlowCollector<ResultState<MethodInvokeOptimizer>>,
        ): MethodInvokeOptimizer? = loadOptimizer(balance, value, collector)

        /** The page events under [tag]. */
        fun read(balance: BalanceCallback, tag: String): Flow<PrepareSpaEvent> = balance.pageEvents(tag)

        /** A page event written into the record [desired], sent on. */
        suspend fun read(
            event: PrepareSpaEvent,
            collector: FlowCollector<ResultState<MethodInvokeOptimizer>>,
            desired: MethodInvokeOptimizer,
        ) {
            collector.emit(ResultState.wrap(IBridgeDSLProxy.applySpaEvent(event, desired)))
        }
    }
}
