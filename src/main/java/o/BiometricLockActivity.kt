package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/**
 * The PIN lock of the second PIN screens: it hosts and presents the PIN dialog (o.PinFlow, its
 * steps run by o.IDebugStateView) and, once biometric login is on, a biometric prompt
 * (o.PromptCallback) that puts in the PIN kept from the last right one. In setup mode a right PIN
 * turns biometric login on (o.BiometricPreferences). Forgot-PIN and a forced reset open the PIN
 * reset screen (o.PinResetActivity), whose result o.BiometricLockResultHandler takes. Its launch
 * extras are the `EXTRA_*` flags below. Nothing in the tree opens it.
 */
class BiometricLockActivity : AppCompatActivity(), PinFlow.Presenter {

    /** The PIN that the biometric prompt puts in: the last right one, kept while the app runs. */
    class PinEditor {
        private var text = ""

        fun storedText(): String = text

        fun store(value: String) {
            text = value
        }
    }

    private val resetLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BiometricLockResultHandler(this))
    private lateinit var message: TextView
    private var promptShown = false
    private var pendingText: String? = null

    private fun flow(): PinFlow = supportFragmentManager.findFragmentById(R.id.pinContainer) as PinFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric_lock)
        message = ActivityCompat.requireViewById(this, R.id.lockMessage)
        if (savedInstanceState == null) {
            val first = intent.getStringExtra(EXTRA_FIRST_STEP) ?: IDebugStateView.PinState.Step.ENTER.name
            supportFragmentManager.beginTransaction()
                .replace(R.id.pinContainer, PinFlow::class.java, bundleOf(PinFlow.ARG_FIRST_STEP to first))
                .commitNow()
        }
        ActivityCompat.requireViewById<TextView>(this, R.id.forgotPin).setOnClickListener { flow().forgotPin() }
    }

    override fun onResume() {
        super.onResume()
        if (!promptShown && !isSetupMode() && BiometricPreferences.isBiometricEnabled(this) &&
            editor.storedText().isNotEmpty()
        ) {
            showPrompt()
        }
    }

    private fun showPrompt() {
        promptShown = true
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometrics_authentication_type_biometric))
            .setNegativeButtonText(getString(android.R.string.cancel))
            .build()
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), PromptCallback(this)).authenticate(info)
    }

    /** The prompt closed (error, success or failure). */
    fun onPromptFinished() {
        promptShown = false
    }

    fun isSetupMode(): Boolean = intent.getBooleanExtra(EXTRA_SETUP, false)

    private fun openReset() {
        pendingText = flow().typedText()
        resetLauncher.launch(Intent(this, PinResetActivity::class.java))
    }

    private fun show(id: Int) {
        message.text = LocalizedStrings.get(this, id)
    }

    override fun dismissPinDialog() {
        supportFragmentManager.beginTransaction().hide(flow()).commit()
    }

    /** Ready for the PIN while no biometric prompt is up. */
    override fun isReady(): Boolean = !promptShown && !isFinishing

    override fun showMessage(message: String) {
        this.message.text = message
    }

    override fun onPinSuccess() {
        editor.store(flow().typedText())
    }

    override fun shouldFinishOnSuccess(): Boolean = !isSetupMode()

    override fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun continueAfterSuccess() {
        BiometricPreferences.setBiometricEnabled(this, true)
        finishWithSuccess()
    }

    override fun showAccountBlocked() = show(R.string.pin_lock_account_blocked)

    override fun showFirstLoginNoFastConnection() = show(R.string.pin_lock_no_fast_connection)

    override fun showWrongAccountState() = show(R.string.account_wrong_state_description)

    override fun showChangeVerifying() = show(R.string.dialog_message_verifying_your_pin)

    override fun showChangeMismatch() {
        show(R.string.pin_lock_pin_mismatch)
        flow().retry()
    }

    override fun showPinError() {
        show(R.string.pin_lock_wrong_pin)
        flow().retry()
    }

    override fun showForcePinReset() = openReset()

    override fun showForgotPin() = openReset()

    override fun showActivateError() = show(R.string.pin_lock_activate_error)

    companion object {
        const val EXTRA_FIRST_STEP = "first_step"
        const val EXTRA_SETUP = "setup"
        const val EXTRA_VERIFY_ONLY = "verify_only"
        const val EXTRA_FINISH_ON_CANCEL = "finish_on_cancel"
        const val EXTRA_FORWARD_RESULT = "forward_result"

        /** The lock at the step of ordinal [firstStep] (o/PinResultObserver.kt: a wrong PIN opens it at UNSUCCESSFUL), in setup mode or not. */
        @JvmStatic
        fun createIntent(context: Context, setup: Boolean, firstStep: Int): Intent =
            Intent(context, BiometricLockActivity::class.java)
                .putExtra(EXTRA_SETUP, setup)
                .putExtra(EXTRA_FIRST_STEP, IDebugStateView.PinState.Step.values()[firstStep].name)

        private val editor = PinEditor()

        fun editorOf(owner: BiometricLockActivity): PinEditor = editor

        fun presenterOf(owner: BiometricLockActivity): PinFlow = owner.flow()

        fun finishOnCancel(owner: BiometricLockActivity): Boolean =
            owner.intent.getBooleanExtra(EXTRA_FINISH_ON_CANCEL, false)

        fun forwardsResult(owner: BiometricLockActivity): Boolean =
            owner.intent.getBooleanExtra(EXTRA_FORWARD_RESULT, false)

        fun isVerifyOnly(owner: BiometricLockActivity): Boolean = owner.intent.getBooleanExtra(EXTRA_VERIFY_ONLY, false)

        fun hasPendingText(owner: BiometricLockActivity): Boolean = !owner.pendingText.isNullOrEmpty()

        fun pendingTextOf(owner: BiometricLockActivity): String = owner.pendingText.orEmpty()
    }
}

/**
 * The lock's setting for a PIN verified on the reset screen in setup mode (o/BiometricLockResultHandler.kt):
 * it does not count as verified (the tree gives no value; off is the guess that keeps the PIN asked for).
 */
object SecuritySettings {
    fun defaultVerified(): Boolean = false
}

/** The PIN entry screen under the name of its caller o/PinResultObserver.kt. */
typealias PinEntryIntents = BiometricLockActivity
