package app

import o.RVByteBufferHelper

import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import o.StringUtils
import androidx.lifecycle.MediatorLiveData

class BalanceViewModel(
    private val repository: BalanceRepository,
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
            controller.recordsData()
        ) { _: List<RecordItem> ->
            controller.checkState()
        }
        count = stringUtils.counter()

        events = eventData as LiveData<BalanceContract.Event>

        // Rebuilds the item list whenever the balances change
        balanceItems.addSource(repository.read()) { _: List<AccountBalance>? ->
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
