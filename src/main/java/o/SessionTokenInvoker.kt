package o

import o.FieldInfo
import o.isKotlin

class SessionTokenInvoker(
    private val net: DashboardActivity
) : isKotlin(0), FieldInfo {
    override fun invoke() {
        fetchToken()
    }

    /**
     * Runs on each call and asks the current view model for a token.
     */
    fun fetchToken() {
        DashboardActivity.viewModelOf(net).token()
    }
}
