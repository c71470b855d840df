package app

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(context: ScopeContext) : Closeable, CoroutineScope {

    override val coroutineContext: ScopeContext = context

    override fun close() {
        coroutineContext.cancel()
    }
}
