package o

import com.ixvoza.mpesa.R

/** When the send-money bundles offer is prompted (o.RVRemoteCallerProxy): days and launches since the last, settings. */
class PromptConfig private constructor() {
    private val resources get() = App.getInstance().resources

    fun minDays(): Int = resources.getInteger(R.integer.send_money_bundles_prompt_min_days)

    fun minLaunches(): Int = resources.getInteger(R.integer.send_money_bundles_prompt_min_launches)

    companion object {
        @JvmField
        val instance = PromptConfig()
    }
}
