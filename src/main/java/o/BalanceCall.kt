package o

/**
 * A reply event on the app's bus that answers the request with its tag: whether it succeeded,
 * its result and its error text. o/ActionCallbackEventListener.kt forwards the one with the
 * awaited tag; o/ActionCallbackCallCollector.kt turns it into an Outcome. No reply handler in the
 * tree posts it.
 */
class BalanceCall(
    private val ok: Boolean,
    private val result: ExtensionOpt.MethodInvokeOptimizer?,
    private val errorMessage: String?,
    override val tag: String?
) : TaggedEvent {

    fun isOk(): Boolean = ok

    fun no(): ExtensionOpt.MethodInvokeOptimizer? = result

    fun message(): String? = errorMessage
}
