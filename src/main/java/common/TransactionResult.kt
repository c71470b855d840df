/*
 * Holds one transaction reply as ten nullable strings that Gson fills from the JSON keys named in
 * each @SerializedName, and exposes them through read-only getters. Every getter, and equals,
 * hashCode and toString, also advances counters in the companion object; those counters are plain
 * static vars, so all instances and threads update the same values. toString builds a labelled
 * text by decoding each label at call time with decodeShifted or decodeXored. Both decoders look
 * up methods through ReflectionCache once, store them in its cache, and get the method names from
 * methodName.
 */
package common

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.XorState
import o.ReflectionCache

/**
 * The fields are private vars with no setters, so values arrive only through the deserializer
 * writing them by reflection, and each one stays null when its key is absent from the JSON.
 */
public class TransactionResult {
    @SerializedName("balance")
    private var balance: kotlin.String? = null

    @SerializedName("charge")
    private var charge: kotlin.String? = null

    @SerializedName("voucherCode")
    private var voucherCode: kotlin.String? = null

    @SerializedName("transactionStatus")
    private var transactionStatus: kotlin.String? = null

    @SerializedName("receiptNo")
    private var receiptNo: kotlin.String? = null

    @SerializedName("reasonType")
    private var reasonType: kotlin.String? = null

    @SerializedName("transactionId")
    private var transactionId: kotlin.String? = null

    @SerializedName("currency")
    private var currency: kotlin.String? = null

    @SerializedName("filePath")
    private var filePath: kotlin.String? = null

    @SerializedName("category")
    private var category: kotlin.String? = null

    @Suppress("MemberVisibilityCanBePrivate")
    public companion object {
        // Key values used by the string decoders
        private var keyInt: kotlin.Int = 1972952848
        /**
         * keyInt is passed as the second argument to the per-char transform in decodeShifted.
         * keyLong is passed to the transform in decodeXored and, xor-ed with a constant, to
         * XorState.prepare.
         */
        private var keyLong: kotlin.Long = 107892239694390413L

        // Rolling counters updated on each access
        private var indexA: kotlin.Int = 0
        /**
         * indexA and indexB are rewritten only by the decoders, always as (other + constant) %
         * 128. Starting from the non-negative values here, they therefore stay within 0..127.
         */
        private var indexB: kotlin.Int = 1
        /**
         * flagA and flagB follow the same % 128 scheme but are driven by the getters, equals,
         * hashCode and toString. They never feed into any returned field value.
         */
        private var flagA: kotlin.Int = 0
        private var flagB: kotlin.Int = 1

        public const val SALT: kotlin.Int = 53

        /**
         * Passed as the byte table that methodName reads from. With the arguments used in this
         * file, methodName returns before it reads the table.
         */
        @JvmField
        public val EMPTY_BYTES = byteArrayOf()

        /**
         * Decodes an encoded string by adding [base] to each char and passing it through a
         * reflectively loaded transform; the result is optionally rotated and reversed.
         * The decoded string is stored in out[0].
         */
        private fun decodeShifted(
            reverse: kotlin.Boolean,
            input: CharArray,
            shift: kotlin.Int,
            base: kotlin.Int,
            length: kotlin.Int,
            out: Array<Any?>
        ) {
            // The loop index and the current char live in the CipherState object, not in locals,
            // because the reflectively invoked step method receives that object and works on it.
            val state = CipherState()
            // The output buffer is sized by length, not by input.size.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each char is first offset by base; toChar keeps the low 16 bits. For example,
                // code 10 with base 157 gives 167, which then goes through the transform below.
                chars[state.index] = (base + state.current.code).toChar()
                val pos = state.index
                val ch = chars[pos]
                val key = keyInt
                // Calls a static method with arguments (char code, keyInt), and its Char result
                // replaces the offset char at pos. The Method is looked up only when its cache
                // slot is empty, and later calls reuse it.
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    var method = ReflectionCache.cache[1275234762]
                    if (method == null) {
                        val classIndex = KeyEvent.keyCodeFromString("") + 15
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            1838 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[1275234762] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, and a throwable with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[pos] = decoded
                // Nothing in this loop increments state.index. The loop therefore ends only
                // because this invoked method, given the same state object as both arguments,
                // advances it; its return value is ignored.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[-682232408]
                    if (method == null) {
                        val classIndex = 3 - ExpandableListView.getPackedPositionType(0L)
                        val classKey = (android.os.Process.getGidForName("") + 1).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            classIndex, classKey,
                            1248 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        methodName(b, b1, b1.toShort(), names)
                        // The method name comes from methodName(0, 0, 0), and the method takes two
                        // Object parameters.
                        method = type.getMethod(names[0] as kotlin.String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-682232408] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                indexA = (indexB + 93) % 128
            }
            // Rotates left by shift: positions 0 to length-shift-1 receive copy[shift..], and the
            // tail receives copy[0..shift-1]. For example, abcde with shift 2 becomes cdeab. A
            // shift greater than length makes arraycopy throw IndexOutOfBoundsException, and a
            // shift of zero or less skips the rotation.
            if (shift > 0) {
                indexA = (indexB + 85) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the rotated chars, so cdeab becomes baedc. As in the first loop, only the
            // invoked method moves state.index forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache[-682232408]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                1248 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            methodName(b, b1, b1.toShort(), names)
                            method = type.getMethod(names[0] as kotlin.String, Any::class.java, Any::class.java)
                            ReflectionCache.cache[-682232408] = method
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
                // The reversed copy replaces chars, so the output keeps both the rotation and the
                // reversal.
                chars = reversed
            }
            out[0] = kotlin.text.String(chars)
        }

        /**
         * Decodes an encoded string by xor-ing each char with one of the first four chars and
         * passing it through a reflectively loaded transform. The decoded string is stored in out[0].
         */
        private fun decodeXored(seed: kotlin.Int, input: CharArray, out: Array<Any?>) {
            // The array returned by XorState.prepare starts with four key chars. The result is
            // everything after them.
            val state = XorState()
            val chars = XorState.prepare(keyLong xor 0xf17ac0b275acd111uL.toLong(), input, seed)
            // Decoding starts at index 4 so that the four key chars stay unchanged while they are
            // reused below.
            state.index = 4
            indexA = (indexB + 29) % 128
            while (state.index < chars.size) {
                indexB = (indexA + 107) % 128
                // offset is the char's position in the decoded result. Index 4 has offset 0.
                state.offset = state.index - 4
                val pos = state.index
                // Each char is xor-ed with one of the four key chars in turn. For example, index 6
                // uses chars[2] and index 9 uses chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keyLong
                // The transform takes three longs (mixed, offset, keyLong), and its Char result is
                // written back in place. Because the xor reads only indices 0 to 3, overwriting
                // position 4 and beyond does not disturb later steps.
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.cache[-1162548397]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 49,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1510 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        // The third argument is 2, so this lookup name is built from value 106 in
                        // methodName. The step lookup below passes 1, giving 102.
                        methodName(b, b1, (b1 + 2).toByte().toShort(), names)
                        method = type.getMethod(
                            names[0] as kotlin.String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[-1162548397] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[pos] = decoded
                // As in decodeShifted, this call receives the state object twice and must advance
                // state.index, since the loop never increments it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[1319151859]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 3,
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            1418 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        methodName(b, b1, (b1 + 1).toByte().toShort(), names)
                        method = type.getMethod(names[0] as kotlin.String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[1319151859] = method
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
            // Drops the four key chars. The prepared array must hold at least four chars, or the
            // count passed to the String constructor would be negative and it throws.
            val result = kotlin.text.String(chars, 4, chars.size - 4)
            val next = indexA + 85
            indexB = next % 128
            if (next % 2 == 0) {
                20 / 0
            }
            out[0] = result
        }

        // Builds the name of a reflectively looked-up method; the result is stored in out[0].
        private fun methodName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            // With b and b1 both zero, length is 1 and pos is 4, so the loop writes one byte,
            // value = s*4+98, and returns before it touches the table. The s values 0, 1 and 2
            // used in this file give 98, 102 and 106.
            var value = s * 4 + 98
            val table = EMPTY_BYTES
            // Only when b is negative does length exceed 1 and the loop go on to read table
            // entries from pos onward, each subtracting from value.
            val length = 1 - b * 3
            var pos = 4 - b1 * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value = pos++ + -value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor builds each char as (0 shl 8) or (byte and 0xff), so
                    // byte values map to chars 0 to 255 instead of going through a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val step = -table[pos]
                pos++
                value += step
            }
        }
    }

    /**
     * Returns the stored field unchanged. The two flag writes around the read only move companion
     * state.
     */
    val transactionIdValue: kotlin.String?
        get() {
            flagA = (flagB + 65) % 128
            val value = transactionId
            flagB = (flagA + 45) % 128
            return value
        }

    val transactionStatusValue: kotlin.String?
        get() {
            val read = flagA + 41
            flagB = read % 128
            val value = transactionStatus
            if (read % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            val read1 = flagB + 117
            flagA = read1 % 128
            if (read1 % 2 != 0) {
                67 / 0
            }
            return value
        }

    /**
     * Same pattern as transactionIdValue: a flag update before and after a plain read of charge.
     */
    val chargeValue: kotlin.String?
        get() {
            flagA = (flagB + 23) % 128
            val value = charge
            flagB = (flagA + 55) % 128
            return value
        }

    val currencyValue: kotlin.String?
        get() {
            flagB = (flagA + 57) % 128
            val value = currency
            val read = flagA + 123
            flagB = read % 128
            if (read % 2 == 0) {
                (null as TransactionResult?)!!.hashCode()
            }
            return value
        }

    val balanceValue: kotlin.String?
        get() {
            val read = flagA + 111
            flagB = read % 128
            val value = balance
            if (read % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return value
        }

    val categoryValue: kotlin.String?
        get() {
            val read = flagA + 21
            flagB = read % 128
            val value = category
            if (read % 2 == 0) {
                27 / 0
            }
            return value
        }

    val voucherCodeValue: kotlin.String?
        get() {
            val read = flagA + 99
            flagB = read % 128
            val value = voucherCode
            if (read % 2 == 0) {
                (null as TransactionResult?)!!.hashCode()
            }
            return value
        }

    /**
     * Writes flagB twice from the same flagA, so only the second value, (flagA + 63) % 128,
     * remains.
     */
    val receiptNoValue: kotlin.String?
        get() {
            flagB = (flagA + 89) % 128
            val value = receiptNo
            flagB = (flagA + 63) % 128
            return value
        }

    /**
     * Mirror of receiptNoValue: flagA is written twice from flagB, and only the second write
     * remains.
     */
    val reasonTypeValue: kotlin.String?
        get() {
            flagA = (flagB + 39) % 128
            val value = reasonType
            flagA = (flagB + 107) % 128
            return value
        }

    val filePathValue: kotlin.String?
        get() {
            val read = flagB + 3
            flagA = read % 128
            val value = filePath
            if (read % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return value
        }

    /**
     * Compares all ten fields in declaration-independent order using Kotlin ==, which is
     * null-safe, so two nulls count as equal. It stops at the first field that differs.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TransactionResult) return false
        if (transactionId != other.transactionId) return false
        if (transactionStatus != other.transactionStatus) return false
        if (charge != other.charge) return false
        // The flag update on this and the balance mismatch touches only companion state. The
        // method still returns false.
        if (currency != other.currency) {
            flagB = (flagA + 91) % 128
            return false
        }
        if (balance != other.balance) {
            flagA = (flagB + 47) % 128
            return false
        }
        if (category != other.category) return false
        if (voucherCode != other.voucherCode) return false
        if (receiptNo != other.receiptNo) return false
        if (reasonType != other.reasonType) return false
        if (filePath != other.filePath) return false
        return true
    }

    /**
     * Folds each field's hash in order as h = h*31 + next, the same order equals uses, with Int
     * overflow wrapping. A null field other than category contributes 0.
     */
    public override fun hashCode(): kotlin.Int {
        val amount1 = transactionId?.hashCode() ?: 0
        val amount2 = transactionStatus?.hashCode() ?: 0
        val amount3 = charge?.hashCode() ?: 0
        val currencyText = currency
        val amount4: kotlin.Int
        if (currencyText != null) {
            amount4 = currencyText.hashCode()
        } else {
            flagA = (flagB + 49) % 128
            amount4 = 0
        }
        val amount5 = balance?.hashCode() ?: 0
        val categoryText = category
        val amount6: kotlin.Int
        if (categoryText == null) {
            val read = flagA + 53
            flagB = read % 128
            amount6 = if (read % 2 == 0) 1 else 0
        } else {
            amount6 = categoryText.hashCode()
        }
        val amount7 = voucherCode?.hashCode() ?: 0
        val amount8 = receiptNo?.hashCode() ?: 0
        val amount9 = reasonType?.hashCode() ?: 0
        val amount10 = filePath?.hashCode() ?: 0
        // For example, if only filePath is set, the result is just filePath.hashCode(), because
        // every earlier term is 0 and multiplying 0 by 31 keeps it 0.
        return ((((((((amount1 * 31 + amount2) * 31 + amount3) * 31 + amount4) * 31 + amount5) * 31 + amount6) * 31
                + amount7) * 31 + amount8) * 31 + amount9) * 31 + amount10
    }

    /**
     * Emits a decoded label before each of the ten fields, in the same order as equals, and closes
     * with ')'. StringBuilder.append writes null fields as the text null.
     */
    public override fun toString(): kotlin.String {
        val builder = StringBuilder()

        // Each decoder argument is an arithmetic expression over platform calls and is computed
        // anew on every call.
        val shift1 = 41 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val base1 = 157 - (ViewConfiguration.getTapTimeout() shr 16)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The sign of the thread time adds -1, 0 or 1 to 45, so length1 is 44, 45 or 46. Since
        // that time is normally non-negative, 45 or 46 is expected.
        val length1 = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 45
        val out1 = arrayOfNulls<Any>(1)
        decodeShifted(true, charArrayOf(), shift1, base1, length1, out1)
        // Interning makes repeated calls share one String instance for each decoded label. The
        // label is still decoded again on every call.
        builder.append((out1[0] as kotlin.String).intern()).append(transactionId)

        val seed2 = -1 - TextUtils.indexOf("", '0', 0, 0)
        val out2 = arrayOfNulls<Any>(1)
        decodeXored(seed2, charArrayOf(), out2)
        builder.append((out2[0] as kotlin.String).intern()).append(transactionStatus)

        val minVolume = AudioTrack.getMinVolume()
        val seed3 = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val out3 = arrayOfNulls<Any>(1)
        decodeXored(seed3, charArrayOf(), out3)
        builder.append((out3[0] as kotlin.String).intern()).append(charge)

        val seed4 = -1 - ImageFormat.getBitsPerPixel(0)
        val out4 = arrayOfNulls<Any>(1)
        decodeXored(seed4, charArrayOf(), out4)
        builder.append((out4[0] as kotlin.String).intern()).append(currency)

        val elapsed = SystemClock.elapsedRealtime()
        // As with length1, the sign of elapsed time shifts 9 to 8, 9 or 10. After boot the elapsed
        // time is positive, giving 10.
        val shift5 = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 9
        val pointLength = PointF.length(0.0f, 0.0f)
        val base5 = 140 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val length5 = View.getDefaultSize(0, 0) + 10
        val out5 = arrayOfNulls<Any>(1)
        decodeShifted(false, charArrayOf(), shift5, base5, length5, out5)
        builder.append((out5[0] as kotlin.String).intern()).append(balance)

        val seed6 = ViewConfiguration.getScrollDefaultDelay() shr 16
        val out6 = arrayOfNulls<Any>(1)
        decodeXored(seed6, charArrayOf(), out6)
        builder.append((out6[0] as kotlin.String).intern()).append(category)

        val seed7 = Color.green(0)
        val out7 = arrayOfNulls<Any>(1)
        decodeXored(seed7, charArrayOf(), out7)
        builder.append((out7[0] as kotlin.String).intern()).append(voucherCode)

        val seed8 = KeyEvent.getMaxKeyCode() shr 16
        val out8 = arrayOfNulls<Any>(1)
        decodeXored(seed8, charArrayOf(), out8)
        builder.append((out8[0] as kotlin.String).intern()).append(receiptNo)

        val seed9 = TextUtils.getCapsMode("", 0, 0)
        val out9 = arrayOfNulls<Any>(1)
        decodeXored(seed9, charArrayOf(), out9)
        builder.append((out9[0] as kotlin.String).intern()).append(reasonType)

        val shift10 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3
        val base10 = 142 - Gravity.getAbsoluteGravity(0, 0)
        val length10 = TextUtils.indexOf("", '0') + 12
        val out10 = arrayOfNulls<Any>(1)
        decodeShifted(false, charArrayOf(), shift10, base10, length10, out10)
        // The filePath pair is the last one and is followed by the closing parenthesis that
        // completes the text.
        val result = builder.append((out10[0] as kotlin.String).intern()).append(filePath).append(')').toString()

        // The flag update happens after the text is built, so it never changes the returned
        // string.
        flagA = (flagB + 115) % 128
        return result
    }
}
