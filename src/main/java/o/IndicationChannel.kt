/*
 * Starts, at most once, a loop that turns global snapshot writes into Compose apply notifications
 * on the Android main dispatcher. Each write sends a signal into a channel, and the main-thread
 * collector calls Snapshot.sendApplyNotifications for every signal it receives.
 */
package o

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object IndicationChannel {
    private val started = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        if (started.compareAndSet(false, true)) {
            // The channel is conflated, so a burst of writes before the collector runs leaves just
            // one pending signal.
            val channel = Channel<Unit>(Channel.CONFLATED)

            CoroutineScope(AndroidUiDispatcher.Main).launch {
                channel.consumeEach {
                    Snapshot.sendApplyNotifications()
                }
            }

            Snapshot.registerGlobalWriteObserver { _: Any ->
                channel.trySend(Unit)
            }
        }
    }
}
