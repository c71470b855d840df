package o

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * What o/EmitCollector.kt and its continuation o/EmitContinuation.kt name and no other file shows, written from
 * their calls (DEVELOPERS.md step 3). The collected holder (`StateHolder<Boolean>`) is Compose's State, imported
 * under that name as o/ListNonEmptyCollector.kt's is (o.StateHolder is another, non-generic class).
 */

/** Whether the collected state holds true. */
fun State<Boolean>.isTrue(): Boolean = value

/** The holder of the collector's controller (`ActionReceiverActivity.controller`). */
object ActionReceiverActivity {
    @JvmStatic
    val controller = ActionReceiverController()
}

/**
 * The controller that each collected state sets: reset first, then taken ([write]) when the state is true and
 * let go ([release]) when it is false. [active] is what the last state left (null after a reset).
 */
class ActionReceiverController {
    var active: Boolean? = null
        private set

    fun reset() {
        active = null
    }

    fun write() {
        active = true
    }

    fun release() {
        active = false
    }
}

/**
 * EmitCollector.emit in its compiled two-argument form, as o.EmitContinuation resumes it with a null value: the
 * source's emit runs straight through without suspending, so a resume has nothing left to run; a value starts it.
 */
internal fun EmitCollector.emit(value: Any?, continuation: Continuation<Any?>): Any? {
    if (value == null) return Unit
    val block: suspend () -> Unit = { emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
