/*
 * Checks whether a pending interrupt applies, using the interruptor, binder and controller
 * captured once at construction, and builds a two-part label from the binder's current entry.
 */
package o

// Decides whether a pending interrupt applies to the current interruptor, and builds a short
// description of the binder's current entry.
class InterruptHandler : BaseInterruptHandler(), InterruptListener, InterruptSource {

    private val interruptor: Interruptor
    private val proceedAction: ProceedAction
    private val binder: Binder
    private var accessController: DefaultAccessController

    init {
        interruptor = pendingInterruptor()
        proceedAction = pendingAction()
        binder = pendingBinder()
        accessController = pendingController()
    }

    private fun checkInterrupt(): Boolean {
        // PROCEED_RESULT passes outright; from stateSequence 0, step is 7, odd, so only TERMINATE
        // passes and nextSequence becomes 7.
        val checkStatus = when (interruptor) {
            Interruptor.PROCEED_RESULT -> true
            else -> {
                val step = stateSequence + 7
                nextSequence = step % 128
                // Which interruptor is checked here depends on the sequence parity
                if (step % 2 == 0) {
                    interruptor == Interruptor.ABORT
                } else {
                    interruptor == Interruptor.TERMINATE
                }
            }
        }
        // A failed check can still return true only for SHUTDOWN, and then only while
        // InterruptStatus reports active.
        if (!checkStatus) {
            if (interruptor != Interruptor.SHUTDOWN) {
                return false
            }
            val step = nextSequence + 69
            stateSequence = step % 128
            return InterruptStatus.isActive()
        }
        // Even a passing interruptor needs InterruptStatus to be active or pending.
        if (!InterruptStatus.isActive() && !InterruptStatus.isPending()) {
            return false
        }
        val step = stateSequence + 27
        nextSequence = step % 128
        return true
    }

    private fun describe(): String {
        // currentEntry() is called twice, so the two labels come from separate calls, joined by
        // one space.
        val description = "${binder.currentEntry().label()} ${binder.currentEntry().label()}"
        val step = stateSequence + 93
        nextSequence = step % 128
        return description
    }

    companion object {
        // Rolling counters advanced on each check
        private var stateSequence = 0
        /**
         * Companion fields are shared by every instance; each update takes a sum modulo 128,
         * keeping it within 0 to 127.
         */
        private var nextSequence = 0
    }
}
