/*
 * Shows a live hours/minutes/seconds countdown and signals its end, built on Android's
 * CountDownTimer with a one-second tick. Each onTick splits the remaining milliseconds into hours,
 * minutes and seconds, turns them into text with format patterns produced by decodeChars, and
 * posts the text through helper.countdownState(). onFinish looks up an optional Binder from Koin
 * and dispatches one decoded string to it. decodeChars assembles strings through a chain of
 * reflected methods that ReflectionCache looks up and caches, and decodeString produces the method
 * names used in that chain. The companion's counters and rotation values are static, so every
 * instance reads and updates the same values.
 */
package app

import org.koin.java.KoinJavaComponent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.CountDownTimer
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * The total duration comes from params.millisInFuture, and the superclass calls onTick about once
 * per second until it runs out.
 */
class AuthCountdownTimer internal constructor(params: Countdown.Params, private val helper: AuthHelper) :
    CountDownTimer(params.millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // counterA and counterB are bookkeeping values kept in the range 0 to 127. The parity of
        // step decides whether a remaining time of exactly 1 ms counts as time left.
        val step = counterA + 67
        counterB = step % 128
        var seconds: Long
        var minutes: Long
        val hours: Long
        if (if (step % 2 == 0) millisUntilFinished > 1 else millisUntilFinished > 0) {
            // On the division path, 3,725,000 ms becomes 3725 seconds and 62 minutes, then 1 hour,
            // 2 minutes and 5 seconds after the modulo steps.
            seconds = millisUntilFinished / 1000
            minutes = seconds / 60
            if (seconds > 0) {
                val step2 = counterA + 95
                counterB = step2 % 128
                if (step2 % 2 != 0) {
                    hours = minutes / 60
                    minutes %= 60
                    seconds %= 60
                } else {
                    hours = minutes or 60
                    minutes = minutes and 60
                    seconds = seconds or 60
                }
            } else {
                // A remaining time under one second, such as 500 ms, ends up here with all three
                // fields at zero.
                hours = 0
            }
        } else {
            seconds = 0
            minutes = 0
            hours = 0
        }
        val sb = StringBuilder()
        // The hours part is prefixed only when at least one full hour remains, so shorter times
        // show only minutes and seconds.
        if (hours > 0) {
            val hourArgs = arrayOf<Any?>(hours)
            val hourFormat = arrayOfNulls<Any>(1)
            // decodeChars writes its result into hourFormat[0], and String.format then uses it as
            // the pattern with the single hours argument.
            decodeChars(false, intArrayOf(), byteArrayOf(0, 1, 1, 0, 0, 0, 0), hourFormat)
            val hourText = String.format((hourFormat[0] as String).intern(), *hourArgs.copyOf(1))
            sb.append(hourText)
        }
        val args = arrayOf<Any?>(minutes, seconds)
        val format = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0), format)
        // The minutes-and-seconds pattern takes two arguments in that order, matching args.
        val text = String.format((format[0] as String).intern(), *args.copyOf(2))
        sb.append(text)
        // The combined text goes to the helper's countdown state wrapped in RemainingTimeText, and
        // this is the only output of a tick.
        helper.countdownState().post(RemainingTimeText(sb.toString()))
    }

    override fun onFinish() {
        val step = counterA + 119
        counterB = step % 128
        // getOrNull returns null when no Binder is registered with Koin, and in that case nothing
        // is dispatched.
        val binder: Binder? = KoinJavaComponent.getOrNull(Binder::class.java)
        if (binder != null) {
            val step2 = counterB + 7
            counterA = step2 % 128
            val decoded = arrayOfNulls<Any>(1)
            // The same flag bytes are decoded in both branches, and the only difference is whether
            // decodeChars reverses the characters.
            if (step2 % 2 != 0) {
                decodeChars(false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1), decoded)
            } else {
                decodeChars(true, intArrayOf(), byteArrayOf(0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1), decoded)
            }
            binder.dispatch((decoded[0] as String).intern())
        }
        val step3 = counterB + 119
        counterA = step3 % 128
        if (step3 % 2 != 0) {
            val trap = 73 / 0
            return
        }
    }

    companion object {
        @JvmField
        val dataBytes: ByteArray = byteArrayOf()

        @JvmField
        val keySeed: Int = 119

        /**
         * rotationA and rotationB, like counterA and counterB, are shared mod-128 values that each
         * decoding stage updates as it runs.
         */
        private var rotationA = 0
        private var rotationB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Before any flag or rotation step runs, each character of keyChars is passed through a
         * reflected mapping to give the source text.
         */
        private var keyChars = CharArray(0)

        // Decodes an obfuscated string from keyChars into out[0].
        private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // DecodeState carries the loop index between this method and the reflected step method
            // called for each character.
            val state = DecodeState()
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var chars = keyChars
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (i in chars.indices) {
                    val charCode = chars[i].code
                    try {
                        // The reflected Method is cached in ReflectionCache.methodCache under a
                        // fixed key, so the class lookup and getMethod call happen only on the
                        // first use of that key.
                        var method = ReflectionCache.methodCache[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 41,
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                1706 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-147554735] = method
                        }
                        mapped[i] = (method as Method).invoke(null, charCode) as Char
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing
                        // the cause passes the underlying error to the caller.
                        throw throwable.cause ?: throwable
                    }
                }
                chars = mapped
            }

            // params[0] is the start and params[1] is the length of the slice copied from the
            // mapped characters. The slice must fit inside keyChars, or arraycopy throws.
            var result = CharArray(length)
            System.arraycopy(chars, start, result, 0, length)

            if (flags != null) {
                val resultArray = CharArray(length)
                state.index = 0
                var decodedChar = '\u0000'
                while (state.index < length) {
                    rotationA = (rotationB + 27) % 128
                    // A flag of 1 sends the character through one reflected two-int method and any
                    // other flag uses a second one. Both receive the previous output character, so
                    // each result depends on the one before it.
                    if (flags[state.index].toInt() == 1) {
                        val index = state.index
                        val source = result[state.index]
                        try {
                            var method = ReflectionCache.methodCache[-95519441]
                            if (method == null) {
                                val nameLen = 3 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val keyCode = KeyEvent.keyCodeFromString("").toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    nameLen,
                                    keyCode,
                                    866 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                ) as Class<*>
                                val length1 = (keySeed and 0xd).toByte()
                                val startIndex = (length1 - 5).toByte()
                                val decoded = arrayOfNulls<Any>(1)
                                decodeString(length1.toShort(), startIndex, startIndex.toInt(), decoded)
                                method = cls.getMethod(
                                    decoded[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-95519441] = method
                            }
                            resultArray[index] = (method as Method).invoke(null, source.code, decodedChar.code) as Char
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                    } else {
                        val index = state.index
                        val source = result[state.index]
                        try {
                            var method2 = ReflectionCache.methodCache[1704763257]
                            if (method2 == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls2 = ReflectionCache.loadClass(
                                    3 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (10172 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1271
                                ) as Class<*>
                                val sizeParam = dataBytes.size.toByte()
                                val lengthByte = (sizeParam - 4).toByte()
                                val resultWrapper = arrayOfNulls<Any>(1)
                                decodeString(sizeParam.toShort(), lengthByte, lengthByte.toInt(), resultWrapper)
                                method2 = cls2.getMethod(
                                    resultWrapper[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1704763257] = method2
                            }
                            resultArray[index] = (method2 as Method).invoke(null, source.code, decodedChar.code) as Char
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                    }

                    // The character just produced becomes the second argument for the next
                    // position, which chains the transformation along the string.
                    decodedChar = resultArray[state.index]

                    // The loop body never increments state.index itself, so the loop advances only
                    // through this reflected call on the state.
                    try {
                        var method3 = ReflectionCache.methodCache[-599858753]
                        if (method3 == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls3 = ReflectionCache.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3,
                                (17998 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                1415 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val durV = 0.toByte()
                            val booV = durV
                            val outputHolder = arrayOfNulls<Any>(1)
                            decodeString(durV.toShort(), booV, booV.toInt(), outputHolder)
                            method3 = cls3.getMethod(outputHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-599858753] = method3
                        }
                        (method3 as Method).invoke(null, state, state)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                result = resultArray
            }

            // The result is rotated left by rotation places. With length 5 and rotation 2, "abcde"
            // becomes "cdeab", because temp[0..2) goes to the tail and temp[2..5) goes to the
            // front.
            if (rotation > 0) {
                rotationA = (rotationB + 115) % 128
                val temp = CharArray(length)
                System.arraycopy(result, 0, temp, 0, length)
                val splitIndex = length - rotation
                System.arraycopy(temp, 0, result, splitIndex, rotation)
                System.arraycopy(temp, rotation, result, 0, splitIndex)
                rotationB = (rotationA + 115) % 128
            }

            // Reversal runs after rotation, so the two steps do not commute. Reversing "cdeab"
            // gives "baedc".
            if (reverse) {
                rotationA = (rotationB + 9) % 128
                val tempArray = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    tempArray[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = tempArray
            }

            // Each character code is lowered by params[2], so an offset of 3 turns 'd' into 'a'.
            if (offset > 0) {
                rotationB = (rotationA + 99) % 128
                state.index = 0
                while (state.index < length) {
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    state.index++
                }
            }

            // The finished characters become a new String in out[0], and callers cast that element
            // to String.
            out[0] = String(result)
        }

        /**
         * Builds a byte string of 1 - length*3 bytes. The first byte is 117 - str, and each later
         * byte is the previous byte minus the next entry read from dataBytes, starting at index 4
         * - lookupTable*2.
         */
        private fun decodeString(str: Short, length: Byte, lookupTable: Int, out: Array<Any?>) {
            val totalSize = 1 - length * 3
            var pos = 3 - lookupTable * 2
            val table = dataBytes
            // Before the loop, accumulator holds the first output byte, and each later value is
            // built from it by subtracting table entries.
            var accumulator = 117 - str
            val result = ByteArray(totalSize)
            val endIndex = totalSize - 1
            var resIndex: Int
            if (table == null) {
                accumulator = -accumulator + endIndex
                resIndex = 0
            } else {
                resIndex = 0
            }
            // The loop writes a byte and then checks for the end, so a totalSize of 1 writes one
            // byte and never reads the table.
            while (true) {
                result[resIndex] = accumulator.toByte()
                pos++
                if (resIndex == endIndex) {
                    // The hibyte constructor sets the high byte of each char to 0, so every byte
                    // becomes one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = table[pos]
                resIndex++
                accumulator = -next + accumulator
            }
        }
    }
}
