package o

import android.util.Log

/**
 * A sink for the app's formatted log lines (o/MetadataLogger.kt implements it and hands each line to
 * LogRouter). Written from that implementer (DEVELOPERS.md step 3).
 */
interface LogSink {
    fun log(tag: String, message: String, e: Throwable, vararg args: Any?)
}

/**
 * Where o/MetadataLogger.kt routes its lines: the platform log, the message formatted with its arguments
 * when there are any. Written from that caller (DEVELOPERS.md step 3); the app's remote log is not in the
 * tree.
 */
object LogRouter {
    @JvmStatic
    fun dispatch(tag: String, message: String, e: Throwable, args: Array<out Any?>) {
        val text = if (args.isEmpty()) message else String.format(message, *args)
        Log.e(tag, text, e)
    }
}
