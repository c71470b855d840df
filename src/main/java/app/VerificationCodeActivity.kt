package app

import androidx.core.app.ActivityCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import o.OnboardingActivity
import o.OnboardingViewModel

/**
 * The code screen: the user types the code sent to the number being verified. Its results, as
 * app/PhoneVerificationFragment.kt reads them: 1 verified, 2 send the code again.
 */
class VerificationCodeActivity : AppCompatActivity() {

    private lateinit var request: VerificationRequest
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification_code)
        request = intent.getParcelableExtra(EXTRA_REQUEST) ?: VerificationRequest("", "")
        ActivityCompat.requireViewById<TextView>(this, R.id.codeTitle).text = LocalizedStrings.get(this, R.string.verify_phone_number_title)
        ActivityCompat.requireViewById<TextView>(this, R.id.codeNumber).text = request.msisdn
        val confirm = ActivityCompat.requireViewById<Button>(this, R.id.codeConfirm)
        confirm.text = LocalizedStrings.get(this, R.string.ok)
        confirm.setOnClickListener { confirm(ActivityCompat.requireViewById<EditText>(this, R.id.codeInput).text.toString()) }
        val resend = ActivityCompat.requireViewById<Button>(this, R.id.codeResend)
        resend.text = LocalizedStrings.get(this, R.string.verify_phone_number_get_verification_code)
        resend.isEnabled = false
        resend.setOnClickListener {
            setResult(RESULT_RESEND)
            finish()
        }
        startTimer(resend)
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /** The code sent can be asked for again once the timer has run out. */
    private fun startTimer(resend: Button) {
        val label = ActivityCompat.requireViewById<TextView>(this, R.id.codeTimer)
        timer = object : CountDownTimer(CODE_TIMEOUT_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                label.text = LocalizedStrings.get(
                    this@VerificationCodeActivity, R.string.verify_code_timer_with_unit, millisUntilFinished / 1000
                )
            }

            override fun onFinish() {
                label.text = LocalizedStrings.get(this@VerificationCodeActivity, R.string.verify_code_timer)
                resend.isEnabled = true
            }
        }.start()
    }

    private fun confirm(code: String) {
        val error = ActivityCompat.requireViewById<TextView>(this, R.id.codeError)
        if (code.isEmpty() || code != request.code) {
            error.text = LocalizedStrings.get(this, R.string.verify_code_error_label)
            error.visibility = View.VISIBLE
            return
        }
        error.visibility = View.GONE
        if (callingActivity == null) {
            // Opened for a pending onboarding: the onboarding goes on with the verified number.
            startActivity(OnboardingActivity.createIntent(this, OnboardingViewModel.UserState.PENDING_USER.name))
        }
        setResult(RESULT_VERIFIED)
        finish()
    }

    companion object {
        const val RESULT_VERIFIED = 1
        const val RESULT_RESEND = 2
        private const val CODE_TIMEOUT_MILLIS = 60_000L
        private const val EXTRA_REQUEST = "request"

        @JvmStatic
        fun createIntent(context: Context, request: VerificationRequest): Intent =
            Intent(context, VerificationCodeActivity::class.java).putExtra(EXTRA_REQUEST, request)
    }
}
