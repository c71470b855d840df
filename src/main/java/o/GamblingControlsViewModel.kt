package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.SetGamblingStatusRequest

/**
 * The gambling controls screen's state (o/GamblingControlsFragment.kt): the block's status and
 * the change the user asks for. Blocking asks for the PIN first (REQUEST_PIN); once it is
 * confirmed the block request is made and stays PENDING until the server confirms it. The
 * status reply (GET_GAMBLING_STATUS, o/logApiSendBack.java) carries no field in the tree, so
 * the screen starts LOADING.
 */
class GamblingControlsViewModel : ViewModel() {

    enum class Status { LOADING, PENDING, ENABLE, DISABLE, REQUEST_PIN, UPDATE_ERROR }

    private val _status = MutableLiveData(Status.LOADING)
    val status: LiveData<Status> = _status

    /** The message of the last failed update, shown by the error screen. */
    var updateErrorMessage: String? = null
        private set

    /** The request that the last confirmed change made (`gamblingBlocked` true or false). */
    var lastRequest: SetGamblingStatusRequest? = null
        private set

    fun updateStatus(status: Status) {
        when (status) {
            Status.ENABLE -> if (_status.value == Status.REQUEST_PIN) {
                lastRequest = SetGamblingStatusRequest(true.toString())
                _status.value = Status.PENDING
            } else {
                _status.value = Status.REQUEST_PIN
            }
            Status.DISABLE -> {
                lastRequest = SetGamblingStatusRequest(false.toString())
                _status.value = Status.DISABLE
            }
            else -> _status.value = status
        }
    }

    fun updateErrorMessage(message: String?) {
        updateErrorMessage = message
        _status.value = Status.UPDATE_ERROR
    }
}
