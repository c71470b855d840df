package o

import com.ixvoza.mpesa.R

/** Whether a reversal is asked of the other party (a request) rather than made at once: a setting. */
object ReversalFeature {
    @JvmStatic
    fun isRequestEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.reversal_request_enabled)
}
