package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/** The SIM check's error tip: no usable SIM; its button starts the check again (ErrorTipStarter). */
class showErrorTipDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(LocalizedStrings.get(this, R.string.ott_no_sim_error_title))
            .setMessage(LocalizedStrings.get(this, R.string.ott_no_sim_error_message))
            .setPositiveButton(LocalizedStrings.get(this, R.string.ott_msisdn_error_button)) { _, _ ->
                ErrorTipStarter(this).invoke()
            }
            .create()
}
