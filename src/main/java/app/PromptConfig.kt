package app

import com.ixvoza.mpesa.R
import o.App

/**
 * When the login prompt (app/LoginPrompt.kt) is shown again: days since it was last shown and
 * screens counted since. The tree names no values: settings in integers_money.xml.
 */
object PromptConfig {
    private val resources get() = App.getInstance().appContext().resources

    @JvmStatic
    fun minInterval(): Long = resources.getInteger(R.integer.login_prompt_min_interval_days).toLong()

    @JvmStatic
    fun minAttempts(): Int = resources.getInteger(R.integer.login_prompt_min_attempts)
}
