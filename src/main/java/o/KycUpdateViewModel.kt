/*
 * Holds a multi-step form's UI state in one MutableStateFlow, exposed read-only as readOnlyState.
 * onContinue advances the step index until the last step, then sets a loading message and launches
 * the repository submit on viewModelScope. A failed send ends loading with an error, while a sent
 * form stays loading until a PinResultEvent arrives through EventBus and settles it as submitted,
 * general error or wrong PIN.
 */
package o

import app.EventCatalog

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KycUpdateViewModel(
    private val downloadHelper: KycRepository,
) : NetworkUtilNetwork() {

    private val stateFlow = MutableStateFlow(UiState())
    val readOnlyState: StateFlow<UiState> = stateFlow

    companion object

    private fun updateEmptyState(context: Context) {
        getResolver()
        // The when over receiverHolder covers every FormType, so each type gets a message, and
        // phone verification gets the empty string resource.
        val loadingMessage = when (receiverHolder) {
            FormType.PhoneNumberVerification -> R.string.empty_string
            FormType.KycUpdate -> R.string.kyc_form_submit_loading
            FormType.TierUpgrade -> R.string.tier_limits_upgrade_submit_loading
        }
        // Loading is set before the launch so the UI shows it while submit suspends.
        stateFlow.update { it.copy(isLoading = true, loadingMessage = loadingMessage) }

        viewModelScope.launch {
            // The fields are read from the state as it stands when the coroutine runs.
            val result = downloadHelper.submit(context, readOnlyState.value.formFields)
            // The tree's request timer (ZipUtils.trackTime of KYC_UPDATE_SUBMIT) stands nowhere: the result is taken as it comes.
            onSubmitResult(result)
        }
    }

    // Sent, the form waits for the PIN's answer (handleEvent); not sent, it shows the error.
    private fun onSubmitResult(sent: Boolean) {
        if (!sent) {
            stateFlow.update { it.copy(isLoading = false, hasError = true) }
        }
    }

    // The next step of the form.
    private fun initClientVerify() {
        stateFlow.update { it.copy(currentStep = it.currentStep + 1) }
    }

    // Submits the form on the last step, otherwise moves on to the next step.
    fun onContinue(context: Context) {
        getResolver()
        val currentStep = readOnlyState.value.currentStep
        val steps = readOnlyState.value.steps
        // With three steps, indices 0 and 1 advance and index 2 submits.
        if (currentStep == steps.size - 1) {
            updateEmptyState(context)
        } else {
            initClientVerify()
        }
    }

    private fun clearSavedEntries() {
        getResolver()
        val context = App.instance().appContext()
        val keys = KycStorage.Key.values()
        for (index in keys.indices) {
            val key = keys[index]
            AppLogUtils.removeValue(AppLogUtils.INSTANCE, context, key.uniqueKey)
        }
    }

    /**
     * Runs on a background thread, which is fine here because MutableStateFlow.update retries its
     * copy atomically.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false)
    fun handleEvent(event: PinResultEvent) {
        getResolver()
        stateFlow.update {
            when {
                event.isSuccess -> it.copy(
                    isLoading = false,
                    isSubmitted = true,
                )

                // Success is checked first, so only a failure reaches this branch. Any error type
                // other than WRONG_PIN keeps its code, and a wrong PIN sets isWrongPin without an
                // error code.
                ErrorCodes.typeOf(event.errorCode) != ErrorCodes.Companion.ErrorType.WRONG_PIN -> it.copy(
                    isLoading = false,
                    hasError = true,
                    errorCode = event.errorCode,
                )

                else -> it.copy(
                    isLoading = false,
                    isWrongPin = true,
                )
            }
        }
    }
}
