package core

import java.util.WeakHashMap
import o.RVByteBufferHelper
import o.StringUtils

/*
 * What core/SessionController.kt calls and no other file holds, written from its calls only: the
 * binder's result it reads (reason/message/code/data/status), its roles and fields' types, and the
 * per-key deliveries it makes on its base view model and subscribes on o.StringUtils.
 */

/** A binder's result as the controller's callbacks read it. */
interface ExtHubContextBinder {
    fun reason(): String?
    fun message(): String?
    fun code(): String?
    fun data(): String?
    fun status(): String?
}

/** Told the key and state of each request; the states' constants are named nowhere. */
interface StateObserver {
    enum class State

    fun read(s: String, state: State)
}

interface SessionHandle
interface RequestProcessor
/** The type of core/SessionController.kt's `queueBinder` field, which it never reads (core/SimStateMonitor.java reads o.Binder, the store Koin holds). */
interface Binder
interface DefaultAccessController

/** Holds the last state it was given. */
class StateQueue<T> {
    var last: T? = null
        private set

    fun update(value: T) {
        last = value
    }
}

/** The controller's switch map over StateObserver.State (which branch each state takes). */
object StateMappings {
    @JvmField
    val indexMap = IntArray(StateObserver.State.values().size)
}

class Reason(val reason: String, val message: String, val shown: Boolean)
class KeyInfo(val code: String, val message: String)
class ValuePair(val first: Any?, val second: Any?)

object ErrorCodes {
    /** The error code and the data that goes with it. */
    fun split(code: String, data: String?): ValuePair = ValuePair(code, data ?: "")
}

sealed class Event {
    class Error(val code: String, val message: String) : Event()
    class Stub(val status: String, val message: String) : Event()
}

// The values delivered per view model and key, and how often the state changed.
private val delivered = WeakHashMap<RVByteBufferHelper, MutableMap<String, Any?>>()
private val changes = WeakHashMap<RVByteBufferHelper, Int>()

private fun RVByteBufferHelper.put(key: String, value: Any?) {
    delivered.getOrPut(this) { HashMap() }[key] = value
}

fun RVByteBufferHelper.deliverReason(key: String, reason: Reason) = put(key, reason)
fun RVByteBufferHelper.postEvent(key: String, event: Event) = put(key, event)
fun RVByteBufferHelper.deliverData(key: String, data: String) = put(key, data)
fun RVByteBufferHelper.deliverKey(key: String, info: KeyInfo) = put(key, info)
fun RVByteBufferHelper.write(key: String, value: String) = put(key, value)
fun RVByteBufferHelper.read(key: String, value: String) = put(key, value)

fun RVByteBufferHelper.notifyStateChanged() {
    changes[this] = (changes[this] ?: 0) + 1
}

// The callbacks subscribed on a holder; no file hands them a binder result.
private val attached = WeakHashMap<StringUtils, MutableList<(ExtHubContextBinder) -> Unit>>()

fun StringUtils.attach(callback: (ExtHubContextBinder) -> Unit) {
    attached.getOrPut(this) { ArrayList() }.add(callback)
}
