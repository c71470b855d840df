/*
 * Defines a request body that carries an operator id, shortcode and MSISDN. The outer request
 * passes baseUrl to BaseRequest and wraps the other three values in a nested VersionsSyncData,
 * which Gson serializes under the getVersionsSyncData key. VersionsSyncData compares and hashes by
 * those three fields. Its toString joins them with text segments produced by decodeSpri.
 * decodeSpri maps a stored key table through methods found by reflection and cached in
 * ReflectionCache, substitutes input chars in pairs using that table as a grid, and then XORs
 * every char; decodeName supplies the reflected method names.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * Only baseUrl goes to the superclass, while the three nullable values are forwarded unchanged to
 * VersionsSyncData.
 */
class VersionsSyncRequest constructor(
    baseUrl: String,
    operatorId: String?,
    shortcode: String?,
    msisdn: String?
) : BaseRequest(baseUrl) {
    @JvmField
    @SerializedName("getVersionsSyncData")
    val versionsSyncData: VersionsSyncData = VersionsSyncData(operatorId, shortcode, msisdn)

    /**
     * Operator data sent under the getVersionsSyncData key.
     *
     * @param operatorId the operator id
     * @param shortcode the operator shortcode
     * @param msisdn the MSISDN
     */
    class VersionsSyncData constructor(
        @JvmField
        @SerializedName("operatorId")
        val operatorId: String?,
        @JvmField
        @SerializedName("shortcode")
        val shortcode: String?,
        @JvmField
        @SerializedName("msisdn")
        val msisdn: String?,
    ) {
        // Two instances are equal when all three fields match under Kotlin's null-safe ==, so two
        // null msisdn values count as equal.
        override fun equals(other: Any?): Boolean {
            // The identity check returns before the type check; the counter updates inside it do
            // not affect the result.
            if (this === other) {
                var step = cursorD + 21
                cursorC = step % 128
                step = cursorC + 85
                cursorD = step % 128
                return true
            }
            if (other !is VersionsSyncData) {
                return false
            }
            if (
                this.operatorId != other.operatorId ||
                this.shortcode != other.shortcode ||
                this.msisdn != other.msisdn
            ) {
                return false
            }
            return true
        }

        // Hashes the fields in the same order equals compares them, with a null field counting as
        // 0. For example, with operatorId hash h and the other two fields null, the result is
        // (h*31 + 0)*31 + 0 = 961*h, and all-null fields give 0.
        override fun hashCode(): Int {
            var step = cursorD + 35
            cursorC = step % 128
            val result = operatorId?.hashCode() ?: 0
            var shortcodeHash = 0
            if (shortcode != null) {
                shortcodeHash = shortcode.hashCode()
                step = cursorD + 35
                cursorC = step % 128
            }
            // Both steps may overflow Int and wrap, which keeps the hash deterministic.
            var hash = result * 31
            hash = (hash + shortcodeHash) * 31
            hash += msisdn?.hashCode() ?: 0
            return hash
        }

        // Each decodeSpri result is interned before it is appended, and the text ends with a
        // literal ')'.
        override fun toString(): String {
            val pointLength = PointF.length(0.0f, 0.0f)
            val text = StringBuilder()
                .append(decodeSpri(b = (42 - Color.argb(0, 0, 0, 0)).toByte(), input = charArrayOf(), length = 34 - TextUtils.getOffsetBefore("", 0)).intern())
                .append(this.operatorId)
                .append(decodeSpri(b = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 14).toByte(), input = charArrayOf(), length = TextUtils.indexOf("", '0', 0, 0) + 13).intern())
                .append(this.shortcode)
                .append(decodeSpri(b = (TextUtils.getOffsetBefore("", 0) + 105).toByte(), input = charArrayOf(), length = Gravity.getAbsoluteGravity(0, 0) + 9).intern())
                .append(this.msisdn)
                .append(')')
                .toString()
            val step = cursorD + 3
            cursorC = step % 128
            return text
        }

        // cursorA to cursorD are shared mutable counters. Each update takes a non-negative sum
        // modulo 128, so a counter stays in 0..127 after any write.
        companion object {
            /**
             * Used at the name lookup for the same-column case: 155 and 7 gives 3, and 3 - 3 gives
             * an offset of 0.
             */
            const val seed: Int = 155
            private var cursorA: Int = 0
            private var cursorB: Int = 1

            @JvmField
            val encodedBytes: ByteArray = byteArrayOf()

            /**
             * Decodes an obfuscated string: pairs of chars are substituted through the key
             * table (a digraph cipher), then every char is XORed.
             */
            private fun decodeSpri(b: Byte, input: CharArray, length: Int): String {
                // One CipherState holds the current pair index, the two chars and their row and
                // column fields for the whole decode.
                val state = CipherState()
                var table = keyChars
                // Every call builds a fresh mapped copy of keyChars. Only the local table is
                // replaced, so keyChars itself never changes.
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    var i = 0
                    while (i < size) {
                        val loopStep = cursorA + 39
                        cursorB = loopStep % 128
                        val source = table[i]
                        // Each table char's code is passed to a static method taking an int, and
                        // the Char it returns is stored at the same position.
                        mapped[i] = try {
                            // The method is looked up by reflection only when the cache has no
                            // entry for this key, and is stored afterwards so later chars and
                            // calls reuse it.
                            var method: Any? = ReflectionCache.methods.get(-270175727)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    2 - TextUtils.indexOf("", '0'),
                                    (44459 - KeyEvent.keyCodeFromString("")).toChar(),
                                    1269 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                val nameStart = (-encodedBytes[2]).toByte()
                                val nameOffset = (nameStart - 1).toByte()
                                method = owner.getMethod(
                                    decodeName(nameStart.toShort(), nameOffset.toShort(), nameOffset),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-270175727, method)
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException;
                            // rethrowing its cause surfaces the original exception, or the
                            // exception itself when there is no cause.
                            throw e.cause ?: e
                        }
                        i++
                    }
                    val step = cursorB + 23
                    cursorA = step % 128
                    table = mapped
                }

                val keySource = keyChar
                // The grid width is keyChar passed through the same cached method under the same
                // key. Table positions below are found as row * width + col.
                val width: Int = try {
                    var method: Any? = ReflectionCache.methods.get(-270175727)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.resolveClass(
                            4 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (MotionEvent.axisFromString("") + 44460).toChar(),
                            1269 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val nameStart = (-encodedBytes[2]).toByte()
                        val nameOffset = (nameStart - 1).toByte()
                        method = owner.getMethod(
                            decodeName(nameStart.toShort(), nameOffset.toShort(), nameOffset),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-270175727, method)
                    }
                    ((method as Method).invoke(null, keySource.code) as Char).code
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val output = CharArray(length)
                val pairLength: Int
                // An odd length leaves one char without a partner, so it is shifted by b alone.
                // For length 9, pairLength is 8, output[8] = input[8] - b, and pairs cover indices
                // 0..7.
                if (length % 2 != 0) {
                    val step = cursorA + 123
                    cursorB = step % 128
                    pairLength = length - 1
                    output[pairLength] = (input[pairLength].code - b).toChar()
                } else {
                    pairLength = length
                }

                // Chars are handled two at a time, and state.index always points at the first char
                // of the current pair.
                if (pairLength > 1) {
                    state.index = 0
                    while (state.index < pairLength) {
                        val step = cursorB + 113
                        cursorA = step % 128
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // A pair of identical chars does not use the grid; each char is just
                        // lowered by b.
                        if (state.first == state.second) {
                            output[state.index] = (state.first.code - b).toChar()
                            output[state.index + 1] = (state.second.code - b).toChar()
                        } else {
                            // state is passed in several argument positions together with width.
                            // The row and column fields read below are read from state after this
                            // call, and its result chooses the branch by comparing with
                            // state.col1.
                            val column: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, state, state, width, state,
                                    state, width, state, state, width, state
                                )
                                var method: Any? = ReflectionCache.methods.get(540449222)
                                if (method == null) {
                                    val realtime = SystemClock.elapsedRealtime()
                                    val owner = ReflectionCache.resolveClass(
                                        43 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        (50484 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                        (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 319
                                    ) as Class<*>
                                    val nameStart = (encodedBytes[2] + 1).toByte()
                                    method = owner.getMethod(
                                        decodeName(nameStart.toShort(), nameStart.toShort(), nameStart),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(540449222, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            // When the result equals col1, the first output char comes from an
                            // index computed by a second reflected method, and the second output
                            // char is the table cell at (row1, col1).
                            if (column == state.col1) {
                                val sourceIndex: Int = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width, width, state, state,
                                        width, width, state, width, state
                                    )
                                    var method: Any? = ReflectionCache.methods.get(-761177570)
                                    if (method == null) {
                                        val owner = ReflectionCache.resolveClass(
                                            3 - TextUtils.getTrimmedLength(""),
                                            (TextUtils.indexOf("", '0', 0, 0) + 12496).toChar(),
                                            TextUtils.indexOf("", "") + 1577
                                        ) as Class<*>
                                        val nameStart = (seed and 7).toByte()
                                        val nameOffset = (nameStart - 3).toByte()
                                        method = owner.getMethod(
                                            decodeName(nameStart.toShort(), nameOffset.toShort(), nameOffset),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The second char of the pair is the table cell at row row1 and
                                // column col1.
                                val pairIndex = state.row1 * width + state.col1
                                output[state.index] = table!![sourceIndex]
                                output[state.index + 1] = table!![pairIndex]
                            } else if (state.row2 == state.row1) {
                                val rowStep = cursorB + 61
                                cursorA = rowStep % 128
                                // Adding width before subtracting 1 keeps the value non-negative
                                // before the modulo. These writes change col1 and col2 in state as
                                // well.
                                state.col2 = (state.col2 + width - 1) % width
                                state.col1 = (state.col1 + width - 1) % width
                                output[state.index] = table!![state.row2 * width + state.col2]
                                output[state.index + 1] = table!![state.row1 * width + state.col1]
                            } else {
                                // When the chars differ in both row and column, each output takes
                                // its own row with the other char's column, that is, the opposite
                                // corners of their rectangle.
                                output[state.index] = table!![state.row2 * width + state.col1]
                                output[state.index + 1] = table!![state.row1 * width + state.col2]
                            }
                        }
                        // This moves on to the next pair. The loop stops once index reaches
                        // pairLength, which is even, so index + 1 never passes the paired part.
                        state.index += 2
                    }
                }

                // The XOR runs over all length positions, including an odd trailing char, and is
                // applied after the pair substitution.
                for (i in 0 until length) {
                    output[i] = (output[i].code xor 13722).toChar()
                }

                return String(output)
            }

            /** Rebuilds a reflected method name from [encodedBytes]. */
            private fun decodeName(start: Short, count: Short, offset: Byte): String {
                // Both index and size grow in steps of three from the arguments. With count -2,
                // size is 1 + 6 = 7 bytes, and with offset 0 reading starts at index 4.
                var index = offset * 3 + 4
                val size = 1 - count * 3
                val bytes: ByteArray? = encodedBytes
                // The first byte is 110 - start. Each later byte subtracts the next entry of
                // encodedBytes from the running value, so the name is built from differences.
                var value = 110 - start
                val result = ByteArray(size)
                var position: Int
                // When there is no byte source, the starting value comes from index and size
                // instead, and the read position moves one step ahead.
                if (bytes == null) {
                    value = index + -size
                    position = 0
                    index++
                } else {
                    position = 0
                }
                // The loop writes the current value before checking the end, so a size of 1
                // returns a one-char name without reading encodedBytes.
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    if (next == size) {
                        // each byte becomes a char with a zero high byte
                        return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    }
                    // value is an Int, and only its low byte is kept by toByte when it is stored
                    // in result.
                    value += -bytes!![index]
                    position = next
                    index++
                }
            }

            private var cursorC: Int = 1
            private var cursorD: Int = 0

            /**
             * After the reflected mapping, this char gives the grid width used for every row and
             * column calculation in decodeSpri.
             */
            private var keyChar: Char = '\ub739'
            /**
             * This is the source grid for substitution. decodeSpri reads it on every call and maps
             * it into a local copy, and stays null-tolerant only up to the table!! reads.
             */
            private var keyChars: CharArray? = charArrayOf()
        }
    }
}
