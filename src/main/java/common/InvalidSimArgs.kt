package common

import android.content.Context
import android.telephony.TelephonyManager
import o.App

/**
 * The argument of the invalid-SIM start error (common/ErrorDialogData.kt: startup_error_invalid_sim_message's
 * `%1$s`): the name of the operator of the SIM in the phone, empty when none can be read.
 */
object InvalidSimArgs {
    @JvmStatic
    fun get(): String {
        val telephony = App.getInstance().appContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephony?.simOperatorName.orEmpty()
    }
}
