/*
 * Relays keyed values from input into the flow's current access controller, which is fetched from
 * stringUtils on every use, so each call needs stringUtils to hold a controller or the non-null
 * assertion throws. Most put methods only forward. updateString, putFailCode and putScreen notify
 * stringUtils only when the controller reports a change. updateString, putIndex and putException
 * also run updateState, which republishes the controller's enabled flag through flagLiveData.
 * showBalance sends a one-off action through actionEvents.
 */
package app

import o.RVByteBufferHelper

import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import o.DefaultAccessController
import o.Event
import o.EventTrackStore
import o.FailCode
import o.Interruptor
import o.LoadValue
import o.RecordTimeStamp
import o.ScreenValue
import o.StringUtils
import o.TrackerIndex
import o.ProceedHandler
import androidx.lifecycle.MutableLiveData

/**
 * Forwards entered keys and values to the access controller and refreshes the
 * dependent state; also emits the balance display action and exposes the interruptor.
 */
class PaymentStateController : RVByteBufferHelper, PaymentStateContract, PaymentInputTarget {
    /**
     * Last result of isEnabled, written only by updateState and kept alongside the published
     * value.
     */
    private var enabled: Boolean = false
    private val proceedHandler: ProceedHandler
    private val interruptor: Interruptor
    private val stringUtils: StringUtils
    /**
     * The flow's controller that every forwarding method uses: the one [StringUtils] keeps between
     * the flow's screens (o/ControllerManager.kt hands it).
     */
    private val accessController: DefaultAccessController
        get() = stringUtils.currentController()!!
    /**
     * Read-only view of enabledState, so observers can watch the flag but only updateState can
     * change it.
     */
    private val flagLiveData: LiveData<Boolean>
    private val actionEvents: EventEmitter<PaymentStateContract.Action>

    /** The enabled flag that [flagLiveData] shows, published by [updateState]. */
    private val enabledState = MutableLiveData(false)

    constructor(proceedHandler: ProceedHandler, interruptor: Interruptor, stringUtils: StringUtils) : super() {
        this.proceedHandler = proceedHandler
        this.interruptor = interruptor
        this.stringUtils = stringUtils
        this.flagLiveData = enabledState
        this.actionEvents = EventEmitter()
    }

    /** Brings the controller's rows up to date and publishes whether the form is enabled. */
    private fun updateState() {
        // The controller updates its rows before isEnabled is read, so the published flag reflects
        // the refreshed rows rather than the previous ones.
        accessController.updateState()
        enabled = accessController.isEnabled()
        enabledState.value = enabled
    }

    override fun putString(key: String, value: String) {
        accessController.setString(key, value)
    }

    override fun updateString(key: String, value: String) {
        // Only a value that actually changed refreshes the state.
        if (accessController.changeString(key, value)) {
            // State is refreshed before listeners are notified, so a listener reading the flag
            // sees the new value.
            updateState()
            stringUtils.notifyChanged()
        }
    }

    override fun putStore(key: String, store: EventTrackStore) {
        accessController.setStore(key, store)
    }

    override fun putLoad(key: String, load: LoadValue) {
        accessController.setLoad(key, load)
    }

    override fun putFailCode(key: String, code: FailCode) {
        // setFailCode returning false means nothing changed, so listeners are not woken.
        if (accessController.setFailCode(key, code)) {
            stringUtils.notifyChanged()
        }
    }

    override fun putScreen(key: String, screen: ScreenValue) {
        if (accessController.setScreen(key, screen)) {
            stringUtils.notifyChanged()
        }
    }

    override fun putPair(key: String, value: String) {
        accessController.setPair(key, value)
    }

    override fun putTimeStamp(key: String, stamp: RecordTimeStamp?) {
        accessController.setTimeStamp(key, stamp)
    }

    override fun putFlag(key: String, flag: Boolean) {
        accessController.setFlag(key, flag)
    }

    override fun putIndex(key: String, index: TrackerIndex) {
        accessController.setIndex(key, index)
        // A null entry label becomes an empty string, so the shown label is cleared rather than
        // left stale.
        stringUtils.updateLabel(index.entry().label() ?: "")
        updateState()
    }

    override fun putLong(key: String, amount: Long?, flag: Boolean) {
        accessController.setLong(key, amount)
    }

    override fun updateTimeStamp(key: String, stamp: ClearedTimeStamp?) {
        accessController.setClearedTimeStamp(key, stamp)
    }

    override fun putException(key: String, exception: Event.Error) {
        accessController.setException(key, exception)
        // An error may change whether the form is enabled, so the flag is recomputed; stringUtils
        // is not notified here.
        updateState()
    }

    override fun showBalance() {
        actionEvents.emit(PaymentStateContract.Action.SHOW_BALANCE)
    }

    override fun count(): Int {
        // The count comes from stringUtils, not from the access controller.
        return stringUtils.itemCount()
    }

    override fun getInterruptor(): Interruptor {
        return interruptor
    }

    private fun applyInitialPaymentData() {
        val data: InitialPaymentData? = stringUtils.initialPaymentData()
        // With no initial payment data, the controller is left untouched.
        if (data != null) {
            accessController.onInitialPaymentData(data)
        }
    }

    companion object {
        private var stringKey: Long = 0
        private var stringTable: CharArray? = null
    }
}
