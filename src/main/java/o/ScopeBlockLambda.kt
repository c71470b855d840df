/*
 * Wraps a two-argument suspend block (scope, continuation) as a coroutine lambda. invoke builds a
 * fresh instance through create, stores the scope on it and runs invokeSuspend. On the first run
 * that method calls the block and passes COROUTINE_SUSPENDED back if the block suspended; on
 * resume it rethrows a failed result or returns Unit. The companion's decryptString builds strings
 * by a pairwise table substitution whose alphabet and width come from static methods found by
 * reflection and cached in ReflectionCache, and decodeString supplies those method names. The
 * counters sIndexB, indexD, decodeIndex and decodeSeedIndex are shared static state, updated
 * modulo 128 as these methods run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
/**
 * Arity 2 is passed to SuspendLambda to match Function2; nameFilter is the completion continuation
 * that receives the final result.
 */
@Suppress("UNCHECKED_CAST")
internal class ScopeBlockLambda(
    block: Function2<in CoroutineScope, in Continuation<in Unit>, out Any?>,
    nameFilter: Continuation<in ScopeBlockLambda>?
) : SuspendLambda(2, nameFilter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * The cast to a nullable-scope type lets the block be called with receiverScope, which stays
     * null unless create set it.
     */
    private val block: Function2<CoroutineScope?, Continuation<in Unit>, Any?> =
        block as Function2<CoroutineScope?, Continuation<in Unit>, Any?>
    /**
     * Set only by create on the new instance, then read once at label 0 as the block's scope
     * argument.
     */
    private var receiverScope: Any? = null
    /**
     * Position in the state machine: 0 means the block has not been called, 1 means it has been
     * called and may have suspended.
     */
    private var label = 0

    /**
     * arg0 is the resume value; a Result.Failure means the coroutine is being resumed with an
     * exception.
     */
    public override fun invokeSuspend(arg0: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        // A non-zero label means this is a resume after the block suspended, not the first run.
        if (label != 0) {
            val step = sIndexB + 121
            indexD = step % 128
            // Any label other than 0 or 1 ends in IllegalStateException, with its message built by
            // decryptString.
            if (label != 1) {
                val shift = (MotionEvent.axisFromString("") + 9).toByte()
                val encoded = CharArray(0)
                val length = 47 - ExpandableListView.getPackedPositionGroup(0L)
                val objArr = arrayOfNulls<Any>(1)
                decryptString(shift, encoded, length, objArr)
                val str = (objArr[0] as String).intern()
                throw IllegalStateException(str)
            }
            // Both parity branches rethrow a Failure resume value; otherwise control falls through
            // to return Unit.
            val check = indexD + 31
            sIndexB = check % 128
            if (check % 2 != 0) {
                val isFailure = arg0 is Result.Failure
                // always throws ArithmeticException
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val never = 74 / 0
                if (isFailure) {
                    throw (arg0 as Result.Failure).exception
                }
                val next = indexD + 1
                sIndexB = next % 128
            } else {
                if (arg0 is Result.Failure) {
                    throw arg0.exception
                }
                val next = indexD + 1
                sIndexB = next % 128
            }
        } else {
            // A Failure passed to the very first run is rethrown before the block is ever called.
            if (arg0 is Result.Failure) {
                val next = indexD + 51
                sIndexB = next % 128
                throw arg0.exception
            }
            val scope = this.receiverScope as CoroutineScope?
            val block = this.block
            // The label is set before calling the block. When the block suspends and later resumes
            // this continuation, invokeSuspend then takes the resume branch instead of calling the
            // block a second time.
            this.label = 1
            // This is an identity check against the suspension marker. If the block finished
            // without suspending, its return value is dropped and Unit is returned.
            if (block.invoke(scope, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Builds an instance bound to scope and completion, then starts it with Unit. Unit is not a
     * Failure, so the label-0 path runs the block.
     */
    private fun createAndInvoke(scope: CoroutineScope?, filter: Continuation<in Unit>?): Any? {
        val step = indexD + 71
        sIndexB = step % 128
        val result = (create(scope, filter) as ScopeBlockLambda).invokeSuspend(Unit)
        val next = sIndexB + 91
        indexD = next % 128
        return result
    }

    /**
     * A new instance is made on each call so that every start has its own label and receiverScope;
     * only the block reference is shared.
     */
    override fun create(objectParam: Any?, nameFilterParam: Continuation<*>?): Continuation<Unit> {
        val scopeBlockLambda = ScopeBlockLambda(this.block, nameFilterParam as Continuation<in ScopeBlockLambda>?)
        scopeBlockLambda.receiverScope = objectParam
        val kunction = scopeBlockLambda as Continuation<Unit>
        val i = indexD
        val i2 = i + 91
        sIndexB = i2 % 128
        return kunction
    }

    /**
     * Function2 entry point. The result is whatever the new instance's first invokeSuspend
     * returns: COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(scope: Any?, filter: Any?): Any? {
        // Counter example: with indexD at its start value 1, this gives 1 + 105 = 106, so sIndexB
        // becomes 106 % 128 = 106.
        val i = indexD + 105
        sIndexB = i % 128
        val obj = createAndInvoke(scope as CoroutineScope?, filter as Continuation<in Unit>?)
        val i2 = indexD + 19
        sIndexB = i2 % 128
        // An even i2 returns the result directly.
        if (i2 % 2 == 0) {
            return obj
        }
        // odd step: dereferencing null throws NullPointerException
        val objArr: Array<Any?>? = null
        @Suppress("UNUSED_VARIABLE")
        val length = objArr!!.size
        return obj
    }

    companion object {
        /**
         * decodeString reads its offsets from this table.
         */
        @JvmField
        val encryptedBytes: ByteArray = byteArrayOf()

        @JvmField
        val SEED: Int = 200

        /**
         * Counters decodeIndex and decodeSeedIndex are only stepped modulo 128 and read back for
         * parity in decryptString.
         */
        private var decodeIndex = 0
        private var decodeSeedIndex = 1
        private var sIndexB = 0
        private var indexD = 1
        /**
         * Passed to the reflective char method to obtain the table width used by decryptString.
         */
        private var charKey = '\ub739'
        /**
         * Source alphabet. Each character is mapped through the reflective method before it is
         * used as the substitution table.
         */
        private var charArray: CharArray? = charArrayOf()

        // Pairwise table cipher; table and width are resolved through reflective helpers.
        private fun decryptString(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // decryptString reads the row fields and col1 of this holder after handing it to the
            // reflective calls; in this method it only writes index, first, second and, in the
            // same-row case, the columns.
            val state = PairCipherState()
            var alphabet = charArray
            // Each alphabet character is replaced by the Char result of a static method that takes
            // its code. The Method is cached under a fixed key, so the class lookup runs only on a
            // cache miss.
            if (alphabet != null) {
                val step = decodeSeedIndex + 121
                decodeIndex = step % 128
                val size = alphabet.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val c = alphabet[position]
                    val converted = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 3
                            val classKey = (44459 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            // The loadClass arguments are computed from ViewConfiguration values
                            // at call time.
                            val loaded = ReflectionCache.loadClass(
                                classIndex,
                                classKey,
                                1270 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 1, 0, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the target method in
                        // InvocationTargetException; throwing the cause surfaces the target's own
                        // exception, and a failure with no cause is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = converted
                    position++
                }
                alphabet = mapped
            }
            val key = charKey
            // The same cached method, under the same key, is applied to charKey. The code of the
            // Char it returns is the row width of the table.
            val width = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val loaded = ReflectionCache.loadClass(
                        TextUtils.indexOf("", '0', 0) + 4,
                        (-16732757 - Color.rgb(0, 0, 0)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 1269
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 1, 0, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Output is sized by length, not by input.size.
            val output = CharArray(length)
            val limit: Int
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting shift and left out of the pair loop. Example: length 5 gives limit 4;
            // output[4] = input[4] - shift, and pairs (0,1) and (2,3) go through the loop.
            if (length % 2 != 0) {
                val step = decodeIndex + 11
                decodeSeedIndex = step % 128
                limit = length - 1
                output[limit] = (input[limit].code - shift).toChar()
            } else {
                limit = length
            }
            // The pair loop runs only when at least one full pair exists.
            if (limit > 1) {
                val step = decodeSeedIndex + 21
                decodeIndex = step % 128
                state.index = 0
                while (state.index < limit) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Differing characters go through the table; identical characters take the
                    // arithmetic branch below.
                    if (state.first != state.second) {
                        // The column value comes from a reflective call that receives state and
                        // width and is cached under its own key.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val loaded = ReflectionCache.loadClass(
                                    43 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 50485).toChar(),
                                    320 - (ViewConfiguration.getScrollBarSize() shr 8)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0, name)
                                method = loaded.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When the returned column matches col2, the left index is computed
                        // reflectively and the right index is the flat position row2 * width +
                        // col2.
                        if (column == state.col2) {
                            val leftIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val classIndex = 3 - View.getDefaultSize(0, 0)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val loaded = ReflectionCache.loadClass(
                                        classIndex,
                                        (12496 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1578
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 3, 0, name)
                                    method = loaded.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val rightIndex = state.row2 * width.code + state.col2
                            output[state.index] = alphabet!![leftIndex]
                            output[state.index + 1] = alphabet[rightIndex]
                        } else if (state.row1 != state.row2) {
                            val leftIndex = state.row1 * width.code + state.col2
                            val rightIndex = state.row2 * width.code + state.col1
                            output[state.index] = alphabet!![leftIndex]
                            output[state.index + 1] = alphabet[rightIndex]
                        } else {
                            // Same row: both columns move one step left and wrap around. Adding
                            // width before subtracting 1 keeps the value non-negative, so width 5
                            // and column 0 give (0+5-1) % 5 = 4.
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val leftIndex = state.row1 * width.code + state.col1
                            val rightIndex = state.row2 * width.code + state.col2
                            output[state.index] = alphabet!![leftIndex]
                            output[state.index + 1] = alphabet[rightIndex]
                        }
                    } else {
                        // Equal characters skip the table, and the parity of this counter picks
                        // the arithmetic used; the even branch subtracts shift from both.
                        val next = decodeSeedIndex + 105
                        decodeIndex = next % 128
                        if (next % 2 != 0) {
                            output[state.index] = (state.first.code % shift).toChar()
                            output[state.index + 1] = (state.second.code shl shift.toInt()).toChar()
                        } else {
                            output[state.index] = (state.first.code - shift).toChar()
                            output[state.index + 1] = (state.second.code - shift).toChar()
                        }
                    }
                    // Advance to the next pair; limit is even, so index never points at an
                    // unpaired last slot.
                    state.index += 2
                }
            }
            // A final pass XORs every output character with one fixed mask, including the odd
            // trailing character decoded before the loop.
            for (position in 0 until length) {
                val next = decodeSeedIndex + 49
                decodeIndex = next % 128
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            // The function returns Unit, so the string is handed back through out[0].
            out[0] = String(output)
        }

        /**
         * Builds a string of 1 - 2*i bytes. The first byte is 110 - b, and each later byte is the
         * running sum plus the next table byte, starting at index s*4 + 4. With i = 0 the size is
         * 1, so one byte is written and the table is never read.
         */
        private fun decodeString(s: Short, b: Byte, i: Int, objArr: Array<Any?>) {
            var offset = s * 4 + 4
            var value = 110 - b
            val bArr: ByteArray? = encryptedBytes
            val size = 1 - i * 2
            val decoded = ByteArray(size)
            var position = -1
            val last = size - 1
            // With a null table, the start value is moved up by the offset and the offset advances
            // by one.
            if (bArr == null) {
                value = offset + value
                offset++
            }
            // Each pass stores the running value truncated to a byte and stops right after writing
            // the last index; only then is the next table byte added.
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    // each byte becomes the char with the same low 8 bits
                    objArr[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Byte addition here is signed, so table bytes of 0x80 and above lower the running
                // value.
                value += bArr!![offset]
                offset++
            }
        }
    }
}
