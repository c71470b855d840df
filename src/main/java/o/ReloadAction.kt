/*
 * Exposes a LocalCallRetryHandler retry with its stored RetryContext as a no-argument callback
 * that delegates to run.
 */
package o


import kotlin.jvm.functions.Function0
internal class ReloadAction(
    private val callRetryHandler: LocalCallRetryHandler,
    private val context: RetryContext
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        LocalCallRetryHandler.retry(callRetryHandler, context)
    }
}
