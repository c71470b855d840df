package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/**
 * The onboarding's SIM check (its Validating state): shows that the SIM is being validated, and when
 * no usable SIM is in the phone the error tip (showErrorTipDialog), whose button checks again.
 */
class RemoteDebugBridgeExtension : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sim_check)
        requireViewById<TextView>(R.id.simCheckMessage).text =
            LocalizedStrings.get(this, R.string.ott_validating_sim_message)
        if (savedInstanceState == null && !simReady()) {
            showErrorTipDialog().show(supportFragmentManager, showErrorTipDialog::class.java.name)
        }
    }

    private fun simReady(): Boolean =
        getSystemService(TelephonyManager::class.java)?.simState == TelephonyManager.SIM_STATE_READY

    companion object {
        /** [again]: a new check from the error tip replaces the screen it was shown on. */
        fun createIntent(context: Context, again: Boolean): Intent {
            val intent = Intent(context, RemoteDebugBridgeExtension::class.java)
            if (again) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            return intent
        }
    }
}
