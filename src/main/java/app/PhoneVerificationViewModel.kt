package app

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.R
import core.LoginServer
import core.SessionManager
import o.OneTimeEvent

/**
 * The phone number's verification (app/PhoneVerificationFragment.kt): the user answers with the
 * last transaction (who it went to, its date, its amount); once all are given, a code is asked
 * for and the code screen (app.VerificationCodeActivity) opens with it. The answers' check is
 * the server's, which is not in the tree: the sign-in stand-in sends the code; a new code is
 * refused until the last one has run out.
 */
class PhoneVerificationViewModel(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val server: LoginServer
) : ViewModel(), FormFieldListener {

    /** What the screen shows. */
    class State(
        private val loading: Boolean = false,
        private val request: VerificationRequest? = null,
        private val genericError: Boolean = false,
        private val error: String? = null,
        private val actionEnabled: Boolean = false
    ) {
        fun isLoading(): Boolean = loading
        fun isCodeRequested(): Boolean = request != null
        fun verificationRequest(): VerificationRequest = request!!
        fun hasGenericError(): Boolean = genericError
        fun hasError(): Boolean = error != null
        fun errorMessage(): String = error ?: ""
        fun isActionEnabled(): Boolean = actionEnabled
    }

    private val fields = MutableLiveData<List<FormField>>(
        listOf(
            FormField.TextField(
                id = FIELD_RECIPIENT, isRequired = true, minLength = 1, maxLength = 40,
                label = context.getString(R.string.verify_phone_number_field_recipient_label)
            ),
            FormField.DateField(id = FIELD_DATE, isRequired = true, label = context.getString(R.string.verify_phone_number_field_date_label)),
            FormField.TextField(
                id = FIELD_AMOUNT, isRequired = true, minLength = 1, maxLength = 12,
                label = context.getString(R.string.verify_phone_number_field_balance_label), inputKind = InputKind.Numeric
            )
        )
    )
    private val state = MutableLiveData(State())
    private val actions = MutableLiveData<OneTimeEvent<FormFieldListener.Action>>()
    private val values = HashMap<String, FieldValue>()
    private var selectedField = ""
    private var focusPending = false
    private var lastCodeAt = 0L

    fun formFields(): LiveData<List<FormField>> = fields
    fun uiState(): LiveData<State> = state
    fun actionEvents(): LiveData<OneTimeEvent<FormFieldListener.Action>> = actions

    fun isFocusPending(): Boolean = focusPending
    fun setFocusPending(pending: Boolean) {
        focusPending = pending
    }

    fun selectedFieldId(): String = selectedField

    override fun valueOf(fieldId: String): FieldValue? = values[fieldId]

    override fun onValueChanged(fieldId: String, value: FieldValue) {
        setFieldValue(fieldId, value)
    }

    override fun onActionRequested(fieldId: String, action: FormFieldListener.Action) {
        selectedField = fieldId
        actions.value = OneTimeEvent(action)
    }

    fun setFieldValue(fieldId: String, value: FieldValue) {
        values[fieldId] = value
        refreshAction()
    }

    /** A picked date: shown in its field; [refresh] redraws the form. */
    fun setDateValue(fieldId: String, millis: Long, refresh: Boolean) {
        (fields.value?.firstOrNull { it.id == fieldId } as? FormField.DateField)?.date = millis
        values[fieldId] = FieldValue(millis.toString(), millis.toString(), true)
        if (refresh) fields.value = fields.value
        refreshAction()
    }

    fun onGenericErrorShown() {
        refreshAction()
    }

    fun onErrorShown() {
        refreshAction()
    }

    fun onCodeRequestHandled() {
        refreshAction()
    }

    private fun allAnswered(): Boolean =
        fields.value.orEmpty().filter { it.isRequired }.all { values[it.id]?.isComplete == true }

    private fun refreshAction() {
        state.value = State(actionEnabled = allAnswered())
    }

    private fun requestCode() {
        val msisdn = sessionManager.userId()
        if (msisdn.isNullOrEmpty()) {
            state.value = State(genericError = true)
            return
        }
        val now = System.currentTimeMillis()
        if (lastCodeAt != 0L && now - lastCodeAt < CODE_VALIDITY_MILLIS) {
            state.value = State(error = context.getString(R.string.verify_phone_number_error_time_constraint_message), actionEnabled = true)
            return
        }
        state.value = State(loading = true)
        server.sendCode(msisdn)
        val code = server.sentCode(msisdn)
        if (code == null) {
            state.value = State(genericError = true)
            return
        }
        lastCodeAt = now
        state.value = State(request = VerificationRequest(msisdn, code))
    }

    companion object {
        private const val FIELD_RECIPIENT = "recipient"
        private const val FIELD_DATE = "date"
        private const val FIELD_AMOUNT = "amount"
        const val CODE_VALIDITY_MILLIS = 5 * 60 * 1000L

        /** The screen's button (and the code screen's "send again"). */
        @JvmStatic
        fun requestVerificationCode(viewModel: PhoneVerificationViewModel, context: Context) {
            viewModel.requestCode()
        }
    }
}
