package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData

/**
 * The payment flow's state holder, handed to the flow's view models and handlers as a parameter
 * (never registered in Koin): the initial payment data the flow was started with, the listeners
 * told when an entered value changes, and a counter that each invalidation moves on. Written from
 * its callers, with the members they call.
 */
class StringUtils {
    private var paymentData: InitialPaymentData? = null
    private val listeners = ArrayList<() -> Unit>()
    private val invalidations = MutableLiveData(0)
    private var label: String = ""

    fun initialPaymentData(): InitialPaymentData? = paymentData

    /** The list's state (o/ControllerManager.kt refreshes it unless it is [ControllerViewState.Metadata]); none at first. */
    var state: ControllerViewState? = null

    /** The flow's controller, kept between screens (o/ControllerManager.kt): [read] keeps it, [currentController] gives it back. */
    private var controller: DefaultAccessController? = null

    fun currentController(): DefaultAccessController? = controller

    fun read(controller: DefaultAccessController?) {
        this.controller = controller
    }

    /** The state a kept or new controller is handed (o/ControllerManager.kt): the flow's current state. */
    fun sharedState(): State = currentState()

    /** Stores the initial payment data; null clears it once it has been used. */
    fun write(data: InitialPaymentData?) {
        paymentData = data
    }

    /** The flow's state: the kind of payment its initial data starts. */
    fun currentState(): State = State(paymentData)

    class State(val data: InitialPaymentData?) {
        /** The addressee's kind (its class name), or NONE before the flow was given its data. */
        fun key(): String = data?.addressee?.javaClass?.simpleName ?: "NONE"
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    /** Tells every listener that a value of the flow changed. */
    fun notifyChanged() {
        for (listener in ArrayList(listeners)) {
            listener()
        }
    }

    /** The number of invalidations so far; observers re-read the flow's state on each new value. */
    fun counter(): LiveData<Int> = invalidations

    fun invalidate() {
        invalidations.value = (invalidations.value ?: 0) + 1
    }

    /** The label of the entry last chosen in the flow (app/PaymentStateController.kt's `putIndex`). */
    fun updateLabel(label: String) {
        this.label = label
    }

    /** The number of the flow's parts that listen for its changes (app/PaymentStateController.kt's `count()`). */
    fun itemCount(): Int = listeners.size
}
