package o

import kotlin.coroutines.CoroutineContext

/** An entry tied to a coroutine context (o/ScopeEntryMatcher.kt matches it to a scope). */
interface ScopedEntry {
    fun context(): CoroutineContext
}
