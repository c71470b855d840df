/*
 * When a boolean MutableState flag tests true through FlagReader.write, a coroutine body builds an
 * ErrorActivity intent around a string produced by decodeChars, hands it to launcher.write and
 * resets the flag to false. invoke casts its two arguments and calls write, which makes a fresh
 * instance through create and runs invokeSuspend once with Unit. The companion object holds call
 * and loop counters that are kept modulo 128, cipher fields and a byte table. It also has two
 * string builders; decodeChars resolves its helper methods by reflection and caches each Method in
 * ReflectionCache.methodCache under a fixed integer key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method
import androidx.compose.runtime.MutableState
import core.ErrorActivity
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Keeps the launcher, context and flag state so that create can copy them into a new instance
 * bound to another completion; the arity 2 passed to SuspendLambda matches the two-argument
 * invoke.
 */
internal class ActivityLaunchCoroutine(private val launcher: addOnContextAvailableListener<Intent, ActivityResult>, private val context: Context, private val preference: MutableState<Boolean>, continuation: Continuation<in ActivityLaunchCoroutine>) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    private var label = 0

    /**
     * Runs to the end without suspending. A Result.Failure argument is rethrown, and any other
     * argument leads to the flag test. The intent is built and passed on only when the flag holds,
     * and Unit is returned on both paths.
     */
    override fun invokeSuspend(result: Any): Any {
        val counter = callCounterNext + 39
        // Taking the sum modulo 128 keeps the counter in 0..127, since every value added to it is
        // non-negative.
        callCounter = counter % 128
        if (result is Result.Failure) {
            throw result.exception
        } else if (FlagReader.write(this.preference)) {
            val launchCounter = callCounterNext + 19
            callCounter = launchCounter % 128
            val launcher = this.launcher
            val decoded = arrayOfNulls<Any>(1)
            // The key offset and the mask are computed from ViewConfiguration values shifted right
            // by 16, and decodeChars leaves its text in decoded[0], which is cast to String on the
            // next line.
            decodeChars(charArrayOf(), charArrayOf(), -764410398 + (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), (26655 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), decoded)
            // The interned text goes to ErrorActivity.newIntent together with the stored context,
            // and the resulting intent is passed to launcher.write with null as its second
            // argument.
            launcher.write(ErrorActivity.newIntent(this.context, (decoded[0] as String).intern(), null, null, false, null, false, 124), null)
            // The flag is cleared only after the intent has been handed over, so a later run skips
            // this branch until something sets the flag again.
            FlagReader.write(this.preference, false)
            val doneCounter = callCounter + 31
            callCounterNext = doneCounter % 128
        }
        return Unit
    }

    /**
     * A new coroutine instance is built for the given continuation and its body runs directly with
     * Unit, so the work finishes inside this call and its return value is passed back to invoke.
     */
    private fun write(scope: CoroutineScope, continuation: Continuation<in Unit>): Any {
        val counter = callCounter + 15
        callCounterNext = counter % 128
        val result = (create(scope, continuation) as ActivityLaunchCoroutine).invokeSuspend(Unit)
        val nextCounter = callCounter + 31
        callCounterNext = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * The value argument is ignored. The copy shares the same launcher, context and MutableState,
     * so when one instance resets the flag, every other instance sees it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val launcher = this.launcher
        val created = ActivityLaunchCoroutine(launcher, context, preference, completion as Continuation<in ActivityLaunchCoroutine>) as Continuation<Unit>
        val counter = callCounterNext + 13
        callCounter = counter % 128
        return created
    }

    /**
     * This is the entry point when the lambda is called with a CoroutineScope and a Continuation;
     * it casts both and delegates to write.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = callCounterNext + 95
        callCounter = counter % 128
        val result = write(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val nextCounter = callCounterNext + 103
        callCounter = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * decodeString reads this byte table, adding each byte to a running value.
         */
        @JvmField
        val nameData = byteArrayOf()

        @JvmField
        val nameDataTag = 208

        /**
         * decodeChars updates the loop counters once per input char, and the instance methods
         * update the call counters.
         */
        private var loopCounter = 0
        private var loopCounterNext = 1
        private var callCounter = 0
        private var callCounterNext = 1
        /**
         * These three cipher fields are folded into the XOR for every output char of decodeChars.
         */
        private var cipherInt = -477508964
        private var cipherChar = '\uca9c'
        private var cipherLong = 6660171750250660985L

        // Builds a method name from the encoded byte table.
        private fun decodeString(start: Short, offset: Int, count: Int, out: Array<Any?>) {
            // Every call in this class passes count 0, so length is 1. The loop then stores only
            // the starting value 122 - start and returns before it reads data.
            val data = nameData
            val length = count * 2 + 1
            var value = 122 - start
            var index = offset * 4 + 4
            val bytes = ByteArray(length)
            var position: Int
            // With no table, the starting value and index are shifted; otherwise both stay as
            // computed.
            if (data == null) {
                value += length
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so each
                    // byte yields exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running sum of the table bytes read so far, starting from
                // the initial value.
                value = data[index] + value
                index++
                position = next
            }
        }

        // Decodes an obfuscated string; the helper methods are resolved reflectively and cached.
        private fun decodeChars(key: CharArray, input: CharArray, offset: Int, seed: CharArray, mask: Char, out: Array<Any?>) {
            // A DecodeState carries the write position and the current char between the reflective
            // helpers, and seed and key are copied so the caller's arrays stay unchanged.
            val state = DecodeState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            // These two adjustments need seed to hold at least one char and key at least three.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            state.write = 0
            // One output char is produced per input char, and state.write, advanced at the end of
            // each pass, serves as the index.
            while (state.write < inputLength) {
                val counter = loopCounter + 57
                loopCounterNext = counter % 128

                val firstIndex: Int
                try {
                    // On a cache miss, the class comes from ReflectionCache.read with arguments
                    // derived from platform calls, and the method name comes from decodeString.
                    // The method is then looked up and cached, so later passes and later calls
                    // skip the lookup; invoking with null means the method is static.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.read((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                                (10170 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                1272 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(2, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    firstIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val secondIndex: Int
                try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.read((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 86,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 6548).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 452) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    secondIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // state.write % 4 picks a seed index from 0 to 3, so this line needs at least four
                // seed chars.
                val seedProduct = seedCopy[state.write % 4].code * 32718
                val keyChar = keyCopy[firstIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.read(3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                1600 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(54, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, seedProduct, keyChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val indexProduct = seedCopy[secondIndex].code * 32718
                val firstKeyChar = keyCopy[firstIndex]
                val mixed: Char
                try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.read((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                                (40748 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                1565 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(55, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    mixed = (method as Method).invoke(null, indexProduct, firstKeyChar.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The mixed char replaces the key entry and state.current replaces the seed entry
                // at secondIndex, so later passes work with the updated tables.
                keyCopy[secondIndex] = mixed
                seedCopy[secondIndex] = state.current
                val position = state.write
                val inputChar = input[state.write]
                // Each cipher field is XORed with the same 64-bit constant, and the int and char
                // results are cut down to their widths. All of them are then XORed with the
                // updated seed char and the input char, and the low 16 bits become the output
                // char.
                result[position] = (seedCopy[secondIndex].code.toLong()
                        xor inputChar.code.toLong()
                        xor (cipherLong xor 0xfcd88c9fe389ca9cUL.toLong())
                        xor (cipherInt.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.write++
                val nextCounter = loopCounterNext + 67
                loopCounter = nextCounter % 128
            }
            // The method has no return value, so the finished text is handed back through out[0],
            // as every caller here expects.
            out[0] = String(result)
        }
    }
}
