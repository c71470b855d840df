package o

/** One tracked event as o/DefaultEventTracker.kt writes it: the origin's name, when, and the origin itself. */
data class LogMessage(val name: String, val timestamp: String, val buffer: EventOrigin)
