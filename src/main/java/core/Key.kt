/*
 * Wraps an int in a value type whose two named instances come from the companion's touch and
 * keyboard getters; equality, hashing and text all derive from that int alone. Every method also
 * advances the shared companion counters flag and indexB modulo 128, and several return only when
 * the new sum has a given parity, throwing otherwise. toString maps the two known values to fixed
 * labels and sends any other value through decodeString. decodeString builds a string one char at
 * a time with helper methods found by reflection, cached in ReflectionCache and named by
 * decodeName. The companion init must run initKeys before decodeString reads keyInt, keyChar and
 * keyLong.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.BlockDecodeState
import o.ReflectionCache

/**
 * The constructor is private, so instances come only from fromValue; value is the sole state that
 * is compared, hashed and printed.
 */
class Key private constructor(private val value: Int) {

    /**
     * Whether value is returned depends on the parity of indexB + 83, and indexB is shared and
     * moved by every other call, so the outcome rests on the order of earlier calls.
     */
    fun intValue(): Int {
        val next = flag + 51
        indexB = next % 128
        val result = value
        val after = indexB + 83
        flag = after % 128
        if (after % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        val next = flag + 1
        indexB = next % 128
        // Delegates to equalsValue, which yields false for anything that is not a Key or holds a
        // different int.
        val result = equalsValue(value, other)
        val after = indexB + 17
        flag = after % 128
        return result
    }

    override fun hashCode(): Int {
        val next = indexB + 95
        flag = next % 128
        // The hash is the wrapped int itself, so two keys that are equal by value get the same
        // hash, as equals requires.
        val hash = hashValue(value)
        val after = flag + 3
        indexB = after % 128
        return hash
    }

    override fun toString(): String {
        val next = flag + 75
        indexB = next % 128
        // Labels come from valueToString, which checks the two known values before falling back to
        // decodeString.
        val result = valueToString(value)
        val after = indexB + 63
        flag = after % 128
        if (after % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val keyBase: Int = 101

        @JvmField
        val encodedData: ByteArray = byteArrayOf()

        /**
         * keyInt, keyChar and keyLong start at zero and are filled by initKeys; decodeString xors
         * all three into every output char.
         */
        private var keyInt: Int = 0

        private var keyChar: Char = '\u0000'

        private var keyLong: Long = 0L

        // Rolling counters checked by parity guards; a guard that sees the wrong parity throws.
        private var decodeIndex: Int = 0
        private var indexA: Int = 1
        private var indexB: Int = 0
        private var flag: Int = 1

        /**
         * keyFirst and keyRead hold 1 and 2, passed through constructValue, which returns its
         * argument unchanged when its parity check passes.
         */
        private val keyFirst: Int
        private val keyRead: Int

        /**
         * initKeys runs before the two constructValue calls and before anything can reach
         * decodeString, so the keys are never read at their zero defaults.
         */
        init {
            initKeys()
            keyFirst = constructValue(1)
            keyRead = constructValue(2)
            val next = indexB + 1
            flag = next % 128
        }

        /**
         * Both properties re-run their guarded getters on each read instead of caching, so each
         * read also moves the counters.
         */
        val touch: Int
            get() = touchValue()

        val keyboard: Int
            get() = keyboardValue()

        /**
         * Returns keyFirst only when flag + 101 is even; otherwise it throws.
         */
        @JvmStatic
        fun touchValue(): Int {
            val next = flag + 101
            indexB = next % 128
            if (next % 2 == 0) {
                return keyFirst
            }
            throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        fun keyboardValue(): Int {
            // keyRead is read after the first counter step, but the result is released only if
            // flag + 63 is even.
            var next = flag + 7
            indexB = next % 128
            val result = keyRead
            next = flag + 63
            indexB = next % 128
            if (next % 2 == 0) {
                return result
            }
            throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        fun fromValue(value: Int): Key {
            val key = Key(value)
            val next = indexB + 55
            flag = next % 128
            return key
        }

        @JvmStatic
        internal fun initKeys() {
            // Fixed key material; the long and int are reinterpreted as signed values when
            // decodeString mixes them.
            keyInt = -1158831958
            keyChar = '\uca9c'
            keyLong = -227277162837063012L
        }

        private fun constructValue(value: Int): Int {
            val next = flag + 67
            indexB = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        /**
         * Identity on value; the two counter updates change only shared state.
         */
        private fun hashValue(value: Int): Int {
            var next = indexB + 39
            flag = next % 128
            next = indexB + 125
            flag = next % 128
            return value
        }

        @JvmStatic
        fun valuesEqual(
            i: Int,
            m: Int
        ): Boolean {
            val next = flag + 107
            indexB = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            var result = true
            if (i != m) {
                val mismatch = flag + 109
                indexB = mismatch % 128
                result = false
            }
            val after = flag + 77
            indexB = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * Reads the other key through intValue, so that key's guard also runs and can throw during
         * equals.
         */
        private fun equalsValue(
            i: Int,
            other: Any?
        ): Boolean {
            if (other !is Key) {
                val next = indexB + 95
                flag = next % 128
                return false
            }
            if (i != other.intValue()) {
                var next = indexB + 103
                flag = next % 128
                next = flag + 51
                indexB = next % 128
                return false
            }
            return true
        }

        /**
         * The checks run in order: keyFirst gives "Touch", keyRead gives "Keyboard", and every
         * other value is decoded.
         */
        private fun valueToString(i: Int): String {
            var next = indexB + 21
            flag = next % 128
            val result = when {
                valuesEqual(i, keyFirst) -> {
                    "Touch"
                }
                valuesEqual(i, keyRead) -> {
                    next = indexB + 111
                    flag = next % 128
                    "Keyboard"
                }
                else -> {
                    val buffer3 = charArrayOf()
                    val buffer5 = charArrayOf()
                    // Color.rgb(0, 0, 0) is opaque black, a fixed int, so seed1 is the same on
                    // every run.
                    val seed1 = -208164787 - Color.rgb(0, 0, 0)
                    val buffer2 = charArrayOf()
                    // The fade duration shifted right by 16 is 0 for any duration below 65536,
                    // leaving seed2 at 40152.
                    val seed2 = (40152 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val outputArray = arrayOfNulls<Any>(1)
                    decodeString(buffer3, buffer5, seed1, buffer2, seed2, outputArray)
                    // The decoded text is interned, so repeated calls for the same value share one
                    // String instance.
                    val decoded = (outputArray[0] as String).intern()
                    next = indexB + 17
                    flag = next % 128
                    decoded
                }
            }
            next = flag + 87
            indexB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Each character is mixed through helper methods that are resolved reflectively and cached.
        private fun decodeString(
            buffer3: CharArray,
            buffer5: CharArray,
            seed1: Int,
            buffer2: CharArray,
            seed2: Char,
            outputArray: Array<Any?>
        ) {
            // Works on copies, so the caller's arrays are not changed; the first char of buffer4
            // is xored with seed2 and buffer[2] is shifted by seed1.
            val state = BlockDecodeState()
            val buffer4 = buffer2.copyOf()
            val buffer = buffer3.copyOf()
            buffer4[0] = (buffer4[0].code xor seed2.code).toChar()
            buffer[2] = buffer[2] + seed1

            // The output holds one char per char of buffer5, so the loop runs exactly buffer5.size
            // times.
            val buffer6 = CharArray(buffer5.size)
            // The unsigned literal is reinterpreted as a signed long and xored with each key
            // before mixing.
            val mask = 0xfcd88c9fe389ca9cUL.toLong()
            state.position = 0
            while (state.position < buffer6.size) {
                val next = indexA + 5
                decodeIndex = next % 128

                // The Method is resolved on the first pass only, stored under its int key and
                // reused on later passes.
                val firstIndex = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        // The volume and clock values fold to -1, 0 or 1 by sign before the offset
                        // is added, so the resolve arguments hardly vary.
                        val classIndex = 3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val resolved = ReflectionCache.resolve(
                            classIndex,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 10170).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1271
                        ) as Class<*>
                        val base: Byte = 0
                        val step = (base + 2).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // A lengthKey of 0 gives decodeName a length of 1, so the name is a single
                        // char.
                        decodeName(base.toShort(), step.toInt(), (step - 2).toByte().toInt(), nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's exception, and rethrowing the cause lets
                    // the helper's own exception reach the caller.
                    throw e.cause ?: e
                }

                val secondIndex = try {
                    var method: Any? = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val resolved = ReflectionCache.resolve(
                            87 - View.getDefaultSize(0, 0),
                            (6549 - Color.blue(0)).toChar(),
                            TextUtils.indexOf("", "") + 452
                        ) as Class<*>
                        val base: Byte = 0
                        val step = base
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(base.toShort(), step.toInt(), step.toInt(), nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // position mod 4 indexes buffer4, so buffer4 needs at least four chars.
                val mixed = buffer4[state.position % 4].code * 32718
                val picked = buffer[firstIndex]
                // This helper is called only for its effect on state; its return value is ignored.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = picked.code
                    args[1] = mixed
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val resolved = ReflectionCache.resolve(
                            Color.argb(0, 0, 0, 0) + 3,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 1601
                        ) as Class<*>
                        val base: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(base.toShort(), (base.toInt() or 0x36).toByte().toInt(), base.toInt(), nameOut)
                        method = resolved.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The fourth helper gets the scaled buffer4 char at secondIndex and the buffer
                // char at firstIndex, and returns the next key char.
                val mixedSecond = buffer4[secondIndex].code * 32718
                val pickedSecond = buffer[firstIndex]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = pickedSecond.code
                    args[0] = mixedSecond
                    var method: Any? = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val classIndex = 3 - TextUtils.getTrimmedLength("")
                        val classKey = (40748 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val resolved = ReflectionCache.resolve(
                            classIndex,
                            classKey,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1564
                        ) as Class<*>
                        val base: Byte = 0
                        val step = (-encodedData[2]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(base.toShort(), step.toInt(), base.toInt(), nameOut)
                        method = resolved.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into buffer and buffer4 feeds each char into later passes, so chars
                // cannot be decoded out of order.
                buffer[secondIndex] = charValue
                buffer4[secondIndex] = state.offset
                val position = state.position
                val source = buffer5[state.position]
                // Each output char xors the updated buffer4 char, the source char and the three
                // masked keys; the int and char terms are cut down before widening, and the final
                // toChar keeps the low 16 bits.
                buffer6[position] = (buffer4[secondIndex].code.toLong()
                        xor source.code.toLong()
                        xor (keyLong xor mask)
                        xor (keyInt.toLong() xor mask).toInt().toLong()
                        xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong())
                    .toInt().toChar()

                // The helpers read state.position, so it must move only after the char is written.
                state.position++
            }
            val decoded = String(buffer6)
            val next = indexA + 9
            decodeIndex = next % 128
            // The result goes out through slot 0 of outputArray rather than a return value.
            outputArray[0] = decoded
        }

        /**
         * Builds length = 1 - 4 * lengthKey bytes starting at 122 - startKey, each next byte being
         * the previous one minus encodedData[index], with index starting at offsetKey * 3 + 4; a
         * lengthKey of -1 gives 5 bytes.
         */
        private fun decodeName(lengthKey: Short, startKey: Int, offsetKey: Int, out: Array<Any?>) {
            var current = 122 - startKey
            var index = offsetKey * 3 + 4
            val source = encodedData
            val length = 1 - lengthKey * 4
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                current = -current + index++
                position = -1
            }
            while (true) {
                position++
                result[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                index++
                current = -b + current
            }
        }
    }
}
