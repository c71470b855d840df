/*
 * Reports uncaught coroutine exceptions to ErrorLogger and InputHost, using tag and message
 * strings built by the companion's decodeString. handleException advances the shared counters
 * searchResultIndex and mediaItemIndex, both kept modulo 128, and their parity picks which
 * arguments go to decodeString. decodeString takes a char array two chars at a time through 16
 * mixing rounds whose steps are methods found by reflection. Those methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, and decodeBytes builds their names. All
 * counters and key chars sit in the companion, so every instance shares them without
 * synchronization.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Extends AbstractCoroutineContextElement with the supplied key, so a coroutine context holding
 * this element finds it as its exception handler.
 */
public class InputHostExceptionHandler(key: CoroutineExceptionHandler.Key, private var inputException: InputHost) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Worked trace of the first call: searchResultIndex is 0, so entryStep is 3, which is odd
        // and takes the else branch, and mediaItemIndex becomes 3.
        val entryStep = searchResultIndex + 3
        mediaItemIndex = entryStep % 128
        val message: Any?
        if (entryStep % 2 == 0) {
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(35 % Color.green(0), charArrayOf(), tagOut)
            // intern() returns the pooled canonical instance of the decoded tag before it reaches
            // ErrorLogger along with the original exception.
            ErrorLogger.report((tagOut[0] as String).intern(), exception)
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(ExpandableListView.getPackedPositionType(1L) * 89, charArrayOf(), messageOut)
            message = messageOut[0]
        } else {
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(36 - Color.green(0), charArrayOf(), tagOut)
            ErrorLogger.report((tagOut[0] as String).intern(), exception)
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(44 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), messageOut)
            message = messageOut[0]
        }
        // Both branches leave a decoded string in message, which is passed to InputHost.report.
        InputHost.report((message as String).intern())
        val exitStep = mediaItemIndex + 1
        // Continuing the first-call trace, exitStep is 4, so searchResultIndex becomes 4 and the
        // even check below returns normally.
        searchResultIndex = exitStep % 128
        if (exitStep % 2 == 0) {
            return
        }
        // Odd step: dereferences null and throws
        (null as InputHostExceptionHandler?)!!.superHashCode()
    }

    /**
     * Calls Any.hashCode through super, so any override in a subclass is bypassed.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)
        @JvmField
        val seed: Int = 227

        /**
         * These four counters are read and rewritten on every call, each reduced modulo 128, and
         * their parity chooses branches in handleException and decodeString.
         */
        private var mediaItemIndex: Int = 1
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private var searchResultIndex: Int = 0

        /**
         * Per-round key inputs for decodeString. The first two are mixed into the shifted half,
         * and the last two are passed to the reflected round method.
         */
        private var keyChar: Char = '\ucb41'
        private var keyChar2: Char = '\ucf2b'
        private var writeChar: Char = '\u9c99'
        private var readChar: Char = '\uac9a'

        /**
         * Builds a string of size count * 3 + 1 bytes. The first byte is base + 114, and each
         * later byte subtracts the next table entry. With count 0, the size is 1, so one byte is
         * stored and the method returns before the table is indexed.
         */
        private fun decodeBytes(tableOffset: Byte, base: Short, count: Int, out: Array<Any?>) {
            val size = count * 3 + 1
            val table: ByteArray? = EMPTY_BYTES
            var tableIndex = 3 - tableOffset * 3
            var value = base + 114
            val bytes = ByteArray(size)
            var pos = 0
            if (table == null) {
                value = -tableIndex + size
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    // One char per byte, high byte zero
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Moves to the next table entry before each subtraction, starting just after 3 -
                // tableOffset * 3.
                tableIndex++
                val delta = table!![tableIndex]
                pos = next
                value = -delta + value
            }
        }

        // Decodes the chars pairwise over 16 rounds; the mixing steps run through reflected helpers.
        private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
            // state carries the current pair position. It is also the only value given to the
            // finishing reflected call, so the outer loop's exit depends on state.index, which
            // this method does not advance.
            val state = DecodeState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            val entryStep = phaseB + 11
            phaseA = entryStep % 128
            val entryParity = entryStep % 2

            while (state.index < chars.size) {
                val pairStep = phaseA + 13
                phaseB = pairStep % 128
                var round: Int
                // With an odd step, the pair is the next two chars and all 16 rounds run.
                // Otherwise the same char fills both slots and round starts at 1, so only 15
                // rounds run.
                if (pairStep % 2 != 0) {
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index + 1]
                    round = 0
                } else {
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index - 0]
                    round = 1
                }
                // sum drops by 40503 after each round as a plain Int, for example 58224, then
                // 17721, then -22782.
                var sum = 58224
                while (true) {
                    // Once the rounds finish, the pair is written back at state.index and
                    // state.index + 1, and a two-argument static method receives state twice.
                    if (round >= 16) {
                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // A cache hit skips class loading and name decoding. On a miss, the
                            // Method is resolved once and stored under the same key.
                            var method: Any? = ReflectionCache.methodCache.get(-935861298)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.load(
                                    22 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                    1603 - TextUtils.indexOf("", "")
                                ) as Class<*>
                                val low: Byte = 0
                                val high: Byte = low
                                val names = arrayOfNulls<Any>(1)
                                // A zero count gives decodeBytes a one-byte method name.
                                decodeBytes(low, high.toShort(), high.toInt(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *args)
                            break
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // Updates the shared phase counters once per round. roundParity is computed
                    // but does not affect the mixing.
                    val roundStep = phaseB + 79
                    phaseA = roundStep % 128
                    val roundParity = roundStep % 2

                    val right = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (keyChar.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val read = readChar
                    // The new right half comes from a static four-int method given the old right
                    // half, the mixed left value, left ushr 5 and readChar. The result is cast to
                    // Char.
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = read.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.load(
                                3 - ExpandableListView.getPackedPositionGroup(0L),
                                (40747 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                1565 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(low, high.toShort(), (high - 1).toByte().toInt(), names)
                            method = owner.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half must be replaced before the left half is mixed, because
                    // mixedRight and shiftedRight read the updated pair[1].
                    pair[1] = newRight

                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (keyChar2.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val write = writeChar
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = write.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        // This uses the same cache key and signature as the right-half step, so
                        // after the first lookup both steps call the same cached Method.
                        var method: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.load(
                                4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (40748 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1566
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(low, high.toShort(), (high - 1).toByte().toInt(), names)
                            method = owner.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = newLeft
                    // sum and round change only after both halves are updated, so each half sees
                    // the same sum within a round.
                    sum -= 40503
                    round++
                }
            }
            // Copies the first length chars of result. If length is larger than chars.size, the
            // String constructor throws IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }
    }
}
