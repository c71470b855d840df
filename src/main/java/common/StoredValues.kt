/*
 * Gives access to a string value and to parsed numbers drawn from a key-value store obtained from
 * ServiceLocator, using a fallback provider when the stored value is empty. The store keys used by
 * decodeName are produced at run time by readStr, which turns characters from CipherState.prepare
 * into a string through two static methods found by reflection and cached in ReflectionCache.
 * decodeMethodName supplies the names of those methods. The object's initializer must set the key
 * and obtain the store before any of these calls, since readStr reads key and every lookup goes
 * through reader.
 */
package common

import android.content.Context
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.math.BigDecimal
import o.CipherState
import o.ReflectionCache

object StoredValues {
    private val reader: KeyValueStore
    /**
     * writeCursor, seqA and seqB are rewritten as a sum modulo 128, so they stay in 0 to 127, and
     * afterwards only their parity is tested; readCursor keeps its initial 0.
     */
    private var readCursor = 0
    private var writeCursor = 1
    private var key = 0L

    private var seqA = 0
    private var seqB = 1

    val encodedBytes = byteArrayOf()
    val tableLength = 253

    init {
        // initKey runs first so that key is set before anything can decode through readStr.
        initKey()
        readCursor = 0
        writeCursor = 1
        seqA = 0
        seqB = 1
        TextUtils.lastIndexOf("", '0')
        // The locator is initialized before the store is requested from it.
        ServiceLocator.initialize()
        reader = ServiceLocator.keyValueStore()
        val next = seqB + 33
        seqA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun resolveValue(context: Context): String {
        // A non-empty stored value is returned as is; an empty one defers to the fallback
        // provider, which receives the context.
        val result = reader.readValue()
        return if (result.isNotEmpty()) {
            var next = seqA + 83
            seqB = next % 128
            next = seqA + 55
            seqB = next % 128
            result
        } else {
            ServiceLocator.fallbackProvider().resolve(context)
        }
    }

    @JvmStatic
    fun decodeName(): String {
        val reader1 = reader
        val decoded = arrayOfNulls<Any>(1)
        // getPackedPositionGroup(0L) is 0, so the offset is 1, and the decoded string names the
        // first store key tried.
        readStr(1 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), decoded)
        var result = reader1.getValue((decoded[0] as String).intern())
        // When the first key yields a missing value, a second decoded key is read instead; both
        // branches below pass offset 1, since lastIndexOf on an empty string returns -1 for any
        // character.
        if (TextParsing.isMissing(result)) {
            val next = seqA + 29
            seqB = next % 128
            val header = arrayOfNulls<Any>(1)
            if (next % 2 != 0) {
                readStr(-TextUtils.lastIndexOf("", '0'), charArrayOf(), header)
            } else {
                readStr(-TextUtils.lastIndexOf("", '>'), charArrayOf(), header)
            }
            result = reader1.getValue((header[0] as String).intern())
        }
        val next = seqA + 23
        seqB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun parseLong(value: String): Long {
        val next = seqA + 85
        seqB = next % 128
        // An unparseable string gives 0 through the else branch rather than an exception from
        // parsing.
        val number = TextParsing.parseLongOrNull(value)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val value1: Long
        if (number != null) {
            val step = seqA + 61
            seqB = step % 128
            value1 = number.toLong()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            View.resolveSize(0, 0)
            TextUtils.getOffsetAfter("", 0)
            value1 = 0L
        }

        val num1 = seqB + 61
        seqA = num1 % 128
        if (num1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value1
    }

    @JvmStatic
    fun parseDecimal(value: String?): BigDecimal? {
        val decimal: BigDecimal?
        if (value != null) {
            val next = seqA + 51
            seqB = next % 128
            decimal = TextParsing.parseBigDecimalOrNull(value)
        } else {
            decimal = null
            val next = seqB + 83
            seqA = next % 128
        }
        if (decimal == null) {
            ViewConfiguration.getLongPressTimeout()
            ViewConfiguration.getMaximumDrawingCacheSize()
            TextUtils.getOffsetBefore("", 0)
        }
        return decimal
    }

    // Decodes the given characters and stores the resulting string in out[0].
    private fun readStr(offset: Int, input: CharArray, out: Array<Any?>) {
        val state = CipherState()
        // The prepared array carries four leading characters that act as a repeating mask;
        // decoding starts at index 4, and those four are left out of the final string.
        val chars = CipherState.prepare(key xor -0x0E853F4D8A532EEFL, input, offset)
        state.index = 4
        var next = readCursor + 55
        writeCursor = next % 128
        // The loop body never changes state.index itself, so progress depends on the second
        // reflected call advancing it.
        while (state.index < chars.size) {
            state.lagIndex = state.index - 4
            val position = state.index
            // Each character is XORed with mask character index % 4 (index 6 uses chars[2]) and
            // then passed, with its offset from 4 and the key, to a static method that takes three
            // longs and returns a Char.
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val lag = state.lagIndex.toLong()
            val seed = key
            val decoded = try {
                // The Method is looked up once and cached under a fixed integer, so later
                // characters skip both class loading and name decoding.
                var method = ReflectionCache.methods.get(-1162548397)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        49 - TextUtils.indexOf("", "", 0),
                        View.MeasureSpec.getMode(0).toChar(),
                        1509 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1162548397, method)
                }
                (method as Method).invoke(null, mixed, lag, seed) as Char
            } catch (e: Throwable) {
                // A failure inside the invoked method arrives as InvocationTargetException, so its
                // cause is rethrown to hand callers the method's own exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[position] = decoded
            try {
                var method = ReflectionCache.methods.get(1319151859)
                if (method == null) {
                    // AudioTrack.getMaxVolume is positive and complexToFraction(0, …) is 0, so the
                    // class is requested with 3, char 0 and 1418.
                    val maxVolume = AudioTrack.getMaxVolume()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        1418 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1319151859, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            next = readCursor + 71
            writeCursor = next % 128
        }

        val newContent = String(chars, 4, chars.size - 4)
        next = readCursor + 111
        writeCursor = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // Callers read the string back from out[0] and cast it to String.
        out[0] = newContent
    }

    // Builds a method name from encodedBytes and stores it in out[0].
    private fun decodeMethodName(first: Int, second: Byte, third: Short, out: Array<Any?>) {
        // third selects the starting byte, 106 for 0 and 102 for 1, so the two reflected lookups
        // receive different names.
        var value = 106 - third * 4
        // With second 0 the size is 1, so the loop stores the starting value and returns before
        // reading source; a larger size would read one source byte per extra character and
        // subtract it from the running value.
        val size = 1 - second * 3
        var position = 4 - first * 2
        val source = encodedBytes
        val result = ByteArray(size)
        var index = 0
        if (source == null) {
            value = -position + value
            position++
        }
        while (true) {
            val nextIndex = index + 1
            result[index] = value.toByte()
            if (nextIndex == size) {
                // Each byte maps to the char with the same low eight bits.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = source[position]
            position++
            index = nextIndex
            value = -delta + value
        }
    }

    private fun initKey() {
        // readStr XORs this value with a constant before preparing the characters.
        key = -8416238993488666524
    }
}
