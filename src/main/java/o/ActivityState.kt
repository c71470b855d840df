package o

/** The state an activity changed to, as o/ActivityEventSource.kt's callback is told it. */
interface ActivityState
