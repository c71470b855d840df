package app

import o.RVByteBufferHelper

import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import o.StringUtils
import androidx.lifecycle.MediatorLiveData
import o.BalanceContract
import o.BalanceItem
import o.Binder
import o.DefaultAccessController
import app.FormField as RecordItem
import o.Interruptor
import org.koin.java.KoinJavaComponent

class BalanceViewModel(
    private val repository: AccountBalanceRepository,
    val interruptor: Interruptor,
    private val binder: Binder,
    private val stringUtils: StringUtils
) : RVByteBufferHelper(), BalanceContract, UiContract {
    private var controller: DefaultAccessController
    val balanceItems = MediatorLiveData<List<BalanceItem>>()
    val recordsState: LiveData<Boolean>
    val count: LiveData<Int>
    private val eventData = SingleEventData<BalanceContract.Event>()
    val events: LiveData<BalanceContract.Event>
    var flag: Boolean = false
    var storedText: String? = null
        private set

    var storedLabel: String? = null
        private set

    init {
        controller = createController()
        recordsState = SharedPreferencesManager.map(
            controller.getRecordsLiveData()
        ) { _: List<RecordItem> ->
            controller.checkState()
        }
        count = stringUtils.counter()

        events = eventData as LiveData<BalanceContract.Event>

        // Rebuilds the item list whenever the balances change
        balanceItems.addSource(repository.getPages()) { _: List<AccountBalance>? ->
            balanceItems.setValue(buildItems())
        }
        stringUtils.addListener {
            controller.reload()
            balanceItems.setValue(buildItems())
        }
        prepareState()
        prepareData()
        prepareListeners()
    }

    /** The payment form's controller: a Koin definition (its qualifier is not shown in the tree). */
    private fun createController(): DefaultAccessController =
        KoinJavaComponent.get(DefaultAccessController::class.java)

    /** One row per balance, in the repository's order, the first selected. */
    private fun buildItems(): List<BalanceItem> =
        repository.getPages().value.orEmpty().mapIndexed { index, balance -> BalanceItem(balance, index, index == 0) }

    /** The screen starts with the flag down and no stored texts. */
    private fun prepareState() {
        flag = false
        storedText = null
        storedLabel = null
    }

    /** The rows as they stand, before the balances first change. */
    private fun prepareData() {
        balanceItems.value = buildItems()
    }

    /** A change of the payment flow's count re-reads the form. */
    private fun prepareListeners() {
        count.observeForever { controller.reload() }
    }

    fun isStateSupported(): Boolean {
        return controller.supports(stringUtils.currentState().key())
    }

    companion object {
        @kotlin.jvm.JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @kotlin.jvm.JvmField
        val DECODE_MASK: Int = 0xbe

        private var decodeIndexA = 0

        private var decodeIndexB = 1

        private var stateCounter = 0

        private var stateSequence = 1

        private var decodeKey = 1814365846927067314L

        private var encodedChars = charArrayOf()
    }
}
