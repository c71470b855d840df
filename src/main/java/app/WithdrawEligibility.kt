/*
 * Holds a withdrawal-eligibility record whose properties Gson fills from the JSON keys named in
 * each SerializedName, and gives it value semantics through equals and hashCode over all eight
 * properties. toString builds its text from eight labels, each produced by decodeString and
 * interned, followed by the matching property value and a closing brace. decodeString turns its
 * arguments into a string through a pair-substitution routine, calling helper methods that it
 * finds by reflection and caches in ReflectionCache.methods under integer keys. decodeName builds
 * the names of those helper methods from nameBytes, so decodeName must run before the first
 * getMethod call for each cache key.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null; amount and the two fee properties are kept as strings, not numbers.
 */
class WithdrawEligibility(
    @SerializedName("registered") var registered: Boolean? = null,
    @SerializedName("validationId") var validationId: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("processFee") var processFee: String? = null,
    @SerializedName("serviceFee") var serviceFee: String? = null,
    @SerializedName("eligible") var eligible: Boolean? = null,
    @SerializedName("eligibleWithWithdrawFee") var eligibleWithWithdrawFee: Boolean? = null,
    @SerializedName("onlyNeedsWithWithdrawFee") var onlyNeedsWithWithdrawFee: Boolean? = null
) {
    /**
     * Each label comes from its own decodeString call with an empty encoded array and a fresh
     * one-element out array, and is read back from out[0] before the property value is appended.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        // The sign expression gives -1, 0 or 1, so the length passed here is 11, 12 or 13
        // depending on complexToFraction's result.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val out0 = arrayOfNulls<Any>(1)
        decodeString(
            (MotionEvent.axisFromString("") + 102).toByte(),
            charArrayOf(),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 12,
            out0
        )
        // intern() returns the pooled instance of the label, so repeated toString calls share one
        // copy of each label.
        builder.append((out0[0] as String).intern()).append(registered)

        val out1 = arrayOfNulls<Any>(1)
        decodeString(
            (2 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            charArrayOf(),
            15 - TextUtils.getTrimmedLength(""),
            out1
        )
        builder.append((out1[0] as String).intern()).append(validationId)

        val out2 = arrayOfNulls<Any>(1)
        decodeString(
            (50 - TextUtils.indexOf("", '0')).toByte(),
            charArrayOf(),
            Color.green(0) + 9,
            out2
        )
        builder.append((out2[0] as String).intern()).append(amount)

        // Same sign pattern on uptime: a positive uptime adds 1 to 27, zero adds 0, a negative
        // value subtracts 1, and the result is cast to Byte for the offset.
        val uptimeMillis = SystemClock.uptimeMillis()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(
            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 27).toByte(),
            charArrayOf(),
            TextUtils.getOffsetAfter("", 0) + 13,
            out3
        )
        builder.append((out3[0] as String).intern()).append(processFee)

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val maxVolume = AudioTrack.getMaxVolume()
        val out4 = arrayOfNulls<Any>(1)
        decodeString(
            (73 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte(),
            charArrayOf(),
            14 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            out4
        )
        builder.append((out4[0] as String).intern()).append(serviceFee)

        val out5 = arrayOfNulls<Any>(1)
        decodeString(
            (9 - Color.green(0)).toByte(),
            charArrayOf(),
            KeyEvent.getModifierMetaStateMask().toByte() + 12,
            out5
        )
        builder.append((out5[0] as String).intern()).append(eligible)

        val minVolume = AudioTrack.getMinVolume()
        val out6 = arrayOfNulls<Any>(1)
        decodeString(
            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 42).toByte(),
            charArrayOf(),
            26 - Color.alpha(0),
            out6
        )
        builder.append((out6[0] as String).intern()).append(eligibleWithWithdrawFee)

        val out7 = arrayOfNulls<Any>(1)
        decodeString(
            (114 - TextUtils.getCapsMode("", 0, 0)).toByte(),
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 28,
            out7
        )
        // The final label and value are followed by '}' and the builder is returned as one string;
        // null properties appear as the text "null" through StringBuilder.append.
        return builder.append((out7[0] as String).intern()).append(onlyNeedsWithWithdrawFee).append('}').toString()
    }

    
    /**
     * Two records are equal only when all eight properties match; Kotlin's != on nullable values
     * calls equals, so two nulls count as equal and a null never equals a non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawEligibility) return false
        val that = other
        if (this.registered != that.registered) return false
        if (this.validationId != that.validationId) return false
        if (this.amount != that.amount) return false
        if (this.processFee != that.processFee) return false
        if (this.serviceFee != that.serviceFee) return false
        if (this.eligible != that.eligible) return false
        if (this.eligibleWithWithdrawFee != that.eligibleWithWithdrawFee) return false
        if (this.onlyNeedsWithWithdrawFee != that.onlyNeedsWithWithdrawFee) return false
        return true
    }

    
    /**
     * Combines the eight property hashes in declaration order with the usual multiplier 31, using
     * 0 for null, so records that equals treats as equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = if (registered != null) registered.hashCode() else 0
        result = 31 * result + (if (validationId != null) validationId.hashCode() else 0)
        result = 31 * result + (if (amount != null) amount.hashCode() else 0)
        result = 31 * result + (if (processFee != null) processFee.hashCode() else 0)
        result = 31 * result + (if (serviceFee != null) serviceFee.hashCode() else 0)
        result = 31 * result + (if (eligible != null) eligible.hashCode() else 0)
        result = 31 * result + (if (eligibleWithWithdrawFee != null) eligibleWithWithdrawFee.hashCode() else 0)
        result = 31 * result + (if (onlyNeedsWithWithdrawFee != null) onlyNeedsWithWithdrawFee.hashCode() else 0)
        return result
    }

    companion object {
        /**
         * Byte source that decodeName reads its deltas from; exposed as a plain static field
         * through JvmField.
         */
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Masked with 1 and 0xb to form the first argument passed to decodeName.
         */
        @JvmField
        val nameKey: Int = 215

        /**
         * Its char code goes through the reflective one-int helper, and the returned char's code
         * becomes the grid width used for every row and column computation in decodeString.
         */
        private var sizeSeed: Char = '\ub73a'
        /**
         * Used as the grid of characters that decoded pairs are looked up in, after each entry has
         * been passed through the one-int helper.
         */
        private var encodedAlphabet: CharArray? = charArrayOf()

        // Decodes a pair-substitution encoded string into out[0]; the cipher helpers are looked up by reflection.
        private fun decodeString(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // A fresh state per call holds the current pair index, the two characters and their
            // row and column values, so concurrent calls do not share pair state.
            val state = CipherState()
            var alphabet = encodedAlphabet
            // When the alphabet exists, every character is passed through the reflective helper
            // into a new array; the companion field itself is not changed, so the same transform
            // runs again on every call.
            if (alphabet != null) {
                val decodedAlphabet = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    val args = arrayOf<Any?>(alphabet[index].code)
                    val transformed = try {
                        // The Method is looked up once and cached under this key; on a miss the
                        // class is loaded, the one-character name is built, and the method taking
                        // a single int is resolved and stored.
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 3,
                                (44459 - Color.green(0)).toChar(),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1268
                            ) as Class<*>
                            val first = (nameKey and 1).toByte()
                            val second = (first - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps a failure thrown by the helper, so its cause is
                        // rethrown when present; otherwise the original throwable is rethrown
                        // unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedAlphabet[index] = transformed
                }
                alphabet = decodedAlphabet
            }

            // The grid width is computed once per call, before any pair is handled, because every
            // index computation below multiplies by it.
            val squareSize = try {
                val args = arrayOf<Any?>(sizeSeed.code)
                // This lookup shares key -270175727 with the alphabet loop, so whichever runs
                // first fills the cache and the other reuses the same single-int method.
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val type = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 44459).toChar(),
                        1269 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val first = (nameKey and 1).toByte()
                    val second = (first - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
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

            // The output has exactly length chars; encoded is read only up to index length - 1.
            val output = CharArray(length)
            val pairLength: Int
            // An odd length leaves one unpaired last character, which is shifted by offset alone;
            // for length 13, pairLength is 12 and output[12] = encoded[12] - offset.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (encoded[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }

            // Walks encoded two characters at a time, writing each decoded pair to the same two
            // positions in output.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Only pairs of two different characters go through the grid; identical pairs
                    // take the plain offset shift in the else branch.
                    if (state.firstChar != state.secondChar) {
                        val position = try {
                            // The state object is passed in several argument slots together with
                            // the grid width, matching the thirteen parameter types resolved
                            // below.
                            val args = arrayOf<Any?>(
                                state, state, squareSize.code, state, state, squareSize.code,
                                state, state, squareSize.code, state, state, squareSize.code, state
                            )
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.loadClass(
                                    43 - TextUtils.getTrimmedLength(""),
                                    (TextUtils.lastIndexOf("", '0', 0) + 50485).toChar(),
                                    321 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), second, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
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
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }

                        // The branches below choose the grid rule for the pair from the row and
                        // column values held in state; in this branch, the first index comes from
                        // a second reflective helper, and the second index is computed directly.
                        if (position == state.col2) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, squareSize.code, squareSize.code, state, state,
                                    squareSize.code, squareSize.code, state, squareSize.code, state
                                )
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val type = ReflectionCache.loadClass(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 12494).toChar(),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 1577
                                    ) as Class<*>
                                    val first = (nameKey and 0xb).toByte()
                                    val second = (first - 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toShort(), second, nameOut)
                                    method = type.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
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
                            // Grid cells are stored row by row, so a cell's index is row times
                            // width plus column; with width 5, row 2, column 3 gives 13.
                            val secondIndex = state.row2 * squareSize.code + state.col2
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same row: shift both columns back by one
                            state.col1 = (state.col1 + squareSize.code - 1) % squareSize.code
                            state.col2 = (state.col2 + squareSize.code - 1) % squareSize.code
                            val firstIndex = state.row1 * squareSize.code + state.col1
                            val secondIndex = state.row2 * squareSize.code + state.col2
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle: swap the columns
                            val firstIndex = state.row1 * squareSize.code + state.col2
                            val secondIndex = state.row2 * squareSize.code + state.col1
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    } else {
                        // For identical characters, each one is shifted back by offset, and the
                        // grid is not used.
                        output[state.index] = (state.firstChar.code - offset).toChar()
                        output[state.index + 1] = (state.secondChar.code - offset).toChar()
                    }
                    // Advancing by two keeps the index on even positions, and the loop stops at
                    // pairLength, so the unpaired odd character written earlier is not
                    // overwritten.
                    state.index += 2
                }
            }

            // Every output character, including the unpaired last one, is XORed with 0x359a as the
            // final step before the string is built.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            // The result is handed back through out[0], not as a return value; callers cast it to
            // String.
            out[0] = String(output)
        }

        // Builds a reflective member name from nameBytes into out[0].
        private fun decodeName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            // Length is 1 - 2b; every caller in this file passes b = 0, so the name is one byte
            // long and the loop returns after writing it, without reading nameBytes.
            val length = 1 - b * 2
            var value = 110 - s
            val source = nameBytes
            var sourceIndex = 4 - s1 * 3
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            // With no source array, the starting value and index are taken from the computed
            // positions instead of from the 110 - s seed.
            if (source == null) {
                value = -sourceIndex + last
                sourceIndex++
                index = 0
            } else {
                index = 0
            }
            // Each later byte equals the previous value minus the next delta from nameBytes; the
            // loop writes the current byte first and returns once the last slot is filled.
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // This constructor makes one char from each byte with a zero high byte, so the
                    // name keeps exactly one char per byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![sourceIndex]
                sourceIndex++
                index = next
                // Subtracting the delta is done in Int and narrowed only when stored, so values
                // outside the byte range wrap when they are written to result.
                value = -delta + value
            }
        }
    }
}
