/*
 * Models a Gson-mapped response whose only data is the ResourcePackagePool under the JSON key
 * requestMoneyListResponse; pool, equals, hashCode and toString all work on it. Most members also
 * step two shared companion counters, stateA and stateB, each kept in 0..127 by taking a sum
 * modulo 128. toString gets its prefix text from decodeChars. decodeChars builds a character table
 * and a key character through static methods found by reflection and cached in ReflectionCache,
 * deciphers the input two chars at a time, then XORs every char. decodeName supplies the names of
 * those reflected methods.
 */
package o

import app.BaseResponse

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.math.sign

public class RequestMoneyListResult private constructor(
    @SerializedName("requestMoneyListResponse")
    private var payload: ResourcePackagePool? = defaultPayload()
) : BaseResponse() {

    /**
     * Gson can create instances through this no-argument constructor before writing the field, so
     * payload starts as defaultPayload(), which is null.
     */
    public constructor() : this(defaultPayload())

    /**
     * Returns payload unchanged; the counter steps around it do not affect the result, e.g. stateA
     * 0 gives start 37, so stateB becomes 37, then 37+93=130 makes stateA 2.
     */
    public val pool: ResourcePackagePool?
        get() {
            val start = stateA + 37
            stateB = start % 128
            val startParity = start % 2
            val current = payload
            val end = stateB + 93
            stateA = end % 128
            val endParity = end % 2
            return current
        }

    /**
     * The same instance is equal and any other type is not; otherwise equality is payload
     * equality, where == calls equals and treats two null payloads as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestMoneyListResult) {
            val next = stateB + 121
            stateA = next % 128
            val parity = next % 2
            return false
        }
        if (payload == other.payload) return true
        val next = stateB + 19
        stateA = next % 128
        val parity = next % 2
        return false
    }

    /**
     * The result is the payload's hashCode, or 0 for a null payload, which keeps it consistent
     * with equals comparing payloads.
     */
    override fun hashCode(): Int {
        val start = stateA + 19
        stateB = start % 128
        val startParity = start % 2
        var result = 0
        val current = payload
        if (startParity == 0) {
            // Always throws ArithmeticException on this path.
            val trap = 83 / 0
        }
        // The closing counter step differs by branch, +13 for a null payload and +107 otherwise,
        // and both are reduced modulo 128 into stateB.
        val end: Int
        if (current == null) {
            end = stateA + 13
        } else {
            result = current.hashCode()
            end = stateA + 107
        }
        stateB = end % 128
        val endParity = end % 2
        return result
    }

    /**
     * The text is the decoded prefix, then the payload's own string ("null" when absent, as
     * StringBuilder.append does), then a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val shift = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 47).toByte()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The decode length is 57 adjusted by the sign (-1, 0 or 1) of the packed position, and
        // decodeChars reads that many input chars.
        val length = packedPosition.sign + 57
        val encoded = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(shift, length, encoded, decoded)
        // intern() returns the pooled canonical String, so repeated calls share one instance of
        // the decoded prefix.
        val text = builder.append((decoded[0] as String).intern()).append(payload).append(')').toString()
        val next = stateA + 7
        stateB = next % 128
        val parity = next % 2
        return text
    }

    /**
     * All instances share these plain vars, and nothing here locks around their updates.
     */
    public companion object {
        @JvmField
        public val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * KEY_SEED and 3 is 1 (0x35 is 53, binary 110101), which gives decodeName a seed of 1 and
         * an offset of 0 in the two single-int lookups.
         */
        public const val KEY_SEED: Int = 0x35

        /**
         * decodeChars updates each of these as the other plus a step, modulo 128, so both stay in
         * 0..127.
         */
        private var cipherA: Int = 0
        private var cipherB: Int = 1
        /**
         * Stepped by the instance members and defaultPayload in the same way: each is set from the
         * other plus a constant, modulo 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Passed through the reflected char mapper to get moduleX, whose code becomes the table's
         * row width and column modulus.
         */
        private var keyChar: Char = '\uB739'
        /**
         * Mapped char by char into moduleB; when it is null the mapping is skipped and moduleB
         * stays null.
         */
        private var table: CharArray? = charArrayOf()

        /**
         * Always returns null; the steps only advance the counters, e.g. stateB 1 makes stateA 40,
         * then stateB 109.
         */
        private fun defaultPayload(): ResourcePackagePool? {
            val start = stateB + 39
            stateA = start % 128
            val startParity = start % 2
            val end = stateA + 69
            stateB = end % 128
            val endParity = end % 2
            return null
        }

        // Decodes an encrypted string: the lookup table and the key go through reflectively
        // resolved helpers, then the input is deciphered two chars at a time.
        private fun decodeChars(shiftByte: Byte, len: Int, input: CharArray, out: Array<Any?>) {
            // moduleA holds the pair cursor numOfSymbols, the two current operands, and the row
            // and column fields read after each reflected lookup that receives it.
            val moduleA = PairCipherState()
            var moduleB: CharArray? = table
            // With a null table, moduleB stays null, and any pair that reaches a table read then
            // throws NullPointerException from moduleB!!.
            if (moduleB != null) {
                val length = moduleB.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val source = moduleB[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        // The mapper Method is cached under -270175727, so the class is resolved
                        // and the name decoded only on the first call; the key-char lookup below
                        // uses the same key.
                        var method: Any? = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.resolveClass(
                                3 - packedPosition.sign,
                                (44459 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                1269 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val seed = (KEY_SEED and 3).toByte()
                            val offset = (seed - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), offset.toInt(), offset, names)
                            // Finds a public method taking one int; because it is invoked with a
                            // null receiver, it has to be static.
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwrap the reflective call's cause.
                        val cause = e.cause
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the helper's own exception; anything
                        // without a cause is rethrown unchanged.
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                // moduleB now holds the mapped table, read as row * width + column in the pair
                // steps.
                moduleB = mapped
            }
            // moduleX is keyChar passed through the same mapper, and its code is both the table
            // width and the modulus for column wraparound.
            val moduleX: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method: Any? = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    // The owner arguments here use different platform calls than the table loop,
                    // but both share one cache key, so whichever lookup runs first fixes the
                    // Method for both.
                    val typeOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                    val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val cpuTime = Process.getElapsedCpuTime()
                    val owner = ReflectionCache.resolveClass(
                        typeOffset,
                        (realtimeNanos.sign + 44458).toChar(),
                        1270 - cpuTime.sign
                    ) as Class<*>
                    val seed = (KEY_SEED and 3).toByte()
                    val offset = (seed - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), offset.toInt(), offset, names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Output buffer of len chars, filled per pair and then XORed in place; input must hold
            // at least len chars.
            val stringBuilder = CharArray(len)
            val copyOrDecrypt1Mode: Int
            // Only an even count can be paired, so for an odd len the last char is handled alone
            // by subtracting shiftByte, e.g. len 5 pairs indices 0..3 and shifts index 4.
            if (len % 2 == 0) {
                copyOrDecrypt1Mode = len
            } else {
                copyOrDecrypt1Mode = len - 1
                stringBuilder[copyOrDecrypt1Mode] = (input[copyOrDecrypt1Mode].code - shiftByte).toChar()
            }
            // With len 0 or 1 there is no full pair, and the loop is skipped.
            if (copyOrDecrypt1Mode > 1) {
                moduleA.numOfSymbols = 0
                while (moduleA.numOfSymbols < copyOrDecrypt1Mode) {
                    moduleA.operand1 = input[moduleA.numOfSymbols]
                    moduleA.operand2 = input[moduleA.numOfSymbols + 1]
                    // Two different chars go through the table lookups; two equal chars take the
                    // plain shift branch further down.
                    if (moduleA.operand1 != moduleA.operand2) {
                        val firstLookup: Int = try {
                            val args = arrayOf<Any?>(
                                moduleA, moduleA, moduleX.code, moduleA, moduleA, moduleX.code, moduleA,
                                moduleA, moduleX.code, moduleA, moduleA, moduleX.code, moduleA
                            )
                            // The 13-argument helper is cached under 540449222; its int result is
                            // compared with secondColumn to choose among the table cases.
                            var method: Any? = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val typeOffset = 42 - TextUtils.indexOf("", '0', 0, 0)
                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionCache.resolveClass(
                                    typeOffset,
                                    (packedChild.sign + 50485).toChar(),
                                    320 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                ) as Class<*>
                                // Seed 0 with offset 0 gives decodeName a count of 0, so this name
                                // is also one byte long.
                                val seed: Byte = 0
                                val offset: Byte = seed
                                val names = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), offset.toInt(), offset, names)
                                method = owner.getMethod(
                                    names[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Three cases follow: the result differs from secondColumn with equal
                        // rows, it differs with different rows, or it equals secondColumn.
                        if (firstLookup != moduleA.secondColumn) {
                            if (moduleA.firstRow == moduleA.secondRow) {
                                val next = cipherB + 3
                                cipherA = next % 128
                                val parity = next % 2
                                // Same row: each column steps back one with wraparound, e.g. width
                                // 5 and column 0 gives (0+5-1)%5 = 4; adding width first keeps the
                                // value non-negative.
                                moduleA.firstColumn = (moduleA.firstColumn + moduleX.code - 1) % moduleX.code
                                moduleA.secondColumn = (moduleA.secondColumn + moduleX.code - 1) % moduleX.code
                                val firstPos = moduleA.firstRow * moduleX.code + moduleA.firstColumn
                                val secondPos = moduleA.secondRow * moduleX.code + moduleA.secondColumn
                                stringBuilder[moduleA.numOfSymbols] = moduleB!![firstPos]
                                stringBuilder[moduleA.numOfSymbols + 1] = moduleB[secondPos]
                            } else {
                                // Different rows: the columns are swapped, e.g. rows 1 and 2,
                                // columns 3 and 0, width 5 read positions 1*5+0=5 and 2*5+3=13.
                                val firstPos = moduleA.firstRow * moduleX.code + moduleA.secondColumn
                                val secondPos = moduleA.secondRow * moduleX.code + moduleA.firstColumn
                                stringBuilder[moduleA.numOfSymbols] = moduleB!![firstPos]
                                stringBuilder[moduleA.numOfSymbols + 1] = moduleB[secondPos]
                                val next = cipherA + 95
                                cipherB = next % 128
                                val parity = next % 2
                            }
                        } else {
                            val next = cipherB + 53
                            cipherA = next % 128
                            val parity = next % 2
                            // Here the first output char's table index comes directly from a
                            // second helper, cached under -761177570, while the second char uses
                            // its own row and column.
                            val secondLookup: Int = try {
                                val args = arrayOf<Any?>(
                                    moduleA, moduleA, moduleX.code, moduleX.code, moduleA, moduleA,
                                    moduleX.code, moduleX.code, moduleA, moduleX.code, moduleA
                                )
                                var method: Any? = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val typeOffset = 3 - View.combineMeasuredStates(0, 0)
                                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val owner = ReflectionCache.resolveClass(
                                        typeOffset,
                                        (12494 - packedChild.sign).toChar(),
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1577
                                    ) as Class<*>
                                    // Seed 3 with offset 0 again gives a count of 0 and a one-byte
                                    // name, starting from a different value than seed 0.
                                    val seed: Byte = 3
                                    val offset = (seed - 3).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), offset.toInt(), offset, names)
                                    method = owner.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondPos = moduleA.secondRow * moduleX.code + moduleA.secondColumn
                            stringBuilder[moduleA.numOfSymbols] = moduleB!![secondLookup]
                            stringBuilder[moduleA.numOfSymbols + 1] = moduleB[secondPos]
                        }
                    } else {
                        // Equal operands skip the table entirely; which shift form applies depends
                        // on the parity of cipherA + 3.
                        val next = cipherA + 3
                        cipherB = next % 128
                        if (next % 2 == 0) {
                            stringBuilder[moduleA.numOfSymbols] =
                                (moduleA.operand1.code ushr shiftByte.toInt()).toChar()
                            stringBuilder[moduleA.numOfSymbols * 0] = (moduleA.operand2.code % shiftByte).toChar()
                        } else {
                            // Both chars are shifted back by shiftByte, e.g. a shift of 5 turns
                            // code 105 into 100.
                            stringBuilder[moduleA.numOfSymbols] = (moduleA.operand1.code - shiftByte).toChar()
                            stringBuilder[moduleA.numOfSymbols + 1] = (moduleA.operand2.code - shiftByte).toChar()
                        }
                    }
                    // Stepping by two keeps the cursor on pair starts, and because the bound is
                    // even the loop ends exactly at it.
                    moduleA.numOfSymbols = moduleA.numOfSymbols + 2
                    val next = cipherB + 117
                    cipherA = next % 128
                    val parity = next % 2
                }
            }
            // Every char, including an odd trailing one, is XORed last with one constant; XOR is
            // its own inverse, so code 0 becomes 0x359a and 0x359a becomes 0.
            val xorValue = 0x359a
            for (i in 0 until len) {
                stringBuilder[i] = (stringBuilder[i].code xor xorValue).toChar()
            }
            val string = String(stringBuilder)
            val next = cipherA + 59
            cipherB = next % 128
            val parity = next % 2
            // The string is handed back through out[0], not returned, and toString casts it to
            // String.
            out[0] = string
        }

        // Builds a method name from a running byte sum.
        private fun decodeName(seed: Short, count: Int, offset: Byte, out: Array<Any?>) {
            // length is 1 - 4 * count, so a count of 0 gives one byte, 1 gives -3 (which makes
            // ByteArray throw), and every caller here passes 0.
            val length = 1 - count * 4
            // Reading starts at offset * 2 + 4, and each later byte equals the previous value plus
            // the next source byte, wrapping when converted to a byte.
            var index = offset * 2 + 4
            val source: ByteArray? = EMPTY_BYTES
            var value = 110 - seed
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value += length
                index++
                position = 0
            } else {
                position = 0
            }
            // The first byte is stored before any source read and the loop exits as soon as length
            // is reached, so a one-byte name never reads from source.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char of the same unsigned value, so the
                    // name has exactly length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = source!![index] + value
                index++
                position = next
            }
        }
    }
}
