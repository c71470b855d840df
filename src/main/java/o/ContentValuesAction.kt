/*
 * Writes two string entries into a ContentValues when invoked: the keys are built at runtime by
 * decodeChars and the values are the two constructor strings. decodeChars fills a char array one
 * position at a time, passes each char through a method found by reflection and cached in
 * ReflectionCache.methodCache, then optionally rotates and reverses the array. The loop index
 * lives in a ChunkDecodeState that a second reflected method advances. decodeString builds the
 * name used to look up that second method.
 */
package o

import android.content.ContentValues
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class ContentValuesAction(
    private val firstColumnValue: String,
    private val secondColumnValue: String
) : (ContentValues) -> Unit {

    /**
     * Delegates all the work to read; the counter update around it only touches companion state.
     */
    override fun invoke(values: ContentValues) {
        val counter = flowCounter + 51
        flowState = counter % 128
        val even = counter % 2 == 0
        read(values)
        if (!even) {
            val trap = 78 / 0
        }
    }

    /**
     * The two puts run in a fixed order, and ContentValues.put replaces any earlier value under
     * the same key, so equal keys would leave only secondColumnValue.
     */
    fun read(values: ContentValues) {
        val counter = flowCounter + 23
        flowState = counter % 128
        val firstKey = arrayOfNulls<Any>(1)
        decodeChars(
            true,
            charArrayOf(),
            7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            217 - TextUtils.getTrimmedLength(""),
            14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            firstKey
        )
        // The decoded key is interned before being used as the column name.
        values.put((firstKey[0] as String).intern(), firstColumnValue)
        val rotation = TextUtils.indexOf("", "") + 11
        val offset = View.resolveSizeAndState(0, 0, 0) + 216
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val secondKey = arrayOfNulls<Any>(1)
        decodeChars(
            true,
            charArrayOf(),
            rotation,
            offset,
            java.lang.Long.signum(actionKeyTimeout) + 18,
            secondKey
        )
        // Same steps as the first key, with rotation, offset and length taken from the values
        // computed just above.
        values.put((secondKey[0] as String).intern(), secondColumnValue)
        val endCounter = flowCounter + 21
        flowState = endCounter % 128
        if (endCounter % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)
        const val DECODE_MASK = 200
        /**
         * Passed as the second argument of the per-char transform for every position.
         */
        private const val seed = 1972952902
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var flowState: Int = 0
        private var flowCounter: Int = 1

        /**
         * Builds a string of exactly length chars into out[0]. Each position starts as offset plus
         * the input char, is replaced by the reflected transform's result, then the whole array
         * may be rotated left by rotation and reversed. rotation must not exceed length, or the
         * arraycopy calls throw IndexOutOfBoundsException.
         */
        private fun decodeChars(
            reverse: Boolean,
            chars: CharArray,
            rotation: Int,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // The state object carries index, current and shift; it is handed to the reflected
            // step method, which is what moves index forward.
            val state = ChunkDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index].code
                result[state.index] = (offset + state.current).toChar()
                val position = state.index
                val encoded = result[position]
                val key = seed

                // the char transform is looked up reflectively once and cached
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The Method is resolved only when the cache has no entry for this key; later
                    // calls, including later chars of the same string, reuse it.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            15 - View.getDefaultSize(0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            1838 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the target's exception in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
                result[position] = decoded

                // advances state.index
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.read(
                            classIndex,
                            (1 - java.lang.Long.signum(elapsed)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1248
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The method name comes from decodeString rather than a literal.
                        decodeString(low, high.toShort(), high, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Left rotation by shift: for length 5 and shift 2, copy abcde sends its first two
            // chars to the end and the rest to the front, giving cdeab.
            if (rotation > 0) {
                val counter = decodeIndexB + 5
                decodeIndexA = counter % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }

            // Reverses the rotated chars into a new array, so cdeab would become baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val counter = decodeIndexA + 117
                decodeIndexB = counter % 128
                while (state.index < length) {
                    val step = decodeIndexB + 95
                    decodeIndexA = step % 128
                    if (step % 2 != 0) {
                        reversed[state.index] = result[length - state.index shr 0]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-682232408)
                            if (method == null) {
                                val owner = ReflectionCache.read(
                                    2 - TextUtils.indexOf("", '0', 0),
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    1248 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val low: Byte = -1
                                val high = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(low, high.toShort(), high, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        continue
                    }
                    // Position i takes the char at length minus i minus 1, the mirror index.
                    reversed[state.index] = result[length - state.index - 1]
                    // As in the first loop, state.index is advanced only through this reflected
                    // call.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val classIndex = KeyEvent.getDeadChar(0, 0) + 3
                            val classChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.read(
                                classIndex,
                                classChar,
                                1248 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(low, high.toShort(), high, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The reversed copy replaces the working array, so out receives the reversed text.
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of half times two plus one bytes into out[0]. The first byte is base
         * times two plus 98, and each later byte adds the next byte of source to a running value.
         * When length is 1 the loop breaks before reading source.
         */
        private fun decodeString(start: Byte, base: Short, half: Byte, out: Array<Any?>) {
            var position = start + 4
            val length = half * 2 + 1
            val source = EMPTY_BYTES
            var value = base * 2 + 98
            val bytes = ByteArray(length)
            var index = 0
            if (source == null) {
                value += length
            }
            while (true) {
                // position is advanced ahead of the first read, so reads start at start plus 5.
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    break
                }
                value += source[position]
                index = next
            }
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
