/*
 * Holds a named, versioned configuration (through BaseConfig) whose bundlesProvider block Gson
 * fills from the JSON key "bundlesProvider". The nested BundlesProvider carries three optional
 * values and defines equality and hashing over exactly those three. Its toString builds its labels
 * at call time with decodeString. decodeString resolves helper methods by reflection, names them
 * with decodeName, and caches them in ReflectionCache.methodCache. The counters in the companion
 * object are shared by every instance and change on each call to equals, hashCode, toString and
 * decodeString.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The name and version go straight to BaseConfig. Only bundlesProvider is declared here, and it is
 * non-null in Kotlin.
 */
class BundlesProviderConfig(
    name: String,
    version: String,
    @SerializedName("bundlesProvider") @JvmField val bundlesProvider: BundlesProvider
) : BaseConfig(name, version) {

    /**
     * All three values default to null, so a JSON object without some of these keys still yields
     * an instance with those fields null.
     */
    class BundlesProvider(
        @SerializedName("receiver") @JvmField val receiver: String? = null,

        @SerializedName("provider") @JvmField val provider: String? = null,
        @SerializedName("providerData") @JvmField val providerData: JsonObject? = null
    ) {
        /**
         * The state here is per class, not per instance. The counters are kept in 0..127 by the %
         * 128 on every write.
         */
        companion object {
            /**
             * decodeName adds this table into its running value only when its count argument is
             * above zero. Every call in this file passes count 0, so the table is not indexed by
             * those calls.
             */
            @JvmField
            val nameBytes: ByteArray = byteArrayOf()
            const val NAME_KEY = 49
            private var cipherCounter = 0
            private var cipherStep = 1
            private var flowStep = 0
            private var flowCounter = 1
            /**
             * Passed through the same reflective char mapping as the alphabet. The result becomes
             * the width that turns a row and column into an index (row * width + column).
             */
            private var cipherKey = '\uB739'
            /**
             * When non-null, decodeString maps each char through a reflective helper before using
             * it. The array stored here is not replaced.
             */
            private var cipherAlphabet: CharArray? = charArrayOf()

            // Decodes an encrypted literal pair by pair through reflectively loaded cipher helpers.
            private fun decodeString(shift: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
                // A fresh CipherState per call. This method itself writes only index, firstChar
                // and secondChar. The row and column fields read further down are whatever state
                // holds after the reflective calls that receive it.
                val state = CipherState()
                var alphabet = cipherAlphabet
                if (alphabet != null) {
                    val size = alphabet.size
                    val mapped = CharArray(size)
                    for (i in 0 until size) {
                        val c = alphabet[i]
                        val mappedChar: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // The same cache key is used for the width lookup below, so whichever
                            // lookup runs first stores the Method and the other reuses it.
                            var method = ReflectionCache.methodCache.get(-270175727)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    2 - MotionEvent.axisFromString(""),
                                    (Color.rgb(0, 0, 0) + 16821675).toChar(),
                                    1269 - Color.alpha(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                // decodeName with count 0 and start 1 yields a one-char name whose
                                // code is 110 - 1 = 109. The method is looked up as taking a
                                // single primitive int.
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-270175727, method)
                            }
                            mappedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in an
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // helper's own exception instead of the wrapper.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[i] = mappedChar
                    }
                    val step = cipherCounter + 79
                    // Keeps cipherStep in 0..127. cipherStep later picks the branch of the final
                    // loop, so these writes can affect the output.
                    cipherStep = step % 128
                    alphabet = mapped
                }
                val key = cipherKey
                val width: Char
                try {
                    val args = arrayOf<Any?>(key.code)
                    var method = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - KeyEvent.keyCodeFromString(""),
                            (TextUtils.lastIndexOf("", '0', 0) + 44460).toChar(),
                            1269 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    // width is the mapped key as a char. Its code is used as the row length for
                    // every index computed below.
                    width = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val decoded = CharArray(length)
                val end: Int
                // An odd length leaves one unpaired last char, which only has shift removed. For
                // example, length 5 gives end 4: pairs at 0-1 and 2-3, then decoded[4] =
                // encoded[4] - shift.
                if (length % 2 != 0) {
                    end = length - 1
                    decoded[end] = (encoded[end].code - shift).toChar()
                } else {
                    end = length
                }
                // Pairs are handled only if there are at least two chars. A length of 0 or 1 skips
                // straight to the final pass.
                if (end > 1) {
                    val step = cipherCounter + 67
                    cipherStep = step % 128
                    state.index = 0
                    while (state.index < end) {
                        state.firstChar = encoded[state.index]
                        state.secondChar = encoded[state.index + 1]
                        // Two equal chars in a pair are not looked up in the alphabet. Each simply
                        // has shift subtracted.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (state.firstChar.code - shift).toChar()
                            decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                            val step2 = cipherCounter + 97
                            cipherStep = step2 % 128
                        } else {
                            val column: Int
                            try {
                                // The same state object fills most slots, with width.code in every
                                // third slot. The array order must match the 13-parameter
                                // signature passed to getMethod below.
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = width.code
                                args[10] = state
                                args[9] = state
                                args[8] = width.code
                                args[7] = state
                                args[6] = state
                                args[5] = width.code
                                args[4] = state
                                args[3] = state
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(540449222)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        (50484 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                        320 - View.resolveSize(0, 0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    // start 0 makes the name's single char code 110 - 0 = 110.
                                    decodeName(0, 0, 0, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(540449222, method)
                                }
                                column = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // The two-lookup branch is taken when the value returned by the
                            // reflective call equals the second column held in state.
                            if (column == state.secondColumn) {
                                val step2 = cipherStep + 71
                                cipherCounter = step2 % 128
                                val position: Int
                                try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = width.code
                                    args[8] = state
                                    args[7] = width.code
                                    args[6] = width.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = width.code
                                    args[2] = width.code
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionCache.methodCache.get(-761177570)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass(
                                            3 - KeyEvent.normalizeMetaState(0),
                                            (Process.getGidForName("") + 12496).toChar(),
                                            1577 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                        ) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        // start 3 gives a single char of code 107. The
                                        // 11-parameter signature must line up with the args array
                                        // order above.
                                        decodeName(0, 0, 3, name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache.put(-761177570, method)
                                    }
                                    position = (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // Only the first output char comes from the reflective position.
                                // The second is the plain row-major index of the second char's row
                                // and column.
                                val second = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = alphabet!![position]
                                decoded[state.index + 1] = alphabet[second]
                            } else if (state.firstRow != state.secondRow) {
                                val first = state.firstRow * width.code + state.secondColumn
                                val second = state.secondRow * width.code + state.firstColumn
                                decoded[state.index] = alphabet!![first]
                                decoded[state.index + 1] = alphabet[second]
                                val step2 = cipherStep + 31
                                cipherCounter = step2 % 128
                            } else {
                                // In the same row, both columns move one step left and wrap.
                                // Adding width - 1 instead of subtracting 1 keeps the value
                                // non-negative: with width 5, column 0 becomes (0+5-1)%5 = 4, and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val first = state.firstRow * width.code + state.firstColumn
                                val second = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = alphabet!![first]
                                decoded[state.index + 1] = alphabet[second]
                            }
                        }
                        // Advances by a whole pair. end is always even, so index never reaches the
                        // unpaired last char.
                        state.index += 2
                    }
                }
                // The parity of cipherStep + 67 picks the branch. This loop writes cipherCounter
                // but not cipherStep, so every pass takes the same branch for a given call.
                var i = 0
                while (i < length) {
                    val step = cipherStep + 67
                    cipherCounter = step % 128
                    // On the even branch, every char is XORed with 0x359a in turn, one index at a
                    // time.
                    if (step % 2 == 0) {
                        decoded[i] = (decoded[i].code xor 0x359a).toChar()
                        i++
                        continue
                    }
                    // On the odd branch, the bits of 0x3f2f are ORed in and the index jumps by 43.
                    // Only positions 0, 43, 86 and so on are touched.
                    decoded[i] = (decoded[i].code or 0x3f2f).toChar()
                    i += 43
                }
                out[0] = String(decoded)
            }

            /**
             * Builds a string of count * 2 + 1 chars. The first byte is 110 - start, and each
             * following byte adds the next entry of nameBytes, starting at index 4 - offset * 3.
             * With count 0 the loop writes one byte and returns before reading the table.
             */
            private fun decodeName(offset: Short, count: Byte, start: Byte, out: Array<Any?>) {
                var index = 3 - offset * 3
                val source: ByteArray? = nameBytes
                val size = count * 2 + 1
                var value = 110 - start
                val result = ByteArray(size)
                var position: Int
                if (source == null) {
                    // Only reached for a null table; it folds the starting index into the first
                    // value.
                    value = index + value
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    if (next == size) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    value += source!![index]
                    position = next
                }
            }
        }

        /**
         * Two instances are equal when receiver, provider and providerData are all equal. The
         * first two are compared as strings, providerData through JsonObject.equals. The flowStep
         * writes do not change the result.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                flowStep = (flowCounter + 87) % 128
                return true
            }
            if (other !is BundlesProvider) {
                return false
            }
            if (receiver != other.receiver) {
                return false
            }
            if (provider != other.provider) {
                flowStep = (flowCounter + 117) % 128
                return false
            }
            if (providerData != other.providerData) {
                flowStep = (flowCounter + 19) % 128
                return false
            }
            return true
        }

        /**
         * Uses the same three fields as equals, so equal instances hash alike. A null field counts
         * as 0. For example, with all three fields null the result is (0*31 + 0)*31 + 0 = 0.
         */
        override fun hashCode(): Int {
            flowStep = (flowCounter + 87) % 128
            val hashCode = if (receiver != null) {
                receiver.hashCode()
            } else {
                flowStep = (flowCounter + 49) % 128
                0
            }
            val hashCode2 = if (provider != null) {
                val providerHash = provider.hashCode()
                // This write to flowCounter is the only one in this class. It feeds the next
                // flowStep computed from flowCounter in equals, hashCode or toString.
                flowCounter = (flowStep + 103) % 128
                providerHash
            } else {
                0
            }
            return (((hashCode * 31) + hashCode2) * 31) + (providerData?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val sb = StringBuilder()
            // Each label is decoded with its own shift and length, both computed here from
            // platform calls.
            val shift = (107 - View.getDefaultSize(0, 0)).toByte()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign of the scroll friction adds -1, 0 or 1 to 24. A positive friction gives a
            // 25-char label.
            val length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 24
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, charArrayOf(), length, out)
            val sb2 = sb.append((out[0] as String).intern()).append(receiver)
            val shift2 = (41 - Color.blue(0)).toByte()
            // A tap timeout below 65536 shifts to 0, which leaves a length of 11.
            val length2 = 11 - (ViewConfiguration.getTapTimeout() shr 16)
            val out2 = arrayOfNulls<Any>(1)
            decodeString(shift2, charArrayOf(), length2, out2)
            val sb3 = sb2.append((out2[0] as String).intern()).append(provider)
            val shift3 = (39 - View.resolveSize(0, 0)).toByte()
            // A fading edge length below 65536 shifts to 0, which leaves a length of 15.
            val length3 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 15
            val out3 = arrayOfNulls<Any>(1)
            decodeString(shift3, charArrayOf(), length3, out3)
            // The output follows the pattern label, receiver, label, provider, label,
            // providerData, then a closing parenthesis. Null fields are appended as the text
            // "null".
            val str = sb3.append((out3[0] as String).intern()).append(providerData).append(')').toString()
            val step = flowCounter + 29
            flowStep = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return str
        }
    }
}
