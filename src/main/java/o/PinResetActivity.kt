package o

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.PinPadHost
import app.PinPadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The PIN reset screen (activity_pin_reset): the forgotten-PIN step, then the PIN pad in its
 * reset flow (the new PIN twice), which [PinResetViewModel] sets; then the success screen.
 */
class PinResetActivity : AppCompatActivity(), PinPadHost {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { EngineStack.inflate(layoutInflater) }
    private val pinPad: PinPadViewModel by viewModel()
    private val reset: PinResetViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FlowState.setForgotPinFlow(true)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarHolder)
        pinPad.startPinReset()
        pinPad.enteredPins().observe(this) { reset.resetPin(it) }
        reset.results().observe(this) { result ->
            if (result.code == PinCheckResult.Companion.Code.SUCCESS) {
                PinResetNavigator.showSuccess(this)
            } else {
                pinPad.onPinRejected(result.code)
            }
        }
        if (savedInstanceState == null) {
            PinResetNavigator.showStart(this)
        }
    }

    override fun onDestroy() {
        FlowState.setForgotPinFlow(false)
        super.onDestroy()
    }

    override fun isPinResetFlow(): Boolean = true

    override fun isBiometricEnabled(): Boolean = false

    override fun showBiometricPrompt() = Unit
}
