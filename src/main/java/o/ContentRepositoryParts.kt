package o

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/*
 * The names o/ContentRepository.kt calls, written from its calls (DEVELOPERS.md step 3). The repository holds a
 * context and works on the IO dispatcher, and no file shows a request for its three members, so the entries are kept
 * on the device: in the context's preferences (the repository's own name), one entry per id (name, text, value).
 * Each producer answers a ContentReply tagged with its call's key; each mapper turns it into the member's outcome.
 */

/** The key of one call of the repository: a new number each time (o.IdGenerator). */
object KeyProvider {
    @JvmStatic
    fun key(): String = IdGenerator.getInstance().nextId().toString()
}

/** A stored entry: its name, text and value. */
class Details(val name: String? = null, val text: String? = null, val value: Long = 0L)

/** What a producer answers: its call's key, the entry's id (or -1), whether it was found, and its details. */
class ContentReply(val key: String, val id: Long, val found: Boolean, val details: Details?)

private fun ContentRepository.store() = context.getSharedPreferences("ContentRepository", Context.MODE_PRIVATE)

/** Stores the entry under its id (a new one when it has none) and answers the id and the value. */
class UpdateProducer(
    private val key: String,
    private val repository: ContentRepository,
    private val id: Long?,
    private val name: String,
    private val text: String,
    private val value: Long,
) : suspend (ProducerScope<ContentReply>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ContentReply>) {
        val store = repository.store()
        val entryId = id ?: (store.getLong("lastId", 0L) + 1)
        store.edit().putLong("lastId", maxOf(entryId, store.getLong("lastId", 0L)))
            .putString("name.$entryId", name).putString("text.$entryId", text).putLong("value.$entryId", value).apply()
        scope.trySend(ContentReply(key, entryId, true, Details(name, text, value)))
        scope.close()
        scope.awaitClose()
    }
}

/** Answers whether the entry of the id is stored, with its details. */
class FetchProducer(
    private val key: String,
    private val repository: ContentRepository,
    private val id: Long?,
) : suspend (ProducerScope<ContentReply>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ContentReply>) {
        val store = repository.store()
        val found = id != null && store.contains("name.$id")
        val details = if (found) {
            Details(store.getString("name.$id", null), store.getString("text.$id", null), store.getLong("value.$id", 0L))
        } else {
            null
        }
        scope.trySend(ContentReply(key, id ?: -1L, found, details))
        scope.close()
        scope.awaitClose()
    }
}

/** Clears the stored entries. */
class ResetProducer(
    private val key: String,
    private val repository: ContentRepository,
) : suspend (ProducerScope<ContentReply>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ContentReply>) {
        repository.store().edit().clear().apply()
        scope.trySend(ContentReply(key, -1L, false, null))
        scope.close()
        scope.awaitClose()
    }
}

/** The id and the value of the stored entry. */
class UpdateMapper : suspend (ContentReply) -> Outcome<Pair<Long, Long>> {
    override suspend fun invoke(reply: ContentReply): Outcome<Pair<Long, Long>> =
        Outcome.success(Pair(reply.id, reply.details?.value ?: 0L))
}

/** Whether the entry was found, and its details (empty when it was not). */
class FetchMapper : suspend (ContentReply) -> Outcome<Pair<Boolean, Details>> {
    override suspend fun invoke(reply: ContentReply): Outcome<Pair<Boolean, Details>> =
        Outcome.success(Pair(reply.found, reply.details ?: Details()))
}

/** The entries are cleared. */
class ResetMapper : suspend (ContentReply) -> Outcome<Unit> {
    override suspend fun invoke(reply: ContentReply): Outcome<Unit> = Outcome.success(Unit)
}
