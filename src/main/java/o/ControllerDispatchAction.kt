/*
 * Wraps an EventForwarder in a zero-argument function that unregisters that forwarder from the
 * default EventBus when invoked. invoke delegates to dispatch, and both methods update the shared
 * companion counters on each call.
 */
package o


import kotlin.jvm.functions.Function0
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Lambda
class ControllerDispatchAction(
    private val listener: EventForwarder
) : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        // Parity counters; odd values take the branches that end in an exception
        private var cursorState: Int = 0
        private var readValue: Int = 1
    }

    override fun invoke(): Unit {
        val step = readValue + 111
        cursorState = step % 128
        val read: Unit
        if (step % 2 == 0) {
            dispatch()
            read = Unit
        } else {
            dispatch()
            read = Unit
            val trap = 68 / 0
        }
        return read
    }

    /**
     * Both branches unregister the same listener from the default EventBus instance, so the
     * listener stops receiving events whichever branch runs.
     */
    fun dispatch() {
        val step = readValue + 77
        cursorState = step % 128
        if (step % 2 == 0) {
            EventBus.getDefault().unregister(listener)
        } else {
            EventBus.getDefault().unregister(listener)
            val size = (null as Array<Any?>?)!!.size
        }
        val next = readValue + 21
        cursorState = next % 128
    }
}
