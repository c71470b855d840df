package o

/*
 * A tracked session's events and inputs as o/AttributionTag.kt runs them, written from its calls:
 * a start ends the running session (if any) and starts a new one, a stop interrupts it, a finish
 * ends it; each change is sent to the sink as an event.
 */

/** What happened to a tracked session. */
sealed class SessionEvent {
    /** A session started, at [startedAt] (System.currentTimeMillis()). */
    class Started : SessionEvent() {
        val startedAt: Long = System.currentTimeMillis()
    }

    /** The session [session] ended normally. */
    class Ended(val session: Started) : SessionEvent()

    /** The session [session] was stopped before it ended. */
    class Interrupted(val session: Started) : SessionEvent()
}

/** Where a session's events go. */
fun interface SessionEventSink {
    suspend fun send(event: SessionEvent)
}

/** What a session is told to do: start in a state, or stop for a reason. */
sealed class SessionInput {
    class Start(val state: SessionState) : SessionInput()

    class Stop(val reason: StopReason) : SessionInput()
}

/** Why a session stopped; a finish gives the default one. */
enum class StopReason {
    FINISHED;

    companion object {
        @JvmStatic
        fun default(): StopReason = FINISHED
    }
}
