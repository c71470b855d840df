package o

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A status that the SMS channel's prepare step reads (o/PrepareControllerStatusFetch.kt): under its [key], its
 * [value] (null while none came). [describe] is how the step's log names it.
 */
class StatusData(@JvmField val key: String, @JvmField val value: String?) {
    fun describe(): String = "$key=$value"
}

/** The key of a status that o/PrepareControllerStatusWriteLambda.kt reads from the step's store. */
class StatusEntry(private val key: String) {
    fun key(): String = key
}

/** A coroutine block that takes its scope and its continuation, as a compiled suspend lambda is called. */
interface ScopeBlock : Function2<Any?, Any?, Any?>

/** The statuses that the SMS prepare step holds, as a flow of the one under a key (its one value, or null). */
object FlowProvider {
    @JvmStatic
    fun provide(statuses: Map<String, StatusData>, key: String): Flow<Any?> = flowOf(statuses[key])
}

/** Reports a permission request that failed or ran out of time (o/PermissionTimeoutCheck.kt), by its label. */
object FailureReporter {
    private const val TAG = "PermissionFailure"

    @JvmStatic
    fun report(label: String) {
        Log.w(TAG, label)
    }
}
