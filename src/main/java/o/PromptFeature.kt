package o

import com.ixvoza.mpesa.R

/** Whether the send-money bundles offer is prompted after a payment (o.RVRemoteCallerProxy): a setting. */
object PromptFeature {
    @JvmStatic
    fun isEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.send_money_bundles_prompt_enabled)
}
