package o

import kotlin.coroutines.Continuation

/**
 * What o/AwaitJobThenWrite.kt writes once the job it waits on has finished (DEVELOPERS.md step 3, the owner rule:
 * the block calls the owner's suspending `write()` through the static accessor `Writer.write(target, continuation)`).
 * Nothing in the tree implements it yet.
 */
interface Writer {
    suspend fun write()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun write(target: Writer?, continuation: Continuation<Any?>): Any? =
            (target!!::write as (Continuation<Any?>) -> Any?)(continuation)
    }
}
