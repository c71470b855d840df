/*
 * Serves update, fetch and reset as cold flows: each call takes a fresh key, wraps a matching
 * producer (given this repository) in callbackFlow, runs it on the injected context and passes
 * each emission through a matching mapper.
 */
package o

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlin.coroutines.CoroutineContext

class ContentRepository(
    internal val context: Context,
    private val filter: CoroutineContext = Dispatchers.IO,
) : Action.ContentSource {

    override fun update(
        id: Long?,
        name: String,
        text: String,
        value: Long,
    ): Flow<Outcome<Pair<Long, Long>>> {
        val key = KeyProvider.key()
        // flowOn shifts only the producer onto filter (IO by default); mapLatest runs in the
        // collector's context and cancels an unfinished mapping when a newer emission arrives.
        return callbackFlow(UpdateProducer(key, this, id, name, text, value)).flowOn(filter)
            .mapLatest(UpdateMapper())
    }

    override fun fetch(
        id: Long?,
    ): Flow<Outcome<Pair<Boolean, Details>>> {
        val key = KeyProvider.key()
        return callbackFlow(FetchProducer(key, this, id)).flowOn(filter)
            .mapLatest(FetchMapper())
    }

    override fun reset(): Flow<Outcome<Unit>> {
        val key = KeyProvider.key()
        return callbackFlow(ResetProducer(key, this)).flowOn(filter)
            .mapLatest(ResetMapper())
    }

}
