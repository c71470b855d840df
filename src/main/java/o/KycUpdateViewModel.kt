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
) : NetworkUtil.Network() {

    private val stateFlow = MutableStateFlow(UiState())
    val readOnlyState: StateFlow<UiState> = stateFlow

    companion object

    private fun updateEmptyState(context: Context) {
        logEvent()
        val loadingMessage = when (flowType()) {
            NetworkUtil.MyBroadcastReceiver.DEFAULT -> R.string.empty_string
            NetworkUtil.MyBroadcastReceiver.KYC_FORM -> R.string.kyc_form_submit_loading
            NetworkUtil.MyBroadcastReceiver.TIER_UPGRADE -> R.string.tier_limits_upgrade_submit_loading
        }
        stateFlow.update { it.copy(isLoading = true, loadingMessage = loadingMessage) }

        viewModelScope.launch {
            val result = downloadHelper.submit(context, readOnlyState.value.formFields)
            ZipUtils.trackTime(
                EventCatalog.Type.KYC_UPDATE_SUBMIT,
                EventPayload.of { onSubmitResult(result) },
            )
        }
    }

    // Submits the form on the last step, otherwise moves on to the next step.
    fun onContinue(context: Context) {
        logEvent()
        val currentStep = readOnlyState.value.currentStep
        val steps = readOnlyState.value.steps
        if (currentStep == steps.size - 1) {
            updateEmptyState(context)
        } else {
            initClientVerify()
        }
    }

    private fun clearSavedEntries() {
        logEvent()
        val context = MainApplication.instance().context()
        val keys = KycStorage.Key.values()
        for (index in keys.indices) {
            val key = keys[index]
            AppLogUtils.removeValue(AppLogUtils.INSTANCE, context, key.uniqueKey)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false)
    fun handleEvent(event: PinResultEvent) {
        logEvent()
        stateFlow.update {
            when {
                event.isSuccess -> it.copy(
                    isLoading = false,
                    isSubmitted = true,
                )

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
