package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The remote source that o/SingletonExtensionReader.kt asks whether the extension of a name is on (its flow emits the
 * answer as a `ResultState<Boolean>`). Written from that reader (DEVELOPERS.md step 3); o.RemoteRepository is the
 * favourites' interface, another thing. No server of it is in the tree, so a fetch answers a failed connection, as
 * the other remote sources do.
 */
class SingletonExtensionRepository {

    suspend fun load(name: String): ResultState<Boolean> = ResultState.failure(ErrorType.Network.NoConnection)

    /** The compiled caller's entry: `fetch(name, continuation)`. */
    @Suppress("UNCHECKED_CAST")
    fun fetch(name: String, continuation: Continuation<*>): Any? =
        (suspend { load(name) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<ResultState<Boolean>>)

    companion object {
        @JvmField
        val INSTANCE = SingletonExtensionRepository()
    }
}
