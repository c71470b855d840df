/*
 * Reads the whole stream into a buffer, Base64-encodes it without line breaks, prepends the
 * bridge's token prefix and builds a success callback script that carries the token.
 */
package o

import app.CoroutineLauncher
import o.StreamBuffers as Streams
import android.util.Base64
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope

internal class ResultToken(
    private val stream: InputStream,
    private val bridge: WebBridge
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val encoded = Base64.encodeToString(
            Streams.copyToBuffer(stream, bridge.bufferSize).toByteArray(),
            Base64.NO_WRAP
        )
        val token = "${bridge.tokenPrefix}$encoded"
        val script = BridgeJson.callbackScript(
            bridge.callbackId,
            BridgeJson.resultMap(ResultKey.SUCCESS to true, ResultKey.RESULT to token)
        )
        // Sending happens in a separately launched coroutine, not in this one.
        CoroutineLauncher.launch(FullyDrawnCoroutine(bridge, script))
    }
}
