/*
 * Appends the items returned by an executor's queryList to a captured list from inside a
 * two-argument suspending lambda, and carries string-building helpers that resolve methods by
 * reflection. A call enters through invoke(o1, o2), which goes to the private invoke, then to
 * create, and starts the new instance with invokeSuspend(Unit). invokeSuspend is a two-state
 * machine: state 0 saves the list and suspends on queryList, and state 1 resumes with the result
 * and appends it. The companion's counters are shared by every instance and both helpers; most
 * methods advance them by a constant modulo 128, and their parity picks a branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Captures the destination list and the value whose delegate supplies the executor; the
 * continuation argument is the completion that is resumed when invokeSuspend finishes.
 */
@Suppress("UNCHECKED_CAST")
internal class ValueEnsureViewModelStore internal constructor(
    list: ArrayList<ARiverTrackWatchDogEventConstant>,
    value1: value,
    filter: Continuation<in ValueEnsureViewModelStore>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first run and 1 once queryList has been called; any other value makes
     * invokeSuspend throw an IllegalStateException.
     */
    private var state: Int = 0
    /**
     * Keeps the destination list across the suspension so that the label-1 branch can reach it
     * after resuming.
     */
    private var write: Any? = null
    /**
     * create passes this reference on, so every instance made from this one appends to the same
     * list object.
     */
    private var read: ArrayList<ARiverTrackWatchDogEventConstant> = list
    private var context: value = value1

    /**
     * Is called once with Unit by the private invoke, and is called again with queryList's result
     * if that call suspended.
     */
    override fun invokeSuspend(o1: Any?): Any? {
        var result = o1
        // Advances the shared counter pair, for example 0 + 113 = 113, 113 % 128 = 113.
        val i = itemReceiverIndex + 113
        searchResultIndex = i % 128
        // queryList returns this sentinel when it suspends, and it must be passed back to the
        // caller unchanged.
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = state
        val write: ArrayList<Any?>
        if (label != 0) {
            if (label != 1) {
                // Builds the error message with decodeStringChars and interns it before throwing.
                val size = ImageFormat.getBitsPerPixel(0) + 64602
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeStringChars(size, chars, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // Resumption branch: state 1 means queryList already ran and its outcome has arrived
            // in o1.
            val step = itemReceiverIndex + 19
            searchResultIndex = step % 128
            // Restores the list that the first run saved before suspending.
            write = this.write as ArrayList<Any?>
            // A failed query surfaces as the thrown exception rather than as items.
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            // A first run that already carries a failure rethrows it before any query starts.
            if (result is Result.Failure) {
                val step = searchResultIndex + 125
                itemReceiverIndex = step % 128
                if (step % 2 == 0) {
                    throw result.exception
                }
                val e = result.exception
                val zero = 0
                val division = 47 / zero
                throw e
            }
            // First run: the destination is the list captured at construction.
            write = read as ArrayList<Any?>
            val executor = value.getDelegate(context).getExecutor()
            val filter = this as Continuation<Any?>
            // The list and state must be stored before queryList is called, because the executor
            // may resume this continuation later and invokeSuspend then relies on both.
            this.write = write
            state = 1
            // Passes this object as the continuation, so a suspended query later re-enters
            // invokeSuspend.
            val next = executor.queryList(filter)
            // When the query suspended, returns the sentinel; the items arrive on the later call.
            if (next === coroutineSuspended) {
                val step = itemReceiverIndex + 61
                searchResultIndex = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return coroutineSuspended
            }
            // The query finished at once, so its result is appended in this same call.
            result = next
        }
        // Returns addAll's Boolean: false for an empty collection, true if any item was added. A
        // result that is not a Collection fails the cast.
        return write.addAll(result as Collection<Any?>)
    }

    /**
     * Makes a fresh instance bound to the given completion and runs it from state 0, returning
     * either the Boolean or the suspension sentinel.
     */
    private fun invoke(scope: CoroutineScope?, filter: Continuation<in Boolean>?): Any? {
        val i = searchResultIndex + 95
        itemReceiverIndex = i % 128
        val result: Any?
        if (i % 2 == 0) {
            result = (create(scope, filter) as ValueEnsureViewModelStore).invokeSuspend(Unit)
        } else {
            result = (create(scope, filter) as ValueEnsureViewModelStore).invokeSuspend(Unit)
            (null as Array<Any>?)!!.size
        }
        val i1 = itemReceiverIndex + 35
        searchResultIndex = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any>?)!!.size
            return result
        }
        return result
    }

    /**
     * The scope argument is ignored; the copy gets the same list and context and starts in state
     * 0.
     */
    override fun create(o1: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val created = ValueEnsureViewModelStore(
            read, context,
            filter as Continuation<in ValueEnsureViewModelStore>?
        ) as Continuation<Unit>
        val i = searchResultIndex + 35
        itemReceiverIndex = i % 128
        return created
    }

    /**
     * Function2 entry point; it casts both arguments and delegates to the private invoke.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = itemReceiverIndex + 103
        searchResultIndex = i % 128
        if (i % 2 == 0) {
            val scope = o1 as CoroutineScope?
            val filter = o2 as Continuation<in Boolean>?
            val result = invoke(scope, filter)
            (null as ValueEnsureViewModelStore?)!!.hashCode()
            return result
        }
        return invoke(o1 as CoroutineScope?, o2 as Continuation<in Boolean>?)
    }

    /**
     * Its fields are shared by all instances, so concurrent instances update the same counters.
     */
    companion object {

        /**
         * Byte source that decodeString reads as successive differences.
         */
        @JvmField
        val ENCODED_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val KEY_SEED: Int = 124

        // Counters that drive the branch selection in the decoding routines
        private var decodeCounter: Int = 0

        /**
         * Written by the first loop of decodeStringChars and read by its second loop; for example
         * 0 + 51 = 51 makes it 51.
         */
        private var decodeToggle: Int = 1

        private var itemReceiverIndex: Int = 0

        private var searchResultIndex: Int = 1

        /**
         * Combined with each reflective result in the first pass, by addition in one branch and by
         * xor in the other.
         */
        private var customActionSeed: Long = 7498176951266993650L

        // Turns an encoded character array into a string, using reflectively resolved helpers
        private fun decodeStringChars(size: Int, chars: CharArray, ints: Array<Any?>) {
            // monitor.write acts as the loop index, but neither loop increments it; progress
            // depends on the reflectively invoked two-argument method advancing it.
            val monitor = removeMonitor()
            monitor.seed = size
            // One intermediate long per input character; an empty array skips both loops and
            // yields an empty string.
            val length = chars.size
            val longs = LongArray(length)
            monitor.write = 0
            while (monitor.write < chars.size) {
                // The parity of the advanced counter picks which combination applies to this
                // character.
                val step = decodeCounter + 51
                decodeToggle = step % 128
                if (step % 2 == 0) {
                    val index = monitor.write
                    val c = chars[monitor.write]
                    val longValue: Long
                    try {
                        // Resolves the per-character method once and caches it under a fixed key,
                        // so later characters and later calls skip the class lookup and the name
                        // building.
                        var method = ReflectionCache.methodCache.get(-551805195)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.read(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 4,
                                (Color.argb(0, 0, 0, 0) + 39134).toChar(),
                                233 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            // These values produce the call decodeString(0, -1, 0), whose output
                            // is used as the method name.
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val out = arrayOfNulls<Any>(1)
                            decodeString(b, b1.toInt(), (b1 + 1).toByte().toInt(), out)
                            method = type.getMethod(
                                out[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-551805195, method)
                        }
                        // The static method receives the character code and the monitor twice, and
                        // returns the long for this position.
                        longValue = (method as Method).invoke(null, c.code, monitor, monitor) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Even branch: offsets the reflective result by the seed plus a constant.
                    longs[index] = longValue + (customActionSeed + -738701544849794623L)
                    try {
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            // Looks up the cached method that advances the monitor; its return
                            // value is not used.
                            val first = 41 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.read(
                                first,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, monitor, monitor)
                        // Skips the odd-branch code, which would otherwise process another
                        // character in the same iteration.
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Odd branch: the same lookup as above, with the result combined by xor.
                val index = monitor.write
                val c = chars[monitor.write]
                val longValue: Long
                try {
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.read(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
                            (39134 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 233
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(b, b1.toInt(), (b1 + 1).toByte().toInt(), out)
                        method = type.getMethod(
                            out[0] as String, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    longValue = (method as Method).invoke(null, c.code, monitor, monitor) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // xor mixes the seed with a constant before applying it to the reflective result.
                longs[index] = longValue xor (customActionSeed xor -0x0a40652427cde63fL)
                try {
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            40 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1708
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Second pass: each long is truncated to Int and then to Char, keeping the low 16
            // bits; for example 0x10041 gives 'A'.
            val decoded = CharArray(length)
            // Resets the shared index so the second pass starts again at position 0.
            monitor.write = 0
            while (monitor.write < chars.size) {
                // Reads the toggle set in the first pass and writes decodeCounter back; odd steps
                // take the first branch.
                val step = decodeToggle + 95
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    decoded[monitor.write] = longs[monitor.write].toInt().toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.read(
                                41 - TextUtils.indexOf("", ""),
                                TextUtils.getTrimmedLength("").toChar(),
                                1707 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, monitor, monitor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (null as Array<Any>?)!!.size
                    continue
                }
                decoded[monitor.write] = longs[monitor.write].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            41 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            View.MeasureSpec.getSize(0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Returns the string through the single-slot out array.
            ints[0] = String(decoded)
        }

        // Builds a short string from ENCODED_BYTES; each byte is widened as Latin-1
        private fun decodeString(offset: Byte, v1: Int, v3: Int, ints: Array<Any?>) {
            // Reads each next value from the shared byte table.
            val bytes = ENCODED_BYTES
            // Output length grows by four per unit of offset: an offset of 0 gives 1 byte and an
            // offset of 2 gives 9.
            val size = offset * 4 + 1
            // The index is incremented before each read, so the first byte read is bytes[v1 + 5].
            var index = v1 + 4
            // Starting value for the first output byte; for example v3 = 0 gives 111.
            var current = v3 * 2 + 111
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                current = -last + current
            }
            // Writes the current value, stops after the last slot, and otherwise subtracts the
            // next table byte; for example 111 minus 3 gives 108.
            while (true) {
                index++
                out[position] = current.toByte()
                if (position == last) {
                    // The 0xff mask widens each byte as Latin-1, so a stored -1 becomes character
                    // 255.
                    ints[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes[index]
                position++
                current = -b + current
            }
        }
    }

}
