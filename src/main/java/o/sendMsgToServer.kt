/*
 * Defines an interface with two implementations: a Decoder value holding a list of tagged tokens,
 * and a member-less Empty object. Decoder is equal to and hashes like another by its item list
 * alone. Its toString puts a prefix before the list, produced by a companion routine that reverses
 * a pair substitution over a character grid. That routine finds its helper methods by reflection
 * and caches them by integer id. It also keeps two modulo-128 counters in companion state, so
 * every Decoder shares them and each call advances them.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

public interface sendMsgToServer {

    /**
     * Two Decoders are equal exactly when their items lists are equal.
     */
    public class Decoder(items: List<Tagged<Token, Int>>) : sendMsgToServer {
        companion object {
            @JvmField
            val EMPTY_BYTES = byteArrayOf()
            /**
             * Masked with 3 this gives 2, the base used for two of the reflectively looked-up
             * method names.
             */
            const val DECODE_MASK = 238

            // Restores an encoded string from pairs of characters and stores it in short[0].
            private fun decode(byte1: Byte, byte2: CharArray, byte3: Int, short: Array<Any?>) {
                // byte1 is the per-character shift, byte2 holds the encoded characters and byte3
                // is the output length, so byte2 needs at least byte3 entries; the text is written
                // into short[0] rather than returned.
                val state = DecodeState()
                // Each entry is passed through the cached char mapping into a local copy;
                // charTable itself is never replaced, so every call maps it again.
                var table = charTable
                if (table != null) {
                    // Advances the shared counter: from a fresh start decodeIndexA is 0, so
                    // decodeIndexB becomes 121.
                    val counter = decodeIndexA + 121
                    decodeIndexB = counter % 128
                    val size = table.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val entry = table[index]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(entry.code)
                            // The Method is resolved once and stored under this id; every later
                            // mapping, including the key mapping below, reuses it.
                            var method = ReflectionCache.cache[-270175727]
                            if (method == null) {
                                // The class arguments come from framework calls; the loaded class
                                // is searched for a method named by buildString that takes one
                                // primitive int.
                                val classId = 3 - TextUtils.getOffsetAfter("", 0)
                                val classKey = (44459 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(
                                    classId,
                                    classKey,
                                    1269 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                ) as Class<*>
                                val nameBase = (DECODE_MASK and 3).toByte()
                                val nameOffset = (nameBase - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(nameBase.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-270175727] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException; rethrowing its cause gives callers the
                            // original exception, while one without a cause is rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = mappedChar
                    }
                    // The pair lookups below index this mapped copy, not charTable.
                    table = mapped
                }
                // The key goes through the same mapping; its mapped code is the grid width used
                // for every row and column index below.
                val key = charKey
                val keyValue = try {
                    val args = arrayOf<Any?>(key.code)
                    var method = ReflectionCache.cache[-270175727]
                    // This shares the cache slot with the table mapping, so whichever path runs
                    // first resolves the method for both.
                    if (method == null) {
                        val classId = 3 - Color.alpha(0)
                        val classKey = (44459 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            1270 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        ) as Class<*>
                        val nameBase = (DECODE_MASK and 3).toByte()
                        val nameOffset = (nameBase - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(nameBase.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-270175727] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The result always has exactly byte3 characters, however the pairs decode.
                val result = CharArray(byte3)
                val pairEnd: Int
                // An odd length leaves one trailing character without a partner, which is only
                // shifted back by byte1: with byte3 = 5, index 4 is handled here and pairs (0,1)
                // and (2,3) go through the loop.
                if (byte3 % 2 != 0) {
                    pairEnd = byte3 - 1
                    result[pairEnd] = (byte2[pairEnd].code - byte1).toChar()
                } else {
                    pairEnd = byte3
                }
                // Lengths 0 and 1 contain no full pair, so the loop is skipped.
                if (pairEnd > 1) {
                    state.pos = 0
                    while (state.pos < pairEnd) {
                        // DecodeState carries the pair position, both characters and their rows
                        // and columns; the same object is handed to each reflective call.
                        state.charA = byte2[state.pos]
                        state.charB = byte2[state.pos + 1]
                        // Only unequal pairs go through the grid; a doubled pair is shifted by
                        // byte1 like the odd trailing character.
                        if (state.charA != state.charB) {
                            // The call receives the state and the grid width; its int result is
                            // compared with state.secondColumn to choose the same-column branch.
                            val column = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, state, state, keyValue.code,
                                    state, state, keyValue.code, state, state, keyValue.code, state
                                )
                                var method = ReflectionCache.cache[540449222]
                                if (method == null) {
                                    val classId = View.MeasureSpec.getSize(0) + 43
                                    val uptime = SystemClock.uptimeMillis()
                                    val owner = ReflectionCache.loadClass(
                                        classId,
                                        ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 50483).toChar(),
                                        (ViewConfiguration.getTouchSlop() shr 8) + 320
                                    ) as Class<*>
                                    val nameBase = 3.toByte()
                                    val nameOffset = (nameBase - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildString(nameBase.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), name)
                                    // The lookup matches the exact signature, thirteen parameters
                                    // in the same object and int pattern as args, so args must
                                    // keep that order.
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache[540449222] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Same column: the first index comes from a second reflective call,
                            // while the second index is computed directly from the state.
                            if (column == state.secondColumn) {
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(
                                        state, state, keyValue.code, keyValue.code, state, state,
                                        keyValue.code, keyValue.code, state, keyValue.code, state
                                    )
                                    var method = ReflectionCache.cache[-761177570]
                                    if (method == null) {
                                        val length = PointF.length(0.0f, 0.0f)
                                        val owner = ReflectionCache.loadClass(
                                            3 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 12495).toChar(),
                                            KeyEvent.getModifierMetaStateMask().toByte() + 1578
                                        ) as Class<*>
                                        val nameBase = 0.toByte()
                                        val nameOffset = (nameBase - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        buildString(nameBase.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), name)
                                        // Eleven parameters, matching args item for item.
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.cache[-761177570] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // Row-major index, row times width plus column: with width 5, row
                                // 2 and column 3 give index 13.
                                val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                                result[state.pos] = table!![firstIndex]
                                result[state.pos + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one step back.
                                state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                                // Adding width minus one before the modulo keeps the column
                                // non-negative, so column 0 wraps to the last column: with width
                                // 5, column 0 becomes 4 and column 3 becomes 2.
                                state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                                val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                                val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                                result[state.pos] = table!![firstIndex]
                                result[state.pos + 1] = table[secondIndex]
                            } else {
                                // Different rows and columns: the columns are swapped.
                                val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                                // With width 5, a pair at row 1 column 2 and row 3 column 4 reads
                                // indices 1*5+4 = 9 and 3*5+2 = 17.
                                val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                                result[state.pos] = table!![firstIndex]
                                result[state.pos + 1] = table[secondIndex]
                            }
                        } else {
                            // After the table step set decodeIndexB to 121, decodeIndexA becomes
                            // (121 + 31) % 128 = 24; this is the only place that changes the
                            // branch the final pass takes.
                            val counter = decodeIndexB + 31
                            decodeIndexA = counter % 128
                            // Subtracting byte1 reverses a shift by the same amount.
                            result[state.pos] = (state.charA.code - byte1).toChar()
                            result[state.pos + 1] = (state.charB.code - byte1).toChar()
                        }
                        // Steps by two so each character is read once, as part of one pair.
                        state.pos += 2
                    }
                }
                var index = 0
                while (index < byte3) {
                    // decodeIndexA does not change inside this loop, so counter and the branch are
                    // the same on every pass. From a fresh start counter is 105, or 129 after a
                    // doubled pair, both odd, so each character is XORed.
                    val counter = decodeIndexA + 105
                    decodeIndexB = counter % 128
                    if (counter % 2 == 0) {
                        // An even counter ORs the bits in and jumps 61 positions, touching only
                        // indices 0, 61, 122 and so on.
                        result[index] = (result[index].code or 0x6646).toChar()
                        index += 61
                        continue
                    }
                    // XOR is its own inverse: applying the same value again restores the original
                    // character.
                    result[index] = (result[index].code xor 0x359a).toChar()
                    index++
                }
                short[0] = String(result)
            }

            /**
             * Companion counters shared by every call and every Decoder; each update keeps them
             * between 0 and 127.
             */
            private var decodeIndexA: Int = 0
            private var decodeIndexB: Int = 1
            /**
             * Used only after passing through the reflective mapping, whose result code becomes
             * the grid width.
             */
            private var charKey: Char = '\ub738'
            /**
             * Starts as an empty, non-null array, so the mapping loop runs with no entries but the
             * mapped table is still set.
             */
            private var charTable: CharArray? = charArrayOf()


            /**
             * Builds out[0] byte by byte: the first byte is base + 107, and each later byte adds
             * the next EMPTY_BYTES value, read from offset + 5 onward; the array holds count * 4 +
             * 1 bytes.
             */
            private fun buildString(base: Int, offset: Int, count: Short, out: Array<Any?>) {
                var value: Int = base + 107
                var index: Int = offset + 4
                val bytes: ByteArray? = EMPTY_BYTES
                val length: Int = count * 4 + 1
                val bytes2 = ByteArray(length)
                val last: Int = length - 1
                var position = 0
                if (bytes == null) {
                    value += last
                }
                while (true) {
                    // toByte keeps only the low eight bits of the running sum.
                    bytes2[position] = value.toByte()
                    // The loop ends after writing the last byte, so with count 0 it returns on its
                    // first pass without indexing the source array.
                    if (position == last) {
                        // String(byte[], int) builds each char from the given high byte, here 0,
                        // and the byte's low eight bits, so every char lies between 0 and 255.
                        out[0] = java.lang.String(bytes2, 0).toString()
                        return
                    }
                    index++
                    val b: Byte = bytes!![index]
                    position++
                    value += b
                }
            }
        }

        public val items: List<Tagged<Token, Int>> = items

        /**
         * hashCode uses the same items list, so equal Decoders always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Decoder) {
                if (items == other.items) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int = items.hashCode()

        override fun toString(): String {
            val builder = StringBuilder()
            // The key, an empty encoded array and a length of 18 plus the sign of the timeout are
            // passed to decode, which writes the prefix into out.
            val key = (TextUtils.indexOf("", "", 0) + 29).toByte()
            val encoded = charArrayOf()
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val length = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 18
            val out = arrayOfNulls<Any>(1)
            decode(key, encoded, length, out)
            // The prefix is interned, then the list's own toString and a closing parenthesis
            // follow.
            return builder.append((out[0] as String).intern()).append(items).append(')').toString()
        }

    }

    /**
     * A member-less singleton implementation that adds nothing to the interface.
     */
    public object Empty : sendMsgToServer
}
