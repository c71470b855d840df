/*
 * Maps each array of latest combined values to an InputState and emits it. A String plus five Ints
 * become InputState.Ready with a list from ItemListFactory once the text reaches
 * InputModel.minLength(raw); otherwise the state is InputState.Incomplete. invoke casts its three
 * arguments and calls start, which builds a fresh instance on the caller's continuation, stores
 * the collector and values in fields, and runs invokeSuspend from label 0. The companion's
 * decodeText and decodeName rebuild strings from stored tables, resolving helper methods by
 * reflection and caching them in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
// Combine transform that maps the latest input values to an InputState.
class InputResultFlowCollector(
    completion: Continuation<*>?,
    private val raw: InputModel,
) : SuspendLambda(3, completion as Continuation<Any?>?), Function3<Any?, Any?, Any?, Any?> {

    /**
     * start fills collectorArg and valuesArg before invokeSuspend runs. The label 0 pass reads
     * them to build and emit the state.
     */
    private var collectorArg: Any? = null
    private var valuesArg: Any? = null
    /**
     * Holds 0 before emitting and is set to 1 just before emit, so a resume after suspension takes
     * the completion path. Any other value is treated as an illegal state.
     */
    private var resumeLabel = 0

    /**
     * Coroutine state machine entry. Label 0 reads the values and emits; label 1 handles the
     * resume after a suspended emit, with result carrying the outcome of that emit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.resumeLabel
        if (label != 0) {
            val next = stateCounterB + 41
            stateCounterA = next % 128
            // Labels other than 0 and 1 throw an IllegalStateException whose message comes from
            // decodeText. Each key argument is a fixed constant shifted by the sign (-1, 0 or 1)
            // of a system reading, so the arguments vary only with those signs.
            if (label != 1) {
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val charKey = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 188228766
                val uptime = SystemClock.elapsedRealtime()
                val startIndex = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1189845093
                val minVolume = AudioTrack.getMinVolume()
                val mask = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 107).toByte()
                val lengthKey = -6 - TextUtils.getOffsetBefore("", 0)
                val shift = (ViewConfiguration.getEdgeSlop() shr 16).toShort()
                val message = arrayOfNulls<Any>(1)
                decodeText(charKey, startIndex, mask, lengthKey, shift, message)
                // intern returns the pooled canonical copy of the decoded message text.
                throw IllegalStateException((message[0] as String).intern())
            }
            val check = stateCounterA + 93
            stateCounterB = check % 128
            if (check % 2 != 0) {
                // On resume, a failed emit arrives as Result.Failure and its exception is
                // rethrown, so the collector's error propagates. A success falls through to return
                // Unit.
                if (result is Result.Failure) {
                    throw result.exception
                }
            } else {
                val failed = result is Result.Failure
                val missing: InputResultFlowCollector? = null
                missing!!.hashCode()
                if (failed) {
                    throw (result as Result.Failure).exception
                }
            }
        } else {
            // A failure passed in when the coroutine first starts is rethrown before any value is
            // read.
            if (result is Result.Failure) {
                throw result.exception
            }
            @Suppress("UNCHECKED_CAST")
            val collector = collectorArg as FlowCollector<InputState>
            @Suppress("UNCHECKED_CAST")
            val values = valuesArg as Array<Any?>
            // The layout is fixed: index 0 must be a String and indices 1 to 5 Ints. Another type
            // throws ClassCastException, and a shorter array throws
            // ArrayIndexOutOfBoundsException.
            val text = values[0] as String
            val first = values[1] as Int
            val second = values[2] as Int
            val third = values[3] as Int
            val fourth = values[4] as Int
            val fifth = values[5] as Int
            val state: InputState
            // The threshold is inclusive. With minLength 3, "abc" (length 3) yields Ready, while
            // "ab" yields Incomplete and the five Ints are not used.
            if (text.length >= InputModel.minLength(raw)) {
                // The first two Ints are passed in swapped order: values[2] comes before
                // values[1], then values[3] to values[5].
                val list = ItemListFactory.createList(second, first, third, fourth, fifth)
                state = InputState.Ready(list)
                val turn = stateCounterB + 107
                stateCounterA = turn % 128
            } else {
                state = InputState.Incomplete
            }
            // This must be set before emit. If emit suspends, the continuation resumes this
            // object, and label 1 routes that resume to completion instead of building and
            // emitting again.
            this.resumeLabel = 1
            // emit is called through an untyped function reference so this lambda can be passed as
            // its continuation. A COROUTINE_SUSPENDED return is handed back so the caller suspends
            // as well.
            if ((collector::emit as (Any?, Any?) -> Any?)(state, this) == suspended) {
                val turn = stateCounterB + 101
                stateCounterA = turn % 128
                val check = stateCounterA + 93
                stateCounterB = check % 128
                if (check % 2 == 0) {
                    val zero = 0
                    43 / zero
                    return suspended
                }
                return suspended
            }
        }
        // Reached when emit completed without suspending, or after a resume that carried no
        // failure.
        return Unit
    }

    /**
     * A new instance per call keeps collectorArg and valuesArg separate between combine emissions.
     * filter becomes the completion continuation, resumed when invokeSuspend finishes after
     * suspending.
     */
    private fun start(
        collector: FlowCollector<InputState>?,
        values: Array<Any?>?,
        filter: Continuation<in Unit>?,
    ): Any? {
        val lambda = InputResultFlowCollector(filter, raw)
        lambda.collectorArg = collector
        lambda.valuesArg = values
        // Starting with Unit runs the label 0 path, which returns either COROUTINE_SUSPENDED or
        // Unit.
        val result = lambda.invokeSuspend(Unit)
        val turn = stateCounterA + 83
        stateCounterB = turn % 128
        if (turn % 2 == 0) {
            val missing: Array<Any?>? = null
            missing!!.size
            return result
        }
        return result
    }

    /**
     * Function3 entry called by the combine machinery: p1 is the collector, p2 the latest-values
     * array and p3 the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val turn = stateCounterB + 7
        stateCounterA = turn % 128
        @Suppress("UNCHECKED_CAST")
        val collector = p1 as FlowCollector<InputState>?
        @Suppress("UNCHECKED_CAST")
        val result = start(collector, p2 as Array<Any?>?, p3 as Continuation<in Unit>?)
        val after = stateCounterB + 51
        stateCounterA = after % 128
        return result
    }

    companion object {
        /**
         * decodeText reads this short table when textBytes is null. Each element is XORed with the
         * same 64-bit constant as the byte reads before use.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * decodeName reads its step values from this table, starting at the offset it computes
         * from its second argument.
         */
        @JvmField val encodedBytes: ByteArray = byteArrayOf()
        @JvmField val encodedLength: Int = 253
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateCounterA = 0
        private var stateCounterB = 1
        /**
         * keyOffset, indexOffset and seedKey feed decodeText's reflected calls and its index
         * arithmetic.
         */
        private var keyOffset = 221318291
        private var indexOffset = 1272616130
        /**
         * decodeText reads its encoded characters from this table, walking backwards from a
         * computed start index.
         */
        private var textBytes: ByteArray? = byteArrayOf()
        private var seedKey = 101263782

        // Decodes an encoded string into output[0].
        private fun decodeText(
            charKey: Int,
            startIndex: Int,
            mask: Byte,
            lengthKey: Int,
            shift: Short,
            output: Array<Any?>,
        ) {
            // state carries index, current, previous and count across the reflected call and the
            // loop below. builder collects the decoded characters.
            val state = DecodeState4()
            val builder = StringBuilder()
            val offsetKey = keyOffset
            var length: Int
            val marker: Int
            try {
                // The argument order matches the reflected (Int, Int) signature: lengthKey first,
                // keyOffset second.
                val args = arrayOfNulls<Any>(2)
                args[1] = offsetKey
                args[0] = lengthKey
                // Methods are cached by integer key. On a miss, the class comes from
                // ReflectionCache.loadClass and the name from decodeName, and the Method is then
                // stored so later calls skip the lookup. Three sites resolve this same key the
                // same way, so whichever runs first fills the cache for all of them.
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        41 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (TextUtils.lastIndexOf("", '0', 0) + 56659).toChar(),
                        Color.alpha(0) + 1371,
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), (second + 3).toByte(), names)
                    method = type.getMethod(
                        names[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(2054213153, method)
                }
                // The method is invoked statically with a null receiver, and its result is unboxed
                // to Int.
                length = (method as Method).invoke(null, *args) as Int
                // A length of -1 selects the table-reading path below. Any other value is used
                // directly as the character count.
                marker = if (length == -1) 37 else 86
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException.
                // Rethrowing the cause lets callers see the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // decoding is 1 exactly when the reflected length was -1.
            val decoding = if (marker != 86) 1 else 0
            if (decoding != 0) {
                // Each byte of textBytes is passed through a reflected (Int) -> Byte method into a
                // fresh copy. Afterwards bytes is only checked for null.
                val source = textBytes
                var bytes: ByteArray? = source
                if (source != null) {
                    val size = source.size
                    val copy = ByteArray(size)
                    var pos = 0
                    while (true) {
                        if (pos >= size) {
                            bytes = copy
                            break
                        }
                        val current = source[pos]
                        val value: Byte
                        try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val classKey = 42 - MotionEvent.axisFromString("")
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.loadClass(
                                    classKey,
                                    (50483 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                    320 - Color.green(0),
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            value = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[pos] = value
                        pos++
                    }
                }
                if (bytes != null) {
                    // The parity of decodeCounterB + 123 picks one of two formulas for the length.
                    // Both read textBytes at an index returned by the same reflected (Int, Int)
                    // method, called with startIndex and indexOffset.
                    val turn = decodeCounterB + 123
                    decodeCounterA = turn % 128
                    val mixed: Int
                    if (turn % 2 == 0) {
                        val table = textBytes
                        val offset = indexOffset
                        val index: Int
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = startIndex
                            var method = ReflectionCache.methods.get(2054213153)
                            if (method == null) {
                                val classKey = 41 - Color.alpha(0)
                                val marker2 = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 56658).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    classKey,
                                    marker2,
                                    1371 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), (second + 3).toByte(), names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(2054213153, method)
                            }
                            index = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The element and keyOffset are each XORed with the same 64-bit constant
                        // and narrowed to Int, then summed.
                        mixed = (table!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    } else {
                        val table = textBytes
                        val offset = indexOffset
                        val index: Int
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = startIndex
                            var method = ReflectionCache.methods.get(2054213153)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    41 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (56658 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                    1371 - Color.blue(0),
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), (second + 3).toByte(), names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(2054213153, method)
                            }
                            index = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // In this branch the element is divided by a large constant and narrowed.
                        // It is then shifted left by keyOffset minus that constant, narrowed to
                        // Int.
                        mixed = (table!![index].toLong() / 8348509807588740262L).toInt().toByte().toInt() shl
                            (keyOffset.toLong() - 8348509807588740262L).toInt()
                    }
                    // Narrowing to Byte keeps the length in -128..127, so a result of zero or less
                    // leaves the output empty.
                    length = mixed.toByte().toInt()
                } else {
                    // Without textBytes, the length comes from encodedShorts at startIndex offset
                    // by the decoded indexOffset. The decoded keyOffset is added and the sum is
                    // narrowed to Short.
                    length = ((encodedShorts!![startIndex + (indexOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                        .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort() +
                        (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and output[0] becomes a string of length 0.
            if (length > 0) {
                // start marks the end of the run the loop walks downward. With length 4 it is
                // startIndex + 2 plus the decoded indexOffset, and the table path adds 1 more.
                val start = startIndex + length - 2 + (indexOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra: Int
                if (decoding != 0) {
                    val turn = decodeCounterA + 55
                    decodeCounterB = turn % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val seed = seedKey
                val appended: Any?
                try {
                    // The reflected (Any, Int, Int, Any) method receives state, charKey, seedKey
                    // and builder, and returns a StringBuilder. The first appended character is
                    // whatever state.current holds after that call.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = charKey
                    args[0] = state
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 71
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            classKey,
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 17356).toChar(),
                            539 - View.MeasureSpec.getMode(0),
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second + 2).toByte(), names)
                        method = type.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                // previous seeds the chain of differences that the loop below adds to.
                state.previous = state.current
                val source = textBytes
                var bytes: ByteArray? = source
                if (source != null) {
                    val size = source.size
                    val copy = ByteArray(size)
                    for (pos in 0 until size) {
                        copy[pos] = (source[pos].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = copy
                }
                val fromBytes: Int
                // fromBytes is 1 when textBytes is non-null, which makes the loop read byte
                // elements rather than short elements.
                if (bytes == null) {
                    fromBytes = 0
                } else {
                    val turn = decodeCounterA + 125
                    decodeCounterB = turn % 128
                    fromBytes = 1
                }
                // count starts at 1 because one character is already appended. The loop adds
                // length - 1 more, so length 3 yields three characters in total.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes != 0) {
                        // Elements are read from state.index downward, each XORed with the 64-bit
                        // constant and narrowed.
                        val next = (textBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // Each character is the previous character's code plus ((element + shift)
                        // narrowed, XOR mask), so the table stores differences between neighbours.
                        // For example, a previous code of 65 and a term of 1 give code 66.
                        state.current = (state.previous.code + ((next + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val next = (encodedShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((next + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes back through the one-slot array, which the caller reads after the
            // call returns.
            output[0] = builder.toString()
        }

        // Builds a method name from encodedBytes into output[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(first: Int, second: Int, base: Byte, output: Array<Any?>) {
            // source starts at second * 4 + 4 and size at 1 - first * 3. Every call shown passes
            // first = 0, so size is 1: the loop stores value = base + 97 and returns before
            // reading the table.
            var source = second * 4 + 4
            val size = 1 - first * 3
            var value = base + 97
            val table: ByteArray? = encodedBytes
            val buffer = ByteArray(size)
            val last = size - 1
            var pos: Int
            // A null table moves source on by one and adds last to the starting value. Otherwise
            // the first byte is base + 97 unchanged.
            if (table == null) {
                source++
                pos = 0
                value = last + value
            } else {
                pos = 0
            }
            while (true) {
                // Each step stores the running value, then adds the next table byte, so the table
                // holds differences between consecutive name bytes.
                buffer[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte b to the char whose code is b and 0xff.
                    output[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val step = table!![source]
                source++
                pos = next
                value += step
            }
        }
    }
}
