/*
 * Models a Gson-deserialized response whose "data" object carries a content string and an integer
 * version, and gives each level accessors, value equality, hashing and a text form. Each toString
 * builds its labels with decodeText. decodeText transforms character pairs over 16 rounds, with a
 * static method found by reflection doing the mixing, then advances a DecodeState through a second
 * reflected method. Both methods are cached in ReflectionCache.methods under fixed integer keys
 * that the outer class and Content share. decodeMethodName supplies the names given to getMethod,
 * and most methods also update per-companion counters whose only effect is on parity branches
 * inside those methods.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Response type whose single payload is the nested Content; equality and hashing delegate to that
 * payload, so two responses compare equal exactly when their Content values do.
 */
class ContentResponse : BaseResponse() {

    /**
     * Gson fills this from the JSON key "data" by reflection on the field, so the private var
     * needs no setter; it stays null when the key is absent.
     */
    @SerializedName(value = "data")
    private var data: Content? = null

    /**
     * Returns the deserialized payload after advancing the counters; for example, with counterB at
     * 0, step is 17 and counterA becomes 17, and the odd step skips the branch so the field is
     * returned.
     */
    fun data(): Content? {
        val step = counterB + 17
        counterA = step % 128
        val value = data
        // The counters only drive opaque branches; this one dereferences null.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Identity short-circuits first, then a type check. Kotlin's == on the two nullable Content
     * values is null-safe, so two responses with null data are equal, and otherwise Content.equals
     * decides. The counter writes do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        counterB = (counterA + 39) % 128
        if (this === other) return true
        if (other !is ContentResponse) return false
        if (data == other.data) return true
        counterB = (counterA + 23) % 128
        return false
    }

    /**
     * Stays consistent with equals: a null payload hashes to 0, matching the null-equals-null
     * case, and otherwise the Content hash is used. With counterA at its initial 1, step is 16,
     * counterB becomes 16 and the even step continues to the hash.
     */
    override fun hashCode(): Int {
        val step = counterA + 15
        counterB = step % 128
        val value = data
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            return 0
        }
        val hashCode = value.hashCode()
        counterB = (counterA + 55) % 128
        return hashCode
    }

    /**
     * Produces a decoded label, then the payload's own toString (or the text null when data is
     * null), then a closing parenthesis. The label length is 24 because MeasureSpec.getSize(0) is
     * 0.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixLength = 24 - View.MeasureSpec.getSize(0)
        val prefix = arrayOfNulls<Any>(1)
        decodeText(prefixLength, charArrayOf(), prefix)
        // intern returns the canonical pooled copy of the decoded label, so repeated calls share
        // one String instance for it.
        val text = builder.append((prefix[0] as String).intern()).append(data).append(')').toString()
        counterA = (counterB + 121) % 128
        return text
    }

    companion object {
        @JvmField
        val encodedBytes36: ByteArray = byteArrayOf()

        const val encodedLength: Int = 30

        /**
         * cipherCounterA and cipherCounterB are read and written only inside decodeText and do not
         * enter the computation of any decoded character.
         */
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        /**
         * Shared by every ContentResponse instance; because the start values and the added
         * constants are nonnegative, each % 128 write keeps these in 0..127.
         */
        private var counterB = 0
        private var counterA = 1
        /**
         * Key characters for decodeText: keyA and keyB enter the shift-add mixing after XOR with a
         * 64-bit constant cut to 16 bits by toInt().toChar(), while keyD and keyC are passed as
         * the last argument to the reflected round method for the low and high halves
         * respectively.
         */
        private var keyA = '\u9bf3'
        private var keyB = '\u1530'
        private var keyC = '\u1266'
        private var keyD = '\u5177'

        // Decodes the encoded pairs in 16 rounds each, using cipher methods loaded by reflection,
        // and stores the first `length` characters in result[0].
        private fun decodeText(length: Int, encoded: CharArray, result: Array<Any?>) {
            // DecodeState carries the read position; this method never increments state.index
            // itself, so the loop depends on the reflected call at the end of each pair to move it
            // forward.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            var step = cipherCounterA + 89
            cipherCounterB = step % 128
            // Each pass consumes encoded[index] and encoded[index + 1], so the encoded array must
            // have even length.
            while (state.index < encoded.size) {
                step = cipherCounterA + 95
                cipherCounterB = step % 128
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds:
                // 58224, 17721, -22782 and so on, reaching -589824 after the last round, all
                // within Int range.
                var sum = 58224
                step = cipherCounterA + 89
                cipherCounterB = step % 128
                // Each round first replaces the low half pair[1] using values derived from the
                // current high half, then replaces pair[0] using the new low half; swapping that
                // order would change every later round.
                for (round in 0 until 16) {
                    step = cipherCounterB + 109
                    cipherCounterA = step % 128
                    val low = pair[1]
                    // The mixed term adds the round value to the high half's code and XORs it with
                    // that code shifted left 4 plus the truncated keyA; shifted is the code
                    // shifted right 5 without sign, which stays within 0..2047 for a 16-bit char.
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (keyA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val lowResult: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = low.code
                        // Looks up the four-int round method under key -526705692. On a miss the
                        // class is loaded through ReflectionCache.loadClass, the name comes from
                        // decodeMethodName, and the Method is cached so later rounds and later
                        // calls skip the lookup.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 4,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40748).toChar(),
                                TextUtils.indexOf("", "") + 1565
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Seed 1 with offset and base 0 gives a one-character name built from
                            // 1 + 114 = 115, the same value Content's decodeMethodName produces
                            // for this cache key.
                            decodeMethodName(0, 0, 1, name)
                            method = cipherClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        // Static invocation: the receiver is null, the four boxed Ints map onto
                        // the int parameters, and the return value is unboxed as a Char.
                        lowResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original failure; a Throwable without a cause, such as one from the
                        // lookup itself, is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new low half is stored before the high half is mixed, since mixedHigh
                    // and shiftedHigh read pair[1].
                    pair[1] = lowResult
                    val high = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (keyB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val highResult: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyC.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = high.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            // This miss path reaches the same cache key with argument expressions
                            // computed differently. PointF.length(0, 0) is 0, so the sign term is
                            // 0 and the second argument becomes 40748.
                            val bits = 2 - ImageFormat.getBitsPerPixel(0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val cipherClass = ReflectionCache.loadClass(
                                bits,
                                (40748 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                1564 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            method = cipherClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        highResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = highResult
                    // Lowers the round value only after both halves are updated, so each round
                    // uses one value for both half-steps.
                    sum -= 40503
                }
                // The transformed pair is written back at the positions it was read from, so
                // decoded matches encoded in length and order.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The second cached method, key -935861298, takes two Object parameters and is
                    // called statically with the same DecodeState for both; this is where the read
                    // position advances.
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val typeId = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 22
                        val salt = TextUtils.indexOf("", "", 0, 0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val stateClass = ReflectionCache.loadClass(
                            typeId,
                            salt,
                            1604 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Seed 0 yields 114 as the single name value, matching Content's call with
                        // base 1 for the same key.
                        decodeMethodName(0, 0, 0, name)
                        method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length characters are kept; length must not exceed encoded.size, or
            // the String constructor throws IndexOutOfBoundsException.
            result[0] = String(decoded, 0, length)
        }

        // Builds a method name from encodedBytes36 and stores it in result[0].
        private fun decodeMethodName(offset: Byte, base: Int, seed: Byte, result: Array<Any?>) {
            // The output length is 1 - 2 * base, so each call here, all with base 0, yields one
            // byte. The loop writes seed + 114 into out[0], finds nextIndex equal to length and
            // returns before reading source. Longer outputs would subtract each following source
            // byte from the running value.
            val length = 1 - base * 2
            var position = 4 - offset * 4
            var value = seed + 114
            val source = encodedBytes36
            val out = ByteArray(length)
            var index: Int
            if (source == null) {
                var nextPosition = position
                nextPosition++
                index = 0
                value = -position + value
                position = nextPosition
            } else {
                index = 0
            }
            while (true) {
                val nextIndex = index + 1
                out[index] = value.toByte()
                if (nextIndex == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly
                    // length characters.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                position++
                index = nextIndex
                value = -delta + value
            }
        }
    }

    /**
     * Payload of the response, holding the "content" text and an integer "version"; both are
     * nullable because Gson leaves absent keys null.
     */
    class Content {

        @SerializedName(value = "content")
        private var content: String? = null

        /**
         * A boxed Int? so that a missing version stays null instead of becoming 0.
         */
        @SerializedName(value = "version")
        private var version: Int? = null

        /**
         * From the initial counters (counterA 1, counterB 0), counterA becomes 63, step is 118 and
         * counterB becomes 118, and the even step returns the version.
         */
        fun version(): Int? {
            counterA = (counterB + 63) % 128
            val value = version
            val step = counterA + 55
            counterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * From the initial counters, counterB becomes 44, step is 91 and counterA becomes 91; the
         * odd step skips the branch and the content is returned.
         */
        fun content(): String? {
            counterB = (counterA + 43) % 128
            val value = content
            val step = counterB + 47
            counterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Equal when the versions match and the contents match, each compared with null-safe ==,
         * so a null field equals only another null field; Int? values compare by value, not
         * identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                counterB = (counterA + 67) % 128
                return true
            }
            if (other is Content) {
                if (version != other.version) {
                    return false
                }
                if (content != other.content) {
                    counterA = (counterB + 79) % 128
                    return false
                }
                val step = counterB + 11
                counterA = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return true
            }
            return false
        }

        /**
         * Combines the fields as 31 * versionHash + contentHash, with null counted as 0; for
         * version 2 and null content the result is 62. Equal fields give equal parts, which keeps
         * this consistent with equals.
         */
        override fun hashCode(): Int {
            val currentVersion = version
            val versionHash: Int
            if (currentVersion == null) {
                counterA = (counterB + 87) % 128
                versionHash = 0
            } else {
                versionHash = currentVersion.hashCode()
            }
            var contentHash = 0
            val text = content
            if (text != null) {
                counterA = (counterB + 119) % 128
                contentHash = text.hashCode()
            }
            return versionHash * 31 + contentHash
        }

        /**
         * Builds decoded prefix, version, decoded separator, content and a closing parenthesis,
         * with null fields printed as null. Both label lengths come from ViewConfiguration values
         * shifted right and subtracted from 24 and 10.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val prefixLength = 24 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val prefix = arrayOfNulls<Any>(1)
            decodeText(prefixLength, charArrayOf(), prefix)
            val withVersion = builder.append((prefix[0] as String).intern()).append(version)
            val separatorLength = 10 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val separator = arrayOfNulls<Any>(1)
            decodeText(separatorLength, charArrayOf(), separator)
            val text = withVersion.append((separator[0] as String).intern()).append(content).append(')')
                .toString()
            counterA = (counterB + 47) % 128
            return text
        }

        companion object {
            @JvmField
            val encodedBytes36: ByteArray = byteArrayOf()

            const val encodedLength: Int = 183

            /**
             * These counters and keys belong to Content's companion and are separate from the
             * outer ones. Both decodeText methods still write the same ReflectionCache.methods
             * keys, so whichever runs first stores the Method the other reuses.
             */
            private var cipherCounterA = 0
            private var cipherCounterB = 1
            private var counterB = 0
            private var counterA = 1
            private var keyA = '\u0a8e'
            private var keyB = '\u4e65'
            private var keyC = '\u0d5b'
            private var keyD = '\ue005'

            // Decodes the encoded pairs in 16 rounds each, using cipher methods loaded by reflection,
            // and stores the first `length` characters in result[0].
            private fun decodeText(length: Int, encoded: CharArray, result: Array<Any?>) {
                // Same pairwise 16-round scheme as the outer decodeText, with Content's own keys
                // and counters; round values again start at 58224 and fall by 40503 per round.
                val state = DecodeState()
                val decoded = CharArray(encoded.size)
                state.index = 0
                val pair = CharArray(2)
                while (state.index < encoded.size) {
                    var step = cipherCounterA + 45
                    cipherCounterB = step % 128
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        step = cipherCounterB + 61
                        cipherCounterA = step % 128
                        val low = pair[1]
                        val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                                (keyA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                        val shifted = pair[0].code ushr 5
                        val lowResult: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = keyD.code
                            args[2] = shifted
                            args[1] = mixed
                            args[0] = low.code
                            var method = ReflectionCache.methods.get(-526705692)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cipherClass = ReflectionCache.loadClass(
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
                                    (40748 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 1565
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // Offset, base and size 0 give 115 - 0 = 115, the same
                                // one-character value the outer class uses for this cache key.
                                decodeMethodName(0, 0, 0, name)
                                method = cipherClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-526705692, method)
                            }
                            lowResult = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        pair[1] = lowResult
                        val high = pair[0]
                        val mixedHigh = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                                (keyB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                        val shiftedHigh = pair[1].code ushr 5
                        val highResult: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = keyC.code
                            args[2] = shiftedHigh
                            args[1] = mixedHigh
                            args[0] = high.code
                            var method = ReflectionCache.methods.get(-526705692)
                            if (method == null) {
                                val cipherClass = ReflectionCache.loadClass(
                                    Color.rgb(0, 0, 0) + 16777219,
                                    (40748 - View.MeasureSpec.getMode(0)).toChar(),
                                    1565 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = cipherClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-526705692, method)
                            }
                            highResult = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        pair[0] = highResult
                        // Same decrement as in the outer method, so both produce the same
                        // round-value sequence.
                        sum -= 40503
                    }
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-935861298)
                        if (method == null) {
                            val typeId = 22 - TextUtils.getOffsetBefore("", 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val stateClass = ReflectionCache.loadClass(
                                typeId,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1604
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Base 1 gives 115 - 1 = 114, matching the outer seed-0 name for the
                            // state-advance method.
                            decodeMethodName(0, 1, 0, name)
                            method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-935861298, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Keeps the first length characters, which requires length to be no greater than
                // encoded.size.
                result[0] = String(decoded, 0, length)
            }

            // Builds a method name from encodedBytes36 and stores it in result[0].
            private fun decodeMethodName(offset: Short, base: Byte, size: Byte, result: Array<Any?>) {
                // The output length is 3 * size + 1, so size 0 yields one byte. The value starts
                // at 115 - base and is written before any source byte is read, and the loop
                // returns as soon as index reaches last. Longer outputs would add each following
                // source byte to the running value.
                var value = 115 - base
                val source = encodedBytes36
                var position = 3 - offset * 2
                val length = size * 3 + 1
                val out = ByteArray(length)
                val last = length - 1
                var index: Int
                if (source == null) {
                    index = 0
                    value = position + value
                } else {
                    index = 0
                }
                while (true) {
                    out[index] = value.toByte()
                    if (index == last) {
                        result[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    index++
                    value = source[position] + value
                }
            }
        }
    }
}
