/*
 * Wraps a string map and renders it in toString by building a format pattern at run time, then
 * applying String.format with the map as its only argument. decode builds that pattern one
 * character at a time. For each position it makes four reflective helper calls that share a
 * CipherState cursor, then XORs the resulting key character with the encoded character. Each
 * helper Method is resolved once, with its name produced by buildName from NAME_TABLE, and cached
 * in ReflectionCache.methodCache under a fixed integer key.
 */
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

open class MapFormatter(
        private val values: Map<String, String>
) {

    fun values(): Map<String, String> {
        return this.values
    }

    override fun toString(): String {
        // The map is the single vararg, so the pattern's first format specifier receives the whole
        // map.
        val args = arrayOf<Any?>(values)
        val seedChars = charArrayOf()
        val encoded = charArrayOf()
        val shift = 1628301011 - TextUtils.getTrimmedLength("")
        val keyChars = charArrayOf()
        val mask = (TextUtils.lastIndexOf("", '0', 0) + 34864).toChar()
        // decode writes its result into slot 0 of this one-element array instead of returning it.
        val formatOut = arrayOfNulls<Any>(1)
        decode(seedChars, encoded, shift, keyChars, mask, formatOut)
        // intern() returns the JVM's canonical instance for this text, so repeated calls share one
        // pattern String.
        return String.format((formatOut[0] as String).intern(), *args)
    }

    companion object {
        /**
         * Byte deltas that buildName adds, one per step, to a running character value.
         */
        @JvmField
        val NAME_TABLE = byteArrayOf()

        @JvmField
        val NAME_SEED = 156

        private val intKey = 533034373
        private val charKey = '\uca9c'
        private val longKey = -227277162837063012L

        // Decodes the encoded characters into a string, using helper methods that are looked up reflectively and cached.
        private fun decode(seedChars: CharArray, encoded: CharArray, shift: Int, keyChars: CharArray, mask: Char, out: Array<Any?>) {
            // The cursor's index is the output position, and its value becomes the next key
            // character; only the reflective helpers change the cursor's other state.
            val cursor = CipherState()
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            val seedLength = seedChars.size
            val seeds = CharArray(seedLength)
            // The working copies leave the caller's arrays untouched while keys and seeds are
            // rewritten in the loop.
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            System.arraycopy(seedChars, 0, seeds, 0, seedLength)
            // keyChars must hold at least four characters, because the loop reads keys[index % 4].
            // seedChars must hold at least three, or these lines throw
            // ArrayIndexOutOfBoundsException.
            keys[0] = (keys[0].code xor mask.code).toChar()
            seeds[2] = seeds[2] + shift
            val length = encoded.size
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val first: Int = try {
                    val args = arrayOf<Any?>(cursor)
                    // On a cache miss, the class comes from ReflectionCache.loadClass and the name
                    // from buildName. The Method is then stored under the same key, so later
                    // iterations and later calls skip reflection.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val classLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3
                        val classKey = (10170 - TextUtils.indexOf("", '0')).toChar()
                        val friction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(classLength, classKey,
                                1273 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(53, 0, -1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // the cause is rethrown when present and the original throwable otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second: Int = try {
                    val args = arrayOf<Any?>(cursor)
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val classLength = 87 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val friction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(classLength,
                                (6550 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                                452 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(55, 0, -1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key is taken cyclically from the first four entries; for example, index 5
                // reads keys[1] and index 8 reads keys[0].
                val mixed = keys[cursor.index % 4].code * 32718
                val seedChar = seeds[first]
                // This call's return value is discarded, so only the cursor it receives links it
                // to the rest of the loop.
                try {
                    val args = arrayOf<Any?>(cursor, mixed, seedChar.code)
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val classLength = 51 - AndroidCharacter.getMirror('0').code
                        val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(classLength, classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1600) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(1, 0, -1, name)
                        method = type.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixedSecond = keys[second].code * 32718
                val seedCharSecond = seeds[first]
                val next: Char = try {
                    val args = arrayOf<Any?>(mixedSecond, seedCharSecond.code)
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val classLength = ExpandableListView.getPackedPositionChild(0L) + 4
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(classLength,
                                (40749 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                KeyEvent.keyCodeFromString("") + 1565) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, -1, name)
                        method = type.getMethod(name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing the new seed and cursor.value back into seeds and keys lets later
                // positions depend on earlier ones, so positions must be processed in increasing
                // order.
                seeds[second] = next
                keys[second] = cursor.value
                val position = cursor.index
                val encodedChar = encoded[cursor.index]
                // The key character XOR the encoded character is further XORed with values derived
                // from the three companion keys, and the Long result is truncated to a 16-bit
                // Char.
                result[position] = ((keys[second].code xor encodedChar.code).toLong()
                        xor (longKey xor -0x32773601c763564L)
                        xor (intKey.toLong() xor -0x32773601c763564L).toInt().toLong()
                        xor (charKey.code.toLong() xor -0x32773601c763564L).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            // Each encoded character yields exactly one output character, so the result has the
            // same length as encoded.
            out[0] = String(result)
        }

        // Builds a method name from NAME_TABLE.
        private fun buildName(start: Byte, count: Int, from: Int, out: Array<Any?>) {
            // The result has count*3+1 bytes. The first byte is start+67, and each later byte adds
            // NAME_TABLE[from+5], NAME_TABLE[from+6], and so on. With count 0, as every call here
            // passes, the length is 1 and the loop returns after one write without reading
            // NAME_TABLE.
            var position = from + 4
            val table = NAME_TABLE
            val length = count * 3 + 1
            var current = start + 67
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (table == null) {
                current += position
                index = -1
            }
            while (true) {
                index++
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor maps each byte to a char whose high
                    // byte is 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Sums accumulate as Int, and toByte() keeps only the low 8 bits, so values past
                // 127 wrap.
                current += table[position]
            }
        }
    }
}
