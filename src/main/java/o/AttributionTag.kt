package o

import kotlinx.coroutines.CoroutineScope

internal class AttributionTag(
    private val onStart: suspend (CoroutineScope, SessionState) -> Unit,
    private val onStop: suspend (CoroutineScope, StopReason) -> Unit,
    private val current: ValueHolder<SessionEvent.Started>,
    private val sink: SessionEventSink?,
) {

    // Ends the running session, if any, then starts and stores a new one.
    suspend fun start(
        scope: CoroutineScope,
        input: SessionInput.Start
    ) {
        // A start while a session runs reports Ended for the old one before Started for the new.
        current.get()?.let { last ->
            sink?.send(SessionEvent.Ended(last))
        }

        val started = SessionEvent.Started()
        sink?.send(started)
        // Stored only after Started is sent, so a failing send leaves the previous session in
        // place.
        current.set(started)

        val state = input.state

        onStart(scope, state)
    }

    // Interrupts and clears the running session, if any.
    suspend fun stop(
        scope: CoroutineScope,
        input: SessionInput.Stop
    ) {
        current.get()?.let { last ->
            sink?.send(SessionEvent.Interrupted(last))
            current.set(null)
        }

        val reason = input.reason

        // onStop runs even when no session was running.
        onStop(scope, reason)
    }

    // Ends and clears the running session, if any, reporting the default reason.
    suspend fun finish(
        scope: CoroutineScope
    ) {
        current.get()?.let { last ->
            sink?.send(SessionEvent.Ended(last))
            current.set(null)
        }

        val reason = StopReason.default()

        // Called even with no running session, using the default reason.
        onStop(scope, reason)
    }
}
