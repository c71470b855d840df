package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts one async lookup per name. A null name, or a lookup that returns null,
 * gives an empty list.
 */
private suspend fun CoroutineScope.readAll(
    ss: Array<out String?>,
    listener: IpcChannelManager.ClientListener,
): List<Deferred<List<String>>> =
    ss.map {
        // Each name gets its own coroutine, so the returned list matches the order and length of
        // ss even when lookups finish out of order.
        async {
            if (it != null) {
                // The listener's names are copied into a fresh array on every call.
                IpcChannelManager.ClientListener.fetch(
                    it,
                    listener.channel,
                    listener.names.toTypedArray(),
                ) ?: emptyList()
            } else {
                emptyList()
            }
        }
    }
