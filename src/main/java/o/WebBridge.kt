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

    /** The page's callback that the answers of its calls go to (o/ResultToken.kt, o/SearchResultCoroutine.kt). */
    val callbackId: String

    /** The head put before a stream's Base64 text to make the page's token (a data URL's "data:<type>;base64,"). */
    val tokenPrefix: String

    /** The read buffer of a stream that the page asked for. */
    val bufferSize: Int
        get() = DEFAULT_BUFFER_SIZE

    /** Waits until the page can take an answer (o/SearchResultCoroutine.kt calls it before it builds and sends one). */
    fun ensureReady()

    /** One registry value that the page asked for by its key (o/SearchResultCoroutine.kt); "" when there is none. */
    data class EntryResult(val value: String, val key: String, val flagged: Boolean)

    /** The answer to the page's look-up: one result per asked key, in the order asked. */
    data class EntryResults(val results: List<EntryResult>)

    /** Where the bridge's callback scripts go (the page's web view). */
    fun interface ScriptSender {
        fun send(script: String)
    }
}
