package o

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext

/**
 * Runs the callback through the frame clock of whatever coroutine invokes it.
 */
class ReadFieldTask(private val type: (Any?) -> Any?) : suspend () -> Any? {

    // Looks up the clock of the calling coroutine's context and hands it the callback.
    override suspend fun invoke(): Any? =
        withFrameNanos(type)
}
