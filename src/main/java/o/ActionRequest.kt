/*
 * Builds and collects a callback-based request flow for a caller's collector, and turns API
 * responses into boolean outcomes. ActionRequest is a two-argument suspend lambda: invoke casts
 * its arguments and hands them to write, which clones the lambda through create and drives
 * invokeSuspend, where a callbackFlow built from ActionRequestProducer is moved to Dispatchers.IO
 * and collected into a ResultFlowCollector wrapping the receiver. The companion's read and
 * decodeString rebuild text from a shared character table and byte table, resolving helper methods
 * by reflection and caching them by integer key. ResultEmitter receives ApiResponse values, maps
 * each to an Outcome and forwards it downstream, passing any suspension back to its caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Suspend lambda whose receiver is a FlowCollector; it keeps label and callback so each run can
 * open its own request flow, and stateIndex records how far invokeSuspend got.
 */
internal class ActionRequest : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Makes a fresh instance carrying the same label and callback plus the new continuation, then
     * stores value as the receiver that invokeSuspend later casts to FlowCollector; this instance
     * itself is not changed, so it can be started again.
     */
    override fun create(value: Any?, carrierConfig: Continuation<*>): Continuation<Unit> {
        val write = ActionRequest(this.label, this.callback, carrierConfig as Continuation<ActionRequest>);
        write.receiver = value;
        val result = write as Continuation<Unit>;
        // The companion counters are kept in the range 0..127 by the % 128 steps here and in the
        // other methods.
        val next = cursorA + 35
        cursorB = next % 128
        if (next % 2 == 0) {
            77 / 0
        }
        return result;
    }

    /**
     * Called as (collector, continuation); both are cast and passed to write, whose result is
     * either Unit or the suspension marker.
     */
    override fun invoke(value: Any?, carrierConfig: Any?): Any? {
        val start = cursorB + 119
        cursorA = start % 128
        val result = write(value as FlowCollector<Any>, carrierConfig as Continuation<in Unit>);
        val next = cursorB + 95
        cursorA = next % 128
        if (next % 2 != 0) {
            0 / 0
        }
        return result;
    }

    /**
     * State machine: state 0 builds and starts collecting the flow, state 1 is the resumption
     * after collect finished.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val start = cursorA + 43
        cursorB = start % 128
        // Marker compared against collect's return value to tell a real suspension from an
        // immediate finish.
        val instance: Any = CoroutineSingletons.COROUTINE_SUSPENDED;
        var i: Int = this.stateIndex;
        if (i == 0) {
            // A failed result is rethrown before any flow is built.
            if (result is Result.Failure) {
                throw result.exception;
            }
            var any: Any? = this.receiver;
            var callback: FlowCollector<Any> = any as FlowCollector<Any>;
            var label: String? = this.label;
            var actionCallback: `ActionCallback$3`? = this.callback;
            // The producer gets the current request id, the label and the callback; flowOn moves
            // the producer's upstream work to the IO dispatcher while collection stays in the
            // caller's context.
            var stringFlow: Flow<Any> = callbackFlow(ActionRequestProducer(RequestIds.current(), null, label, actionCallback)).flowOn(Dispatchers.IO);
            // Values reach the receiver through ResultFlowCollector rather than directly.
            var inputFlow: FlowCollector<Any> = ResultFlowCollector<Any>(callback);
            var carrierConfig: Continuation<Unit> = this as Continuation<Unit>;
            // State is advanced before collect so that, if collect suspends, the resumed call
            // lands in the state 1 branch instead of building a second flow.
            this.stateIndex = 1;
            // collect is called through an untyped function reference with this block as its
            // continuation; returning the marker hands the suspension to the caller.
            if ((stringFlow::collect as (Any?, Any?) -> Any?)(inputFlow, carrierConfig) === instance) {
                val next = cursorB + 1
                cursorA = next % 128
                return instance;
            }
        } else {
            // Any state other than 0 or 1 is rejected with an exception.
            if (i != 1) {
                val out = arrayOfNulls<Any>(1)
                read(true, intArrayOf(), byteArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // On resumption, a failure delivered through the continuation is rethrown; otherwise
            // the block completes with Unit.
            if (result is Result.Failure) {
                throw result.exception;
            }
            val next = cursorA + 87
            cursorB = next % 128
        }
        return Unit;
    }

    /**
     * Passed unchanged to ActionRequestProducer on each run; null is accepted here.
     */
    private var callback: `ActionCallback$3`? = null

    private var label: String? = null

    /**
     * Set only by create; invokeSuspend casts it to FlowCollector, so the instance must come from
     * create before it runs.
     */
    private var receiver: Any? = null

    /**
     * 0 means not started, 1 means waiting on collect.
     */
    private var stateIndex: Int = 0

    /**
     * The parameter named completion holds the label, not a continuation; arity 2 is passed to
     * SuspendLambda to match Function2.
     */
    constructor(completion: String?, callback: `ActionCallback$3`?, carrierConfig: Continuation<in ActionRequest>?) : super(2, carrierConfig) {
        this.label = completion;
        this.callback = callback;
    }

    /**
     * Runs the block the way a started coroutine would: a new instance from create is driven once
     * with Unit.
     */
    private fun write(collector: FlowCollector<Any>, completion: Continuation<in Unit>): Any? {
        val start = cursorA + 99
        cursorB = start % 128
        val result = (create(collector, completion) as ActionRequest).invokeSuspend(Unit);
        if (start % 2 == 0) {
            17 / 0
        }
        return result;
    }

    companion object {
        val DECODE_MASK: Int = 192

        /**
         * Shared byte table that decodeString reads from; its size also seeds one of read's name
         * lookups.
         */
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * Character table that read maps and slices; start and length from the keys must lie
         * inside it.
         */
        private var lookupChars: CharArray? = charArrayOf()

        private var lookupCursorA: Int = 0

        private var lookupCursorB: Int = 1

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        // Rebuilds a string from the shared character table using offsets, an optional mask, rotation and reversal.
        private fun read(reverse: Boolean, keys: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // Shared index holder: the loops below test cursor.index, and the same object is
            // handed to a reflected helper.
            val cursor = DecodeCursor()
            // keys carries start, length, shift and rotation in its first four slots, so a shorter
            // array fails here.
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = lookupChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                // Each table character goes through a one-argument reflected helper; the mapped
                // copy replaces the table only for this call.
                while (index < size) {
                    val current = source[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(current.code)
                        // Methods are cached by integer key, so the reflective class and method
                        // lookup runs only on the first use of each key.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.read(TextUtils.indexOf("", "", 0, 0) + 41,
                                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 1707) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target; rethrowing the cause
                        // surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    index++
                    val next = lookupCursorA + 113
                    lookupCursorB = next % 128
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies the slice from start to start + length; a range outside the table throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // previous carries the last decoded character into the next step, so each output
                // depends on the one before; the first character is paired with code zero.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val next = lookupCursorA + 67
                    lookupCursorB = next % 128
                    val even = next % 2 == 0
                    // The mask byte at each position selects which of two two-argument helpers
                    // decodes that character, and the test applied to the byte depends on the
                    // counter's parity.
                    if (if (even) mask[cursor.index].toInt() != 0 else mask[cursor.index].toInt() != 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val type = ReflectionCache.read((ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10171).toChar(),
                                        TextUtils.getOffsetAfter("", 0) + 1272) as Class<*>
                                val b = EMPTY_BYTES.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b1, b1.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.read(4
                                        - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 864) as Class<*>
                                val b: Byte = 5
                                val b1 = (b - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b1, b1.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Nothing in the loop body increments cursor.index; the loop relies on the
                    // helper called next, which receives the cursor twice, to move it forward.
                    previous = decoded[cursor.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.read(View.MeasureSpec.getSize(0) + 3,
                                    (17998 - View.MeasureSpec.getMode(0)).toChar(), 1415 - Color.blue(0)) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1, b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Left rotation by rotation places: with length 5 and rotation 2, offset is 3,
            // copy[0..1] lands at chars[3..4] and copy[2..4] at chars[0..2], so abcde becomes
            // cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val offset = length - rotation
                System.arraycopy(copy, 0, chars, offset, rotation)
                System.arraycopy(copy, rotation, chars, 0, offset)
            }
            // On the path that steps by one, reversed[i] takes chars[length - i - 1], so abc
            // becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val next = lookupCursorB + 73
                    lookupCursorA = next % 128
                    val nextIndex: Int
                    if (next % 2 != 0) {
                        reversed[cursor.index] = chars[(length shr cursor.index) % 1]
                        nextIndex = cursor.index shr 1
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        nextIndex = cursor.index + 1
                    }
                    cursor.index = nextIndex
                }
                chars = reversed
            }
            // On the path that steps by one, keys[2] is subtracted from each character code, e.g.
            // shift 3 turns code 100 into 97.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val next = lookupCursorB + 93
                    lookupCursorA = next % 128
                    val nextIndex: Int
                    if (next % 2 != 0) {
                        chars[cursor.index] = (chars[cursor.index].code + keys[4]).toChar()
                        nextIndex = cursor.index shl 0
                    } else {
                        chars[cursor.index] = (chars[cursor.index].code - keys[2]).toChar()
                        nextIndex = cursor.index + 1
                    }
                    cursor.index = nextIndex
                }
            }
            // The result is handed back through out[0] rather than returned.
            out[0] = String(chars)
        }

        // Builds a Latin-1 string from running sums over the byte table.
        private fun decodeString(seed: Short, offset: Byte, count: Int, out: Array<Any?>) {
            var byteBuffer: ByteArray? = EMPTY_BYTES;
            // Reading from the byte table starts at index offset * 4 + 4.
            var i: Int = offset * 4 + 4;
            var index: Int = 0;
            var value: Int = 117 - seed;
            // Output length is 1 - count * 4, so count must be zero or negative: count 0 gives one
            // byte, count -2 gives nine.
            var capacity: Int = 1 - count * 4;
            var byteBuffer1: ByteArray = ByteArray(capacity);
            var capacity1: Int = capacity - 1;
            if (byteBuffer == null) {
                value = i + capacity1;
                i = i + 1;
            };
            // The first byte is 117 - seed and each later byte adds the next table byte to the
            // running value, e.g. start v with table bytes d1, d2 gives v, v + d1, v + d1 + d2;
            // toByte keeps only the low eight bits of each sum.
            while (true) {
                byteBuffer1[index] = value.toByte();
                if (index == capacity1) {
                    break;
                } else {
                    var j: Byte = byteBuffer!![i];
                    i = i + 1;
                    index = index + 1;
                    value += j;
                }
            };
            // ISO-8859-1 turns each byte into exactly one character in the range 0..255.
            out[0] = String(byteBuffer1, Charsets.ISO_8859_1);
        }
    }
}

/**
 * Collector that converts each ApiResponse into an Outcome<Boolean> and passes it to the wrapped
 * downstream collector.
 */
internal class ResultEmitter<T> : FlowCollector<Any> {

    private val downstream: FlowCollector<Outcome<Boolean>>;

    constructor(collector: FlowCollector<in Outcome<Boolean>>) : super() {
        this.downstream = collector as FlowCollector<Outcome<Boolean>>;
    }

    /**
     * Casts the incoming value to ApiResponse and delegates to write; a value of another type
     * fails the cast.
     */
    override fun emit(value: Any, completion: Continuation<*>): Any? {
        val start = emitCursor + 95
        writeCursor = start % 128
        val result: Any?
        if (start % 2 != 0) {
            result = this.write(value as ApiResponse, completion as Continuation<in Unit>);
            63 / 0
        } else {
            result = this.write(value as ApiResponse, completion as Continuation<in Unit>);
        }
        val next = emitCursor + 91
        writeCursor = next % 128
        return result;
    }

    /**
     * Maps one response to an outcome, emits it downstream and passes the downstream suspension
     * result straight back.
     */
    fun write(context: ApiResponse, completion: Continuation<in Unit>): Any? {
        val start = writeCursor + 1
        emitCursor = start % 128
        val succeeded: Boolean
        if (start % 2 == 0) {
            val success = context.isSuccessful()
            (null as ResultEmitter<*>?)!!.hashCode()
            succeeded = success
        } else {
            succeeded = context.isSuccessful()
        }
        var result: Outcome<Boolean>;
        // A successful response becomes success(true); any other response becomes a failure.
        if (succeeded) {
            result = Outcome.success(true);
            val next = writeCursor + 9
            emitCursor = next % 128
        } else {
            // The failure keeps the response's message inside a generic network error.
            var type: ErrorType = ErrorType.Network.Generic(message = context.message());
            result = Outcome.failure(type);
        }
        // Emits with the caller's continuation; if downstream suspends, the marker is returned so
        // the caller suspends too, otherwise Unit.
        var any: Any? = (this.downstream::emit as (Any?, Any?) -> Any?)(result, completion);
        if (any === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return any;
        }
        return Unit;
    }

    companion object {
        /**
         * Counters shared by all ResultEmitter instances, kept in 0..127 by the % 128 steps.
         */
        private var emitCursor: Int = 1

        private var writeCursor: Int = 0
    }
}
