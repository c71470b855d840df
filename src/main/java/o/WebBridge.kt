package o

/**
 * A web page's JS bridge as its coroutine bodies and flag reference call it (o/FullyDrawnCoroutine.kt,
 * o/SearchResultSendCoroutine.kt: the callback script sent back to the page; o/IsvAgentReflector.kt:
 * the bridge's flag handler; o/BridgeBalanceCollector.kt: the balances' load states). The page host that implements it is not in the tree.
 */
interface WebBridge {
    /** Sends a callback script to the page. */
    val callbackSender: ScriptSender

    /** Takes the flag that the page's call set. */
    fun handleFlag(flag: Boolean)

    /** Takes each state of the account balances' load (o/BridgeBalanceCollector.kt). */
    fun onAccountBalances(state: app.Resource<List<com.ixvoza.mpesa.networklayer.entities.AccountBalance>>)

    /** Where the bridge's callback scripts go (the page's web view). */
    fun interface ScriptSender {
        fun send(script: String)
    }
}
