/*
 * Defines a sealed base type holding one mutable string, plus two nested immutable subclasses: one
 * pairs two secret keys with ParseContext values, the other pairs an EncryptedData with a
 * SecretKeySpec. Each subclass bases equality and hashing on all of its constructor fields. Each
 * builds its toString from text pieces produced by a private companion decode routine. Each decode
 * loops over a char array and calls static helpers found by reflection, caching every Method in
 * ReflectionCache.methods under a fixed integer key so later calls skip the lookup. Helper names
 * come from a companion methodName routine that walks the encodedBytes table.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The private constructor means only subclasses declared inside this class can extend it. value
 * starts as "" and is the only state every subclass shares, read and replaced through getValue and
 * setValue.
 */
sealed class ResourceQuery private constructor(
    private var value: String = "",
) {
    fun setValue(newValue: String) {
        value = newValue
    }

    fun getValue(): String {
        return value
    }

/**
 * Four-field immutable holder. keyB has no accessor here and is read only by equals, hashCode and
 * toString.
 */
class KeyedPair(private val keyA: SecretKey, private val valueA: ParseContext, private val keyB: SecretKey, private val valueB: ParseContext) : ResourceQuery() {

    fun keyA(): SecretKey {
        return keyA
    }

    fun valueA(): ParseContext {
        return valueA
    }

    fun valueB(): ParseContext {
        return valueB
    }

    /**
     * Checks identity first, then compares each field in turn. An object of the sibling subclass
     * or any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedPair) return false

        if (keyA != other.keyA) return false
        if (valueA != other.valueA) return false
        if (keyB != other.keyB) return false
        if (valueB != other.valueB) return false
        return true
    }

    /**
     * Combines the field hashes with the usual 31 multiplier in the same order equals compares
     * them, so equal objects hash alike. Any field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = keyA.hashCode()
        result = 31 * result + valueA.hashCode()
        result = 31 * result + keyB.hashCode()
        result = 31 * result + valueB.hashCode()
        return result
    }

    override fun toString(): String {
        // The sign of the maximum volume becomes -1, 0 or 1 and is subtracted from the first seed.
        // A positive maximum, for example, gives decode the seed 47270 - 1 = 47269. Each decoded
        // piece is interned, so repeated calls share the same string instances.
        val maxVolume = AudioTrack.getMaxVolume()
        return StringBuilder()
            .append(decode(47270 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), charArrayOf()).intern()).append(keyA)
            .append(decode(23827 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf()).intern()).append(valueA)
            .append(decode(TextUtils.getCapsMode("", 0, 0) + 18481, charArrayOf()).intern()).append(keyB)
            .append(decode(29629 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf()).intern()).append(valueB)
            .append(')')
            .toString()
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val encodedLength: Int = 63

        /**
         * At the xor step this is combined with a second constant to form the mask applied to
         * every value the first helper returns.
         */
        private val cipherKey: Long = -1103702102636684772L

        // Decodes an encrypted string; the per-character steps are resolved by reflection and cached.
        private fun decode(seed: Int, encoded: CharArray): String {
            // state carries the seed and the current index and is passed to each reflected helper
            // as both arguments. The loop never changes state.index itself, so progress through
            // the array depends on the helper invoked at the end of each pass.
            val state = CipherState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // The index is captured before any helper runs, so the result is stored in this
                // pass's slot even if a helper changes state.index.
                val index = state.index
                val c = encoded[state.index]
                val value: Long
                try {
                    // On a cache miss, the class is loaded from three computed arguments, the
                    // method is found by name and parameter types, and it is stored so later
                    // characters and later calls reuse it.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 3,
                            (39134 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 233
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    // Static call with a null receiver, given the char code and the shared state.
                    // The result is unboxed as a Long.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception. Rethrowing its cause lets callers
                    // see the original error, and e itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                values[index] = value xor (cipherKey xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    // The same cache key is used in the second loop, so whichever loop runs first
                    // stores the Method that both then use.
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            42 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            1707 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long is cut to its low 16 bits and becomes one char of the
            // result.
            val chars = CharArray(length)
            // The index must be reset because the first pass leaves it at or past the end of the
            // array.
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41,
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            android.os.Process.getGidForName("") + 1708
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds the name of a reflected helper method from encodedBytes.
        private fun methodName(base: Int, count: Int, offset: Short): String {
            // A count of 0 gives a length of 1, so the loop writes only the first byte and returns
            // without reading the table.
            val length = count * 3 + 1
            var value = base * 4 + 111
            var source = 4 - offset * 2
            val table = encodedBytes
            val out = ByteArray(length)
            val last = length - 1
            var i: Int
            // For a null table, the start value is negated and offset by last, and reading begins
            // one byte later.
            if (table == null) {
                value = -value + last
                i = 0
                source++
            } else {
                i = 0
            }
            // Each step writes the current value as a byte, then subtracts the next table byte to
            // get the following one. The bytes are read as ISO-8859-1, so each byte maps to
            // exactly one char.
            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -table[source] + value
                i = next
                source++
            }
        }
    }

}

/**
 * Immutable pair of an EncryptedData and a SecretKeySpec. Equality, hashing and text form all use
 * both fields.
 */
class ParseResultKey(private val result: EncryptedData, private val spec: SecretKeySpec) : ResourceQuery() {

    fun result(): EncryptedData {
        return result
    }

    fun spec(): SecretKeySpec {
        return spec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseResultKey) return false

        if (result != other.result) return false
        if (spec != other.spec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = result.hashCode()
        result = 31 * result + spec.hashCode()
        return result
    }

    /**
     * Here decode's first argument is the length of the returned string, not a seed.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(decode(38 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern()).append(result)
            .append(decode((ViewConfiguration.getPressedStateDuration() shr 16) + 15, charArrayOf()).intern()).append(spec)
            .append(')')
            .toString()
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val encodedLength: Int = 104

        /**
         * The two masks feed the shift-and-add mixing term of each half-round, and the two keys
         * are passed as the fourth argument to the round helper.
         */
        private val firstMask: Char = '\u90cc'
        private val secondMask: Char = '\u488e'
        private val secondKey: Char = '\u9681'
        private val firstKey: Char = '\u2548'

        // Decodes an encrypted string two characters at a time over 16 rounds; the round
        // function is resolved by reflection and cached.
        private fun decode(length: Int, encoded: CharArray): String {
            // cursor.index marks the current pair. It is not advanced in this loop; the helper
            // invoked after each block receives the cursor.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                // Characters are taken in pairs at cursor.index and cursor.index + 1, and each
                // pair is mixed as one block.
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds in Int
                // arithmetic. After the first round it is 58224 - 40503 = 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The left half plus sum is xored with the left half shifted by 4 plus the low
                    // 16 bits of firstMask xor a constant; toInt().toChar() keeps only those 16
                    // bits.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstMask.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val newRight: Char
                    try {
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Color.alpha(0) + 3,
                                (40747 - TextUtils.indexOf("", '0')).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1566
                            ) as Class<*>
                            method = cls.getMethod(
                                methodName(1, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        // The helper combines the old right half, both mixed left terms and
                        // firstKey into the new right half, returned as a Char.
                        newRight = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half must be replaced before the second half-round, because that
                    // half-round mixes the new right value into the left.
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondMask.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val newLeft: Char
                    try {
                        // Same cache key as the first half-round, so both half-rounds share one
                        // Method once either has loaded it.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 3,
                                ((KeyEvent.getMaxKeyCode() shr 16) + 40748).toChar(),
                                1565 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            method = cls.getMethod(
                                methodName(1, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        newLeft = (method as Method).invoke(null, left.code, mixedRight, shiftedRight, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The pair is written back at the same positions it was read from, so the decoded
                // array lines up with the input.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // This helper runs once per pair with the cursor as both arguments, after the
                    // pair is stored.
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls = ReflectionCache.loadClass(
                            23 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            KeyEvent.keyCodeFromString("").toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 1603
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length larger than the array makes the
            // String constructor throw.
            return String(decoded, 0, length)
        }

        // Builds the name of a reflected helper method from encodedBytes.
        private fun methodName(base: Short, count: Byte, offset: Short): String {
            val table = encodedBytes
            // A count of 0 gives a one-byte name. For a non-null table, the first byte is base +
            // 114 and reading starts at offset * 4 + 4.
            val length = count * 4 + 1
            var source = offset * 4 + 4
            var value = base + 114
            val out = ByteArray(length)
            val last = length - 1
            var i: Int
            if (table == null) {
                value += -last
                i = 0
                source++
            } else {
                i = 0
            }
            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each following byte is the previous value minus the next table byte.
                value += -table[source]
                i = next
                source++
            }
        }
    }

}
}
