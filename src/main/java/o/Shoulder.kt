package o

/** A loaded resource as the debug-state screen processes it (o/ResultCollector.kt): its status and message. */
data class Shoulder(val status: LoadResult.Status, val message: String?)
