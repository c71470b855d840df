package o

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The onboarding screen's state (o/OnboardingActivity.kt and its fragments, which share it through
 * the activity's store): the user's state that the launch hands in, the number being checked, the
 * SIM check's state, the account's status, the loading flag and the failed-check counter.
 */
class OnboardingViewModel : ViewModel() {

    /** The user's state at launch, handed in as its name. */
    enum class UserState { NEW_USER, PENDING_USER, BLOCK_USER }

    /** The flow the screen runs: Oobe is the first run. */
    enum class Flow { Oobe }

    enum class SimState { Validating, IncorrectSim, Blocked, Unblocked, NoSim, NotRegistered }

    enum class AccountStatus { Active, AccountNotRegistered, PinReset, InvalidAccountStatus }

    private var userState = UserState.NEW_USER
    private var flow: Flow? = null
    private var msisdn = ""
    private var smsVerification = false

    private val loading = MutableLiveData(false)
    private val attempts = MutableLiveData(0)
    private val simState = MutableLiveData<SimState>()
    private val accountStatus = MutableLiveData<AccountStatus>()

    fun userState(): UserState = userState

    fun setUserState(state: UserState) {
        userState = state
    }

    fun setOobe(oobe: Boolean) {
        flow = if (oobe) Flow.Oobe else null
    }

    fun flow(): Flow? = flow

    fun msisdn(): String = msisdn

    fun setMsisdn(number: String) {
        msisdn = number
    }

    /** Whether the number is checked by an SMS round trip rather than by the network's answer. */
    fun usesSmsVerification(): Boolean = smsVerification

    fun setLoading(shown: Boolean) {
        loading.value = shown
    }

    fun loading(): LiveData<Boolean> = loading

    fun attempts(): LiveData<Int> = attempts

    fun simState(): LiveData<SimState> = simState

    fun accountStatus(): LiveData<AccountStatus> = accountStatus

    fun resetAttempts() {
        attempts.value = 0
    }

    /** Starts the check of the number: no number known means no usable SIM. */
    fun validateMsisdn() {
        if (msisdn.isEmpty()) {
            setLoading(false)
            simState.value = SimState.NoSim
            return
        }
        simState.value = SimState.Validating
    }

    fun verifyBySms() {
        smsVerification = true
        validateMsisdn()
    }

    /** A pending onboarding goes on with the number already stored. */
    fun resumePendingOnboarding() {
        validateMsisdn()
    }

    fun unblock(activity: Activity) {
        simState.value = SimState.Unblocked
    }

    /** A check that came back without an answer counts as a failed attempt. */
    fun onCheckFailed() {
        setLoading(false)
        attempts.value = (attempts.value ?: 0) + 1
    }

    /** A stored reinstall code is taken only while a number is being checked. */
    fun acceptReinstallCode(code: Int?): Boolean = code != null && msisdn.isNotEmpty()

    fun onReinstallRejected() {
        setLoading(false)
        msisdn = ""
    }

    /** The visit-agents screen confirmed: the account is not known here, the flow starts over. */
    fun onVisitAgentsConfirmed() {
        setLoading(false)
        msisdn = ""
        userState = UserState.NEW_USER
        resetAttempts()
    }
}
