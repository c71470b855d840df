package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts an asynchronous read of every item in [list] within [scope]
 * and returns the pending results in list order.
 */
internal suspend fun writeRead(
    scope: CoroutineScope,
    list: List<Item>,
    channel: ItemChannel
): List<Deferred<ReadResult<Item>>> {
    // One async per item, all started before any is awaited; an empty list yields an empty result
    // without starting anything.
    return list.map { string ->
        scope.async { readItem(string, channel) }
    }
}
