/*
 * A two-argument suspend block that, when run with a flow collector, submits its two char arrays
 * through CharArrayRequest and emits the returned ResultState to that collector. invoke hands off
 * to execute, which has create build a fresh block bound to the collector and then runs
 * invokeSuspend, a state machine keyed by label: 0 submits, 1 resumes after a suspended submit,
 * and 2 resumes after a suspended emit. savedCollector carries the collector across the submit
 * suspension. The companion's decodeText builds the message for an unexpected state by decoding
 * char pairs against a lookup grid, using reflected methods cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * firstChars and secondChars are handed unchanged to every block that create builds, so each run
 * submits the same pair.
 */
internal class ExtensionFlowBlock(
    private val firstChars: CharArray,
    private val secondChars: CharArray,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Position in the state machine: 0 before submit, 1 while awaiting the submit result, 2 while
     * awaiting emit; any other value leads to the IllegalStateException branch.
     */
    private var label: Int = 0
    /**
     * Set by create to the collector argument, re-stored before submit so state 1 can recover it,
     * and cleared before emit.
     */
    private var savedCollector: Any? = null

    /**
     * param is the value this block resumes with: Unit on first entry, later the submit or emit
     * outcome; a Result.Failure there is turned into a thrown exception rather than treated as
     * data.
     */
    override fun invokeSuspend(param: Any?): Any? {
        var result = param
        val seq = lastSeqA + 15
        lastSeqB = seq % 128
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        val collector: FlowCollector<Any?>
        if (state != 0) {
            if (state != 1) {
                // Emit has already finished after a suspension, so the only remaining work is
                // surfacing a failure or completing with Unit.
                if (state == 2) {
                    if (result is Result.Failure) {
                        val failureSeq = lastSeqA + 47
                        lastSeqB = failureSeq % 128
                        throw result.exception
                    }
                    return Unit
                }
                // Resumed in a state this block never enters
                val seed = (88 - Gravity.getAbsoluteGravity(0, 0)).toByte()
                val encoded = charArrayOf()
                val length = 46 - TextUtils.lastIndexOf("", '0', 0)
                val output = arrayOfNulls<Any>(1)
                // decodeText writes the message into the one-slot output array; it is then
                // interned and thrown.
                decodeText(seed, encoded, length, output)
                val message = (output[0] as String).intern()
                throw IllegalStateException(message)
            }
            // State 1: submit suspended earlier, so the collector comes back from savedCollector
            // and result holds the submit outcome.
            collector = savedCollector as FlowCollector<Any?>
            if (result is Result.Failure) {
                val failureSeq = lastSeqA + 11
                lastSeqB = failureSeq % 128
                if (failureSeq % 2 != 0) {
                    throw result.exception
                }
                val error = result.exception
                val trap = 66 / 0
                throw error
            }
        } else {
            if (result is Result.Failure) {
                val failureSeq = lastSeqB + 23
                lastSeqA = failureSeq % 128
                throw result.exception
            }
            collector = savedCollector as FlowCollector<Any?>
            val request = CharArrayRequest
            // The collector is stored and label set to 1 before submit, so if submit suspends, the
            // later resume takes the state-1 path with the collector still available.
            savedCollector = collector
            label = 1
            result = request.submit(firstChars, secondChars, this as Continuation<Any?>)
            // COROUTINE_SUSPENDED means submit will resume this block later; any other value is
            // the finished answer and falls through to emit.
            if (result === suspended) {
                return suspended
            }
        }
        // States 0 and 1 both reach this point; anything other than a ResultState from submit
        // fails here with ClassCastException.
        val params = result as ResultState<*>
        savedCollector = null
        // label is set to 2 before emit so that a suspended emit resumes into the completion
        // branch instead of resubmitting.
        label = 2
        // FlowCollector.emit is a suspend function; it is called with this block as its continuation
        @Suppress("UNCHECKED_CAST")
        val emit = FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?
        if (emit(collector, params, this as Continuation<Any?>) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Starts a run: create builds a new block bound to collector and continuation, and
     * invokeSuspend runs it from label 0 with Unit as the resume value, returning Unit or
     * COROUTINE_SUSPENDED.
     */
    private fun execute(
        collector: FlowCollector<in ResultState<Boolean>>,
        continuation: Continuation<in Unit>
    ): Any? {
        val seq = lastSeqA + 21
        lastSeqB = seq % 128
        val result = (create(collector, continuation) as ExtensionFlowBlock).invokeSuspend(Unit)
        val doneSeq = lastSeqB + 29
        lastSeqA = doneSeq % 128
        return result
    }

    /**
     * Builds a separate block with the same arrays and stores value as its collector; this
     * receiver's label and savedCollector stay untouched, so the same instance can start several
     * runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = ExtensionFlowBlock(firstChars, secondChars, completion)
        block.savedCollector = value
        val continuation = block as Continuation<Unit>
        val seq = lastSeqA + 39
        lastSeqB = seq % 128
        return continuation
    }

    /**
     * Function2 entry point: p1 must be the flow collector and p2 the caller's continuation, and
     * other types fail the casts with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seq = lastSeqA + 111
        lastSeqB = seq % 128
        val result: Any?
        if (seq % 2 == 0) {
            result = execute(p1 as FlowCollector<ResultState<Boolean>>, p2 as Continuation<Unit>)
            (null as ExtensionFlowBlock?)!!.superHashCode()
        } else {
            result = execute(p1 as FlowCollector<ResultState<Boolean>>, p2 as Continuation<Unit>)
        }
        val doneSeq = lastSeqA + 71
        lastSeqB = doneSeq % 128
        if (doneSeq % 2 != 0) {
            return result
        }
        val trap = 63 / 0
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val NAME_SEED: Int = 109
        // Counters updated modulo 128 by most methods here; several branches choose their path
        // from their parity.
        private var decodeSeqA = 0
        private var decodeSeqB = 1
        private var lastSeqA = 0
        private var lastSeqB = 1
        // Passed through the reflected char mapping to obtain gridWidth, the row length used for
        // every grid index.
        private var encodedWidth: Char = '\ub739'
        // Source characters of the lookup grid; each is remapped before use, and a null value
        // leaves the grid null.
        private var KEY: CharArray? = charArrayOf()
        // Applied to every output char as the last step of decodeText.
        private const val XOR_KEY = 0x359a

        // Decodes an obfuscated text from character pairs looked up in a grid of KEY
        private fun decodeText(b: Byte, encoded: CharArray, length: Int, output: Array<Any?>) {
            // state carries the current pair index, the two chars of the pair, and the row and
            // column fields read after the reflected lookups.
            val state = DecodeState()
            var table: CharArray? = KEY
            // Each KEY char is replaced by the char the reflected method returns for its code,
            // giving the grid indexed below.
            if (table != null) {
                val source: CharArray = table
                val size = source.size
                val mapped = CharArray(size)
                var pos = 0
                while (pos < size) {
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(source[pos].code)
                        // Each reflected method is first looked up in ReflectionCache.methods and,
                        // when absent, resolved from a loaded class and stored back under the same
                        // integer key.
                        var method: Any? = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 3,
                                (44458 - TextUtils.indexOf("", '0', 0)).toChar(),
                                1269 - Color.blue(0)
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b1, b2.toInt(), (b2 + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[pos] = mappedChar
                    pos++
                }
                table = mapped
            }
            val gridWidth: Char
            try {
                val args = arrayOf<Any?>(encodedWidth.code)
                // Uses the same cache key as the KEY mapping, so whichever lookup runs first
                // resolves the method for both.
                var method: Any? = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val first = 2 - TextUtils.indexOf("", '0')
                    val second = ((Process.myPid() shr 22) + 44459).toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val cls = ReflectionCache.loadClass(
                        first,
                        second,
                        1270 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b1, b2.toInt(), (b2 + 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                gridWidth = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // With an odd length the last char has no partner, so it is decoded alone and left out
            // of the pair loop; for example, length 5 gives limit 4, pairs (0,1) and (2,3), and
            // char 4 shifted down by b.
            val result = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                val seq = decodeSeqB + 83
                decodeSeqA = seq % 128
                if (seq % 2 != 0) {
                    limit = length + 69
                    result[limit] = (encoded[limit].code / b).toChar()
                } else {
                    limit = length - 1
                    result[limit] = (encoded[limit].code - b).toChar()
                }
            } else {
                limit = length
            }
            // Chars are decoded two at a time; with limit 0 or 1 the loop is skipped, and only the
            // lone-char and XOR steps apply.
            if (limit > 1) {
                state.index = 0
                while (state.index < limit) {
                    val seq = decodeSeqA + 79
                    decodeSeqB = seq % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    if (state.first == state.second) {
                        val sameSeq = decodeSeqA + 11
                        decodeSeqB = sameSeq % 128
                        if (sameSeq % 2 == 0) {
                            result[state.index] = (state.first.code % b).toChar()
                            result[state.index * 0] = (state.second.code - b).toChar()
                        } else {
                            // For a pair of identical chars the grid is not consulted, and both
                            // are shifted down by b.
                            result[state.index] = (state.first.code - b).toChar()
                            result[state.index + 1] = (state.second.code - b).toChar()
                        }
                    } else {
                        val pairColumn: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, state, state, gridWidth.code, state,
                                state, gridWidth.code, state, state, gridWidth.code, state
                            )
                            // The reflected method reads the state and grid width and returns an
                            // Int that is compared with state.column2 to pick the decoding case.
                            var method: Any? = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val first = (ViewConfiguration.getTapTimeout() shr 16) + 43
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    (50484 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 320
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b1, b2.toInt(), b2.toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            pairColumn = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // On a match the first grid index comes from another reflected method and
                        // the second is row2 times width plus column2; with width 5, row2 2 and
                        // column2 3 that is 13.
                        if (pairColumn == state.column2) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth.code, gridWidth.code, state, state,
                                    gridWidth.code, gridWidth.code, state, gridWidth.code, state
                                )
                                var method: Any? = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        (Process.getGidForName("") + 12496).toChar(),
                                        1577 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1, b2.toInt(), (b2 + 3).toByte().toInt(), name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.row2 * gridWidth.code + state.column2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            val row1 = state.row1
                            val row2 = state.row2
                            if (row1 == row2) {
                                // Same row: step both columns back by one
                                state.column1 = (state.column1 + gridWidth.code - 1) % gridWidth.code
                                // Adding the width before subtracting 1 keeps the remainder
                                // non-negative: with width 5, column 0 becomes (0 + 5 - 1) % 5 =
                                // 4, wrapping to the last column.
                                state.column2 = (state.column2 + gridWidth.code - 1) % gridWidth.code
                                val firstIndex = state.row1 * gridWidth.code + state.column1
                                val secondIndex = state.row2 * gridWidth.code + state.column2
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table!![secondIndex]
                            } else {
                                // Different rows and columns: swap the columns
                                val firstIndex = state.row1 * gridWidth.code + state.column2
                                // With width 5, row1 1, column1 0, row2 3 and column2 2, the
                                // indices are 1*5+2 = 7 and 3*5+0 = 15.
                                val secondIndex = state.row2 * gridWidth.code + state.column1
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table!![secondIndex]
                                val swapSeq = decodeSeqB + 57
                                decodeSeqA = swapSeq % 128
                            }
                        }
                    }
                    // limit is always even, so stepping by two never leaves index on an unpaired
                    // last char.
                    state.index += 2
                }
            }
            // The XOR pass covers all length chars, including a lone last char decoded outside the
            // pair loop.
            for (pos in 0 until length) {
                result[pos] = (result[pos].code xor XOR_KEY).toChar()
            }
            val text = String(result)
            val seq = decodeSeqA + 31
            decodeSeqB = seq % 128
            if (seq % 2 == 0) {
                (null as ExtensionFlowBlock?)!!.superHashCode()
                output[0] = text
                return
            }
            // The text is returned through output[0], and the caller casts it to String.
            output[0] = text
        }

        // Builds a reflected method name from EMPTY_BYTES
        private fun decodeMethodName(count: Byte, offset: Int, start: Int, output: Array<Any?>) {
            // Produces count*3+1 bytes: the first is 110 minus start, and each later one adds the
            // next EMPTY_BYTES entry to the running value, reading from index 4 minus twice
            // offset; with count 0, as in every call here, size is 1 and the loop stores the
            // starting value and returns without indexing EMPTY_BYTES.
            var value = 110 - start
            var pos = 4 - offset * 2
            val table: ByteArray? = EMPTY_BYTES
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var idx: Int
            if (table == null) {
                var next = pos
                next++
                idx = 0
                value = pos + value
                pos = next
            } else {
                idx = 0
            }
            while (true) {
                bytes[idx] = value.toByte()
                if (idx == last) {
                    // Each byte becomes a char with a zero high byte
                    output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                idx++
                val step = table!![pos]
                pos++
                value = step + value
            }
        }
    }
}
