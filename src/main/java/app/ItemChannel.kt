package app

/** Where an item's current state is read from (app/WriteRead.kt reads each listed item through it). */
internal fun interface ItemChannel {
    suspend fun read(item: Item): Item
}

/** The outcome of reading one item: the item read, or the error that stopped it. */
internal sealed class ReadResult<out T> {
    data class Success<T>(val value: T) : ReadResult<T>()
    data class Failure(val error: Throwable) : ReadResult<Nothing>()
}

internal suspend fun readItem(item: Item, channel: ItemChannel): ReadResult<Item> =
    try {
        ReadResult.Success(channel.read(item))
    } catch (e: Exception) {
        ReadResult.Failure(e)
    }
