package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The holder of a log list's state that o/LogSendCoroutine.kt writes to (that file names it `TinyAppLogUtil`, pointed
 * here by an import alias: o.TinyAppLogUtil is the phone verification's view model). The coroutine formats the entries
 * it receives with the holder's formatter and stores them in the holder's state. Written from that coroutine.
 */
class LogListHolder(private val formatter: LogFormatter = LogFormatter()) {
    private val state = MutableStateFlow<State?>(State(emptyList()))

    /** The state that the holder's observers read. */
    val states: StateFlow<State?> get() = state

    /** The list's state: the formatted entries. */
    data class State(val entries: List<String>)

    companion object {
        /** The holder's state flow in the static form the compiled coroutine calls. */
        @JvmStatic
        fun stateFlowOf(holder: LogListHolder): MutableStateFlow<State?> = holder.state

        /** The holder's formatter in the static form the compiled coroutine calls. */
        @JvmStatic
        fun formatterOf(holder: LogListHolder): LogFormatter = holder.formatter
    }
}

/** Turns entries into the lines the log list shows: "label: value" (a blank label or value is left out). */
class LogFormatter {
    fun write(entries: List<LogEntry>): List<String> =
        entries.map { entry -> listOfNotNull(entry.label, entry.value).filter { it.isNotBlank() }.joinToString(": ") }
}

/** A state flow's value, read under the short name the compiled coroutines use. */
fun <T> StateFlow<T>.`MediaBrowserCompat$CustomActionResultReceiver`(): T = value
