/*
 * Coroutine body that sends one prebuilt callback script through the bridge's callback sender, and
 * its scope is unused.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class SearchResultSendCoroutine(
    private val bridge: WebBridge,
    private val script: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bridge.callbackSender.send(script)
    }
}
