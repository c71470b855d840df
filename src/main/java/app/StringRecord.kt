/*
 * StringRecord holds four strings and gives them equality, hashing and a text form. toString
 * builds that text by placing a label before each value, and it gets each label from decode.
 * decode turns characters from the companion's encoded array into text by calling static methods
 * found through reflection. Those methods are cached by integer id, and their names come from
 * decodeName. Every member also advances shared counters in the companion, always modulo 128.
 * searchIndex and descIndex are advanced by the record's members, and slotA and slotB are advanced
 * only by decode's loops.
 */
package app

import o.StringUtils2
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Because third has a default but comes before the required fourth, a caller who leaves out third
 * must pass fourth by name. defaultThird runs only when third is left out.
 */
class StringRecord(first: String, second: String, third: String = defaultThird(), fourth: String) {
    private val firstValue: String = first
    private val secondValue: String = second
    /**
     * Only thirdValue can change after construction, through the third setter. hashCode reads it,
     * so changing it while the record sits in a hash-based collection changes its hash.
     */
    private var thirdValue: String = third
    private val fourthValue: String = fourth

    /**
     * The getter returns firstValue and moves both counters. For example, with descIndex 1,
     * searchIndex becomes 90 and then descIndex becomes (90 + 73) % 128 = 35.
     */
    val first: String
        get() {
            val counter = descIndex + 89
            searchIndex = counter % 128
            val value = firstValue
            if (counter % 2 != 0) {
                val trap = 62 / 0
            }
            val next = searchIndex + 73
            descIndex = next % 128
            return value
        }

    /**
     * descIndex ends as (searchIndex + 91) % 128, and searchIndex is not changed. For example,
     * searchIndex 90 leaves descIndex at 53.
     */
    val second: String
        get() {
            val counter = searchIndex + 73
            descIndex = counter % 128
            val value = secondValue
            val next = searchIndex + 91
            descIndex = next % 128
            return value
        }

    /**
     * searchIndex ends as (descIndex + 103) % 128, and descIndex is not changed. For example,
     * descIndex 1 gives searchIndex 104.
     */
    var third: String
        get() {
            val counter = descIndex + 35
            searchIndex = counter % 128
            val value = thirdValue
            val next = descIndex + 103
            searchIndex = next % 128
            return value
        }
        set(value) {
            val counter = searchIndex + 55
            descIndex = counter % 128
            thirdValue = value
            if (counter % 2 == 0) {
                val trap = (null as Array<Any?>?)!!.size
            }
            val next = searchIndex + 81
            descIndex = next % 128
            if (next % 2 == 0) {
                val trap = 95 / 0
            }
        }

    /**
     * The getter returns fourthValue. searchIndex becomes (descIndex + 33) % 128, and descIndex
     * becomes (searchIndex + 55) % 128.
     */
    val fourth: String
        get() {
            val counter = descIndex + 33
            searchIndex = counter % 128
            val value = fourthValue
            val next = searchIndex + 55
            descIndex = next % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        // A record compared with itself returns true without touching the counters.
        if (this === other) {
            return true
        }
        // Null and objects of any other type are unequal, so the cast below is needed only for
        // StringRecord.
        if (other !is StringRecord) {
            val counter = descIndex + 75
            searchIndex = counter % 128
            if (counter % 2 != 0) {
                val trap = (null as Array<Any?>?)!!.size
            }
            return false
        }
        // The backing fields are compared in order with String content equality, and the first
        // mismatch ends the check.
        if (firstValue != other.firstValue) {
            return false
        }
        if (secondValue != other.secondValue) {
            val counter = descIndex + 49
            searchIndex = counter % 128
            return counter % 2 != 0
        }
        if (thirdValue != other.thirdValue) {
            return false
        }
        // When the first three fields match, the result rests on fourthValue alone.
        return fourthValue == other.fourthValue
    }

    override fun hashCode(): Int {
        val counter = descIndex + 99
        searchIndex = counter % 128
        // The four hashes are combined with multiplier 31 in declaration order. If only firstValue
        // hashes to 1 and the rest hash to 0, the result is 31 × 31 × 31 = 29791.
        val hash = ((firstValue.hashCode() * 31 + secondValue.hashCode()) * 31 + thirdValue.hashCode()) * 31 +
            fourthValue.hashCode()
        val next = descIndex + 115
        searchIndex = next % 128
        if (next % 2 != 0) {
            val trap = (null as Array<Any?>?)!!.size
        }
        return hash
    }

    /**
     * Output takes the form label, value, label, value and so on, ending with ')'. Each label's
     * length, offset and key come from constant arithmetic on platform queries with fixed
     * arguments.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstPart = arrayOfNulls<Any>(1)
        decode(
            24 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            KeyEvent.keyCodeFromString(""),
            (6522 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
            firstPart
        )
        // decode leaves its result in out[0]. It is cast to String and interned before being
        // appended.
        builder.append((firstPart[0] as String).intern()).append(firstValue)
        val secondPart = arrayOfNulls<Any>(1)
        decode(
            12 - Color.alpha(0),
            23 - TextUtils.indexOf("", '0', 0),
            (android.os.Process.getGidForName("") + 39322).toChar(),
            secondPart
        )
        builder.append((secondPart[0] as String).intern()).append(secondValue)
        val thirdPart = arrayOfNulls<Any>(1)
        decode(
            KeyEvent.getModifierMetaStateMask().toByte() + 17,
            TextUtils.indexOf("", "", 0, 0) + 36,
            Color.red(0).toChar(),
            thirdPart
        )
        builder.append((thirdPart[0] as String).intern()).append(thirdValue)
        val fourthPart = arrayOfNulls<Any>(1)
        decode(
            9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            52 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (28826 - KeyEvent.getDeadChar(0, 0)).toChar(),
            fourthPart
        )
        // The closing ')' follows the fourth value. The counter step after it does not affect the
        // returned text.
        val text = builder.append((fourthPart[0] as String).intern()).append(fourthValue).append(')').toString()
        val counter = searchIndex + 31
        descIndex = counter % 128
        return text
    }

    companion object {
        /**
         * decodeName reads this byte array as its source, one byte per character after the first.
         */
        @JvmField
        val table: ByteArray = byteArrayOf()

        @JvmField
        val modulus: Int = 128

        // Counters stepped by every member; some of their parities lead into deliberately failing statements.
        private var slotA = 0
        /**
         * Each counter starts at 0 or 1, and every update adds a positive number and takes % 128,
         * so all four stay within 0..127.
         */
        private var slotB = 1
        private var searchIndex = 0
        private var descIndex = 1

        /**
         * decodeKey is passed unchanged as the third argument of method 1271561666 for every
         * character.
         */
        private val decodeKey = 7156885525892796829L
        /**
         * decode reads this array at offset + index or at offset ushr index, depending on its
         * branch.
         */
        private val encodedChars = charArrayOf()

        /**
         * Both branches get the value from StringUtils2.emptyString(). The counters end with
         * descIndex = (searchIndex + 31) % 128.
         */
        private fun defaultThird(): String {
            val counter = descIndex + 23
            searchIndex = counter % 128
            val value: String
            if (counter % 2 != 0) {
                value = StringUtils2.emptyString()
                val trap = 71 / 0
            } else {
                value = StringUtils2.emptyString()
            }
            val next = searchIndex + 31
            descIndex = next % 128
            return value
        }

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both comparisons and gives -1. -0.0f equals 0.0f and gives 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * As with the Float overload, NaN gives -1 and -0.0 gives 0.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Invokes the static method cached under the id, looking it up first on a miss;
        // a failure is rethrown as its cause where it has one.
        private inline fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The function is inline, so each lambda body is copied to its call site and runs only
            // on a cache miss.
            try {
                // The cache is keyed only by id. Call sites that share an id, such as both
                // branches in decode, reuse whichever Method was stored first, whatever their own
                // lambda would have looked up.
                var method = ReflectionCache.cache[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.cache[id] = method
                }
                // A null receiver means a static invocation, and Int and Long arguments are boxed
                // by the spread.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // When invoke wraps the called method's exception in InvocationTargetException,
                // the cause is that original exception, so callers see it directly. A lookup
                // failure with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Decodes `length` characters of the encoded table, starting at `offset`, with `key` into out[0].
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // state.index is the loop position. It is also handed twice to method -214946341, and
            // the loop body never increments it itself, so progress depends on that call.
            val state = DecodeState()
            // The first loop fills values with one long per output character. The second loop
            // narrows those longs to chars.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The loop itself writes only slotB, so slotA, and with it the branch, stays as it
                // was when the loop began. For example, slotA 0 gives counter 57, which is odd, so
                // the else branch runs.
                val counter = slotA + 57
                slotB = counter % 128
                if (counter % 2 == 0) {
                    val position = state.index
                    val encoded = encodedChars[offset ushr state.index]
                    // The encoded character's code goes to method 45042844. Its name comes from
                    // decodeName with all seeds 0.
                    val mixed = invokeCached(45042844, arrayOf<Any?>(encoded.code)) {
                        val type = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 3,
                            View.MeasureSpec.getMode(0).toChar(),
                            1571 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, nameSeed, nameSeed.toShort(), name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    } as Long
                    // This combines the mixed value, the position, decodeKey and the key's char
                    // code. The method name comes from decodeName with a valueSeed of 1.
                    values[position] = invokeCached(
                        1271561666,
                        arrayOf<Any?>(mixed, state.index.toLong(), decodeKey, key.code)
                    ) {
                        val type = ReflectionCache.loadClass(
                            3 - (android.os.Process.myPid() shr 22),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10171).toChar(),
                            1272 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameSeed = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, nameSeed, (nameSeed - 1).toByte().toShort(), name)
                        type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Long
                    // This call receives state as both arguments. It is the step that moves
                    // state.index toward length.
                    invokeCached(-214946341, arrayOf<Any?>(state, state)) {
                        val classLength = (KeyEvent.getMaxKeyCode() shr 16) + 26
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        (ReflectionCache.loadClass(
                            classLength,
                            (26879 - signOf(zoomControlsTimeout)).toChar(),
                            1812 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                } else {
                    // This branch reads sequentially. For example, offset 36 and index 2 read
                    // encodedChars[38].
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]
                    val mixed = invokeCached(45042844, arrayOf<Any?>(encoded.code)) {
                        val classLength = (ViewConfiguration.getEdgeSlop() shr 16) + 3
                        val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            classLength,
                            classKey,
                            signOf(complexToFraction) + 1571
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, nameSeed, nameSeed.toShort(), name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    } as Long
                    values[position] = invokeCached(
                        1271561666,
                        arrayOf<Any?>(mixed, state.index.toLong(), decodeKey, key.code)
                    ) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val classLength = 4 - signOf(maxVolume)
                        val classKey = (TextUtils.lastIndexOf("", '0') + 10172).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            classLength,
                            classKey,
                            1272 - signOf(packedPosition)
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameSeed = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, nameSeed, (nameSeed - 1).toByte().toShort(), name)
                        type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Long
                    invokeCached(-214946341, arrayOf<Any?>(state, state)) {
                        val classLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                        val classKey = (26878 - Color.blue(0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        (ReflectionCache.loadClass(
                            classLength,
                            classKey,
                            1813 - signOf(uptimeMillis)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
            }
            // toInt().toChar() keeps the low 16 bits, so a value of 0x10041 becomes the char
            // 0x0041.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // This loop writes only slotA, so the parity of slotB + 61 is fixed for the whole
                // loop.
                val counter = slotB + 61
                slotA = counter % 128
                if (counter % 2 == 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    invokeCached(-214946341, arrayOf<Any?>(state, state)) {
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        (ReflectionCache.loadClass(
                            26 - signOf(quartSecDegrees),
                            (26878 - signOf(pointLength)).toChar(),
                            1812 - signOf(packedPosition)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                    continue
                }
                chars[state.index] = values[state.index].toInt().toChar()
                // As in the first loop, advancing state.index is left to method -214946341.
                invokeCached(-214946341, arrayOf<Any?>(state, state)) {
                    val classLength = 26 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val classKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 26878).toChar()
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    (ReflectionCache.loadClass(
                        classLength,
                        classKey,
                        1812 - signOf(quartSecDegrees)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
                val trap = (null as Array<Any?>?)!!.size
            }
            // Each slot filled so far becomes one character of the result.
            out[0] = String(chars)
        }

        // Decodes a reflective method name from the byte table into out[0].
        private fun decodeName(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // With lengthSeed 0, length is 1 - 0 × 2 = 1. The first byte is then written and the
            // loop returns before any table read.
            var index = 3 - offsetSeed * 3
            val source = table
            val length = 1 - lengthSeed * 2
            var value = valueSeed * 2 + 119
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = last + -value
            }
            // Each later byte is the previous value minus the next table byte. index is
            // pre-incremented, so the first read is at the starting index + 1.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF turns each byte into a char from 0 to 255 instead of a
                    // negative value.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                position++
                value += -source[index]
            }
        }
    }
}
