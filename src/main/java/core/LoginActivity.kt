package core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.FastLoginPreferences
import app.PinPadFragment
import app.PinPadEvent
import app.PinPadHost
import app.PinPadViewModel
import com.ixvoza.mpesa.R
import o.HomeActivity
import o.LoginContract
import o.LoginMethod
import o.LoginViewModel
import o.PinResetActivity
import o.unRegisterWorker
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The PIN pad screen: hosts a [PinPadFragment], hands the PIN typed there to [LoginViewModel]
 * for the sign-in service's check, and opens the home screen once a session is open.
 */
class LoginActivity : AppCompatActivity(), PinPadHost {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { unRegisterWorker.inflate(layoutInflater) }
    private val pinPad: PinPadViewModel by viewModel()
    private val login: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        pinPad.enteredPins().observe(this) { pin ->
            login.onAction(LoginContract.Action.SubmitPin(pin))
        }
        pinPad.pinEvents().observe(this) { event ->
            if (event == PinPadEvent.FORGOT_PIN) {
                startActivity(Intent(this, PinResetActivity::class.java))
            }
        }
        login.effects().observe(this) { effect ->
            when (effect) {
                LoginContract.Effect.OpenHome -> {
                    setResult(RESULT_OK)
                    if (intent.getBooleanExtra(EXTRA_FAST_LOGIN_SETUP, false)) {
                        FastLoginPreferences.setEnabled(true)
                    } else {
                        startActivity(HomeActivity.newIntent(this))
                    }
                    finish()
                }
                is LoginContract.Effect.PinRejected -> pinPad.onPinRejected(effect.result.code)
            }
        }
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_INACTIVITY, false)) {
            pinPad.startInactivityLogin()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PinPadFragment.newInstance(false))
                .commitNow()
        }
    }

    override fun isPinResetFlow(): Boolean = false

    /** Biometric login stays off: the screen that sets it up (o.BiometricPreferences) is not in the tree, so the pad keeps to its keypad. */
    override fun isBiometricEnabled(): Boolean = false

    override fun showBiometricPrompt() {
        login.onAction(LoginContract.Action.SelectLoginMethod(LoginMethod.Biometric))
    }

    companion object {
        private const val EXTRA_INACTIVITY = "inactivity"
        private const val EXTRA_FAST_LOGIN_SETUP = "fast_login_setup"

        /** [inactivity]: the session ended for inactivity, which the pad's title tells. */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, inactivity: Boolean = false): Intent =
            Intent(context, LoginActivity::class.java).putExtra(EXTRA_INACTIVITY, inactivity)

        /** The fast-login setup (app/FastLoginFragment.kt): the PIN confirms it, then the screen closes with RESULT_OK. */
        @JvmStatic
        fun newFastLoginSetupIntent(context: Context): Intent =
            Intent(context, LoginActivity::class.java).putExtra(EXTRA_FAST_LOGIN_SETUP, true)
    }
}
