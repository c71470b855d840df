/*
 * A two-argument suspend lambda that, when invoked, builds a fresh instance bound to the caller's
 * continuation and runs its state machine. The first step waits one second with delay, and the
 * resumed step returns Unit. Any state other than 0 or 1 builds a message through the companion's
 * decode and throws it as an IllegalStateException. decode runs a char array, two chars at a time,
 * through 16 rounds of mixing whose core step is a static method found by reflection and cached in
 * ReflectionCache.methodCache under a fixed integer key; buildString produces that method's name
 * from encodedData. The companion counters are rewritten modulo 128 on most calls and are shared
 * by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.delay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
@Suppress("UNCHECKED_CAST")
internal class ActionResultDecoder(completion: Continuation<in ActionResultDecoder>) :
    SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * Step of the state machine: 0 before the first run, and set to 1 just before delay so that
     * the resumed call takes the second branch.
     */
    private var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = state
        if (label != 0) {
            if (label != 1) {
                // For a zero input complexToFloat gives 0.0f, so sign is 0 and length is 47; the
                // text handed to decode is empty.
                val complex = TypedValue.complexToFloat(0)
                val sign = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
                val length = 47 - sign
                val text = CharArray(0)
                val args = arrayOfNulls<Any>(1)
                decode(length, text, args)
                throw IllegalStateException((args[0] as String).intern())
            }
            // On resume, result carries delay's outcome; a failure such as cancellation is
            // rethrown as its exception.
            if (result is Result.Failure) {
                val next = sequenceA + 11
                sequenceB = next % 128
                throw result.exception
            }
            val next = sequenceA + 11
            sequenceB = next % 128
        } else {
            // The first step receives Unit from invokeWith; a Failure here is rethrown before any
            // waiting starts.
            if (result is Result.Failure) {
                throw result.exception
            }
            // Must be set before delay is called, because delay may later resume this continuation
            // and invokeSuspend must then see state 1.
            state = 1
            // delay is called in its continuation-passing form
            val delayFn: suspend (Long) -> Unit = ::delay
            // If delay returns COROUTINE_SUSPENDED, that marker goes back to the caller and the
            // coroutine machinery calls invokeSuspend again after 1000 ms; otherwise execution
            // falls through to return Unit at once.
            if ((delayFn as (Long, Continuation<*>) -> Any?)(1000L, this) === suspended) {
                val next = sequenceA + 117
                sequenceB = next % 128
                if (next % 2 == 0) {
                    val missing: Array<Any>? = null
                    missing!!.size
                }
                return suspended
            }
        }
        // Reached when the resumed step finishes, or when delay completed without suspending.
        return Unit
    }

    /**
     * Builds a new instance through create and runs its first step with Unit. value is handed to
     * create, which does not keep it, so the Long has no effect on the result.
     */
    private fun invokeWith(value: Long, filter: Continuation<in Unit>): Any? {
        val i = sequenceB + 119
        sequenceA = i % 128
        val created = (create(value, filter) as ActionResultDecoder).invokeSuspend(Unit)
        val i2 = sequenceA + 101
        sequenceB = i2 % 128
        return created
    }

    /**
     * Each call returns a new instance with state 0 whose completion is the given continuation, so
     * separate invocations never share a state machine; only the companion counters are shared.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val receiver = ActionResultDecoder(completion as Continuation<in ActionResultDecoder>)
        val actionResultDecoder = receiver as Continuation<Unit>
        val i = sequenceA + 117
        sequenceB = i % 128
        if (i % 2 == 0) {
            (null as ActionResultDecoder?)!!.superHashCode()
            return actionResultDecoder
        }
        return actionResultDecoder
    }

    /**
     * p1 must be a Number and p2 a Continuation, or the casts throw ClassCastException; the return
     * value is either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = sequenceA + 57
        sequenceB = i % 128
        val invoked = invokeWith((p1 as Number).toLong(), p2 as Continuation<in Unit>)
        val i3 = sequenceB + 83
        sequenceA = i3 % 128
        if (i3 % 2 != 0) {
            (null as ActionResultDecoder?)!!.superHashCode()
            return invoked
        }
        return invoked
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val encodedData = byteArrayOf()

        const val encodedLength = 52
        // Per-round key chars: keyA and keyB are mixed with KEY_MASK, while keyC and keyD are
        // passed unchanged to the reflective step.
        private var keyA: Char = '\ud863'
        private var keyB: Char = '\u9cba'
        private var keyC: Char = '\u1f0b'
        private var keyD: Char = '\u8f0e'
        // These counters feed one another and always hold values from 0 to 127 after each update.
        private var sequenceA = 0
        private var sequenceB = 1
        private var tempIndex = 0
        private var tempIndexNext = 1

        private const val KEY_MASK = -0x4c03118aa6e3c168L

        // Decodes the text in pairs of chars, 16 rounds per pair, through reflectively loaded helpers
        private fun decode(length: Int, text: CharArray, result: Array<Any?>) {
            // text is read two chars at a time, so its size must be even; index is advanced only
            // by the reflective call on decodeState, never inside this loop.
            val decodeState = DecodeState()
            val cArr = CharArray(text.size)
            decodeState.index = 0
            val cArr2 = CharArray(2)
            while (decodeState.index < text.size) {
                val i2 = tempIndexNext + 115
                tempIndex = i2 % 128
                cArr2[0] = text[decodeState.index]
                cArr2[1] = text[decodeState.index + 1]
                // i4 starts at 58224 and drops by 40503 after each round as a plain Int: 17721
                // after round one and -22782 after round two.
                var i4 = 58224
                for (i5 in 0 until 16) {
                    val i6 = tempIndexNext + 107
                    tempIndex = i6 % 128
                    // The second char is replaced first, and then the first char is replaced using
                    // the new second; reversing this order would change every later round.
                    val second = cArr2[1]
                    val mixedFirst = (cArr2[0].code + i4) xor
                        ((cArr2[0].code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedFirst = cArr2[0].code ushr 5
                    val firstKey = keyD
                    cArr2[1] = try {
                        // On a cache miss, the class comes from ReflectionCache.read, the name
                        // comes from buildString, and the four-int static method is stored for
                        // later rounds. Both halves use key -526705692, so whichever loads it
                        // first serves both.
                        var method = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.read(
                                Color.argb(0, 0, 0, 0) + 3,
                                (View.MeasureSpec.getSize(0) + 40748).toChar(),
                                Color.green(0) + 1565
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(b.toInt(), b1, b1.toInt(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exceptions in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                    val first = cArr2[0]
                    val mixedSecond = (cArr2[1].code + i4) xor
                        ((cArr2[1].code shl 4) + (keyB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedSecond = cArr2[1].code ushr 5
                    val secondKey = keyC
                    cArr2[0] = try {
                        var method = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.read(
                                View.resolveSize(0, 0) + 3,
                                (MotionEvent.axisFromString("") + 40749).toChar(),
                                1565 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(b.toInt(), b1, b1.toInt(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i4 -= 40503
                }
                // The mixed pair is written back at the same positions it was read from.
                cArr[decodeState.index] = cArr2[0]
                cArr[decodeState.index + 1] = cArr2[1]
                // Moves the decode state on to the next pair
                try {
                    var method = ReflectionCache.methodCache.get(-935861298)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            Color.rgb(0, 0, 0) + 16777238,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            1602 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(b.toInt(), b1, b1.toInt(), nameOut)
                        // This step method takes two Object parameters and receives decodeState
                        // for both.
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-935861298, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i8 = tempIndexNext + 97
                tempIndex = i8 % 128
            }
            // Keeps only the first length chars, so length must not exceed text.size.
            result[0] = String(cArr, 0, length)
        }

        private fun buildString(s: Int, lengthFactor: Byte, offsetFactor: Int, result: Array<Any?>) {
            // obj is the read position in data, starting at offsetFactor*2+4; the output holds
            // lengthFactor*4+1 bytes. For example, lengthFactor 1 gives 5 bytes and reads data[4]
            // through data[7].
            var obj = offsetFactor * 2 + 4
            val size = lengthFactor * 4 + 1
            val data = encodedData
            var i = s + 114
            val bArr = ByteArray(size)
            val last = size - 1
            val i2: Int
            if (data == null) {
                i += last
                i2 = 0
                obj++
            } else {
                i2 = 0
            }
            var pos = i2
            while (true) {
                // Each byte after the first is the previous value plus the next data byte, wrapped
                // to a byte by toByte.
                bArr[pos] = i.toByte()
                // With lengthFactor 0 the size is 1, so the loop returns after the first byte and
                // data is never read, as in both calls from decode.
                if (pos == last) {
                    // each byte becomes the char with the same low 8 bits
                    result[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                val next = data[obj]
                pos++
                i = next + i
                obj++
            }
        }
    }
}
