package o

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the given block once.
internal class WriteSuspendLambda(
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
