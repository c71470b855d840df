package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ScreenConfig

/**
 * The card top-up's result (o/TopUpDoneFragment.kt, resolved from its parent's store): the
 * transfer's outcome as its flow hands it over, while the flow is active; done ends it.
 */
class TopUpViewModel : ViewModel() {
    private val result = MutableLiveData<OneTimeEvent<TransferResult>>()
    private val active = MutableLiveData(true)

    fun transferResult(): LiveData<OneTimeEvent<TransferResult>> = result

    fun activeState(): LiveData<Boolean> = active

    /** The flow's transfer outcome. */
    fun setTransferResult(transfer: TransferResult) {
        result.value = OneTimeEvent(transfer)
    }

    /** The done screen's config: its title. */
    fun screenInfo(title: String): ScreenConfig = ScreenConfig(title)

    fun onDone() {
        active.value = false
    }
}
