package data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import o.ResultState
import o.SimpleSorter

/**
 * The source that o/ActionReadContinuation.java (the piece o/ReadContinuation.2.java) loads an action's request from by
 * its request key (o.ActionMeta's). Written from that block's call. o.DataSource is Glide's data-source kinds and
 * app.DataSource the page source, so the block imports this one by name.
 */
interface DataSource {
    suspend fun load(key: String): ResultState<SimpleSorter>

    /** The compiled caller's entry (`DefaultImpls.load$default(source, key, continuation, null)`). */
    object DefaultImpls {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `load$default`(source: DataSource, key: String, continuation: Continuation<Any?>, unused: Any?): Any? =
            (suspend { source.load(key) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<ResultState<SimpleSorter>>)
    }
}
