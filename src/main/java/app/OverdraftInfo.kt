/*
 * Holds overdraft details that Gson fills from the JSON keys registered, overdrawAmount,
 * interestRate and accessFee, and exposes them through getters, value-based equals and hashCode,
 * and toString. The getters and several equals paths step the shared companion counters
 * indexScratchA and indexScratchB and test the parity of the sum, so their outcome depends on
 * earlier calls. toString builds its labels through decodeChars, which runs sixteen rounds per
 * char pair. decodeChars gets its round function and its index step by reflection through
 * ReflectionCache, and caches each method under a fixed integer key so only the first lookup loads
 * a class.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

class OverdraftInfo {
    /**
     * Gson fills each field from the JSON key named in its annotation; a key missing from the
     * payload leaves the field null, which is why all four are nullable.
     */
    @SerializedName("registered")
    private var registered: Boolean? = null

    @SerializedName("overdrawAmount")
    private var overdrawAmount: String? = null

    @SerializedName("interestRate")
    private var interestRate: String? = null

    @SerializedName("accessFee")
    private var accessFee: String? = null

    fun getRegistered(): Boolean? {
        // The sum is stored modulo 128 in indexScratchA, and an odd sum makes the getter throw
        // NullPointerException instead of returning. With indexScratchB at its initial 1, 1 + 21 =
        // 22 and 1 + 27 = 28 are both even, so the value is returned.
        val i = indexScratchB + 21
        indexScratchA = i % 128
        val value = registered
        if (i % 2 != 0) throw NullPointerException()
        val i2 = indexScratchB + 27
        indexScratchA = i2 % 128
        if (i2 % 2 != 0) throw NullPointerException()
        return value
    }

    fun getOverdrawAmount(): String? {
        // Same parity rule as getRegistered: with indexScratchB = 1, 1 + 53 = 54 is even, so the
        // field is returned; the second sum is stored but never tested.
        val i = indexScratchB + 53
        indexScratchA = i % 128
        val s = overdrawAmount
        if ((if (i % 2 != 0) 1 else 0) == 1) throw NullPointerException()
        val i2 = indexScratchB + 79
        indexScratchA = i2 % 128
        val i3 = i2 % 2
        return s
    }

    fun getInterestRate(): String? {
        // The flag is inverted but the effect is the same: an odd sum throws, for example 2 + 91 =
        // 93 when indexScratchB is 2.
        val i = indexScratchB + 91
        indexScratchA = i % 128
        val value = interestRate
        if ((if (i % 2 != 0) 0 else 1) == 0) throw NullPointerException()
        return value
    }

    fun getAccessFee(): String? {
        val i = indexScratchB + 99
        indexScratchA = i % 128
        val i1 = i % 2
        val value = accessFee
        // This getter writes indexScratchB from indexScratchA, so it changes later parity checks
        // in every other method, and here an even sum throws. Traced from the initial state:
        // indexScratchA becomes 100, then 100 + 61 = 161 is odd, so the value is returned and
        // indexScratchB becomes 33.
        val i2 = indexScratchA + 61
        indexScratchB = i2 % 128
        if (i2 % 2 == 0) throw NullPointerException()
        return value
    }

    /**
     * Fields are compared in the order registered, interestRate, overdrawAmount, accessFee with
     * Kotlin ==, which treats two nulls as equal, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is OverdraftInfo)) {
            val i = indexScratchB + 51
            indexScratchA = i % 128
            val i1 = i % 2
            return false
        }
        if (this.registered != other.registered) {
            val i2 = indexScratchB + 81
            indexScratchA = i2 % 128
            val i3 = i2 % 2
            return false
        }
        if (this.interestRate != other.interestRate) {
            val i4 = indexScratchB + 7
            indexScratchA = i4 % 128
            val i5 = i4 % 2
            return false
        }
        // When overdrawAmount matches, accessFee decides the result. Both the true result and the
        // overdrawAmount mismatch pass a parity check on indexScratchB that throws on an odd sum.
        if (this.overdrawAmount == other.overdrawAmount) {
            if (this.accessFee != other.accessFee) {
                return false
            }
            val i7 = indexScratchB + 79
            indexScratchA = i7 % 128
            if (i7 % 2 != 0)
                throw NullPointerException()
            return true
        }
        val i6 = indexScratchB + 97
        indexScratchA = i6 % 128
        if (i6 % 2 != 0)
            throw NullPointerException()
        return false
    }

    /**
     * Each null field contributes 0, and the parts are folded in the same order equals uses, as
     * ((a * 31 + b) * 31 + c) * 31 + d with Int wrap-around, so an instance with every field null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        val boolean = this.registered
        val i2 = if (boolean != null) {
            boolean.hashCode()
        } else {
            val i3 = indexScratchA + 65
            indexScratchB = i3 % 128
            0
        }
        val str = this.interestRate
        val hashCode = if (str == null) 0 else str.hashCode()
        val str2 = this.overdrawAmount
        val i9: Int
        if (str2 == null) {
            val i6 = indexScratchA + 121
            indexScratchB = i6 % 128
            i9 = 0
        } else {
            i9 = str2.hashCode()
            val i7 = indexScratchA + 67
            indexScratchB = i7 % 128
            val i8 = i7 % 2
        }
        val str3 = this.accessFee
        var i = 0
        if (str3 != null) {
            val i10 = indexScratchA + 77
            indexScratchB = i10 % 128
            val i11 = i10 % 2
            i = str3.hashCode()
        }
        // Worked example: with only registered = false (Boolean hash 1237), the result is 1237 *
        // 29791 = 36851467.
        return (((((i2 * 31) + hashCode) * 31) + i9) * 31) + i
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Each label length is a constant adjusted by a platform call with fixed arguments.
        // getPackedPositionChild(0L) is -1 for a group position, so this length is 41.
        // getPackedPositionGroup(0L) is 0, so the last length is 12. A ViewConfiguration value
        // below 65536 shifted right by 16 gives 0.
        val length1 = 40 - ExpandableListView.getPackedPositionChild(0L)
        val chars1 = charArrayOf()
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(length1, chars1, out1)
        // decodeChars leaves its result in out1[0]. Each interned label is followed by the raw
        // field value, so a null field prints as "null".
        val append = sb.append((out1[0] as String).intern()).append(this.registered)
        val length2 = 15 - (ViewConfiguration.getEdgeSlop() shr 16)
        val chars2 = charArrayOf()
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(length2, chars2, out2)
        val append2 = append.append((out2[0] as String).intern()).append(this.interestRate)
        val length3 = 17 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val chars3 = charArrayOf()
        val out3 = arrayOfNulls<Any>(1)
        decodeChars(length3, chars3, out3)
        val append3 = append2.append((out3[0] as String).intern()).append(this.overdrawAmount)
        val length4 = 12 - ExpandableListView.getPackedPositionGroup(0L)
        val chars4 = charArrayOf()
        val out4 = arrayOfNulls<Any>(1)
        decodeChars(length4, chars4, out4)
        // The closing ')' ends the text. The counter step after it only changes indexScratchB for
        // later calls.
        val s = append3.append((out4[0] as String).intern()).append(this.accessFee).append(')').toString()
        val i = indexScratchA + 93
        indexScratchB = i % 128
        val i2 = i % 2
        return s
    }

    /**
     * Companion state is shared by every instance, so a parity check depends on calls made on any
     * OverdraftInfo, not just this one.
     */
    companion object {
        @JvmField
        val payloadBytes: ByteArray = byteArrayOf()

        /**
         * Used only in decodeChars, where 7 ushr 2 gives the 1 passed to decodeBytes as the name
         * seed.
         */
        @JvmField
        val payloadLength: Int = 7

        /**
         * Stepped only inside decodeChars. Both pair-copy branches are identical, so these
         * counters never change the decoded text.
         */
        private var pendingIndexA = 0
        private var pendingIndexB = 1

        // Counters stepped on each call; only their parity is tested.
        private var indexScratchA = 0
        private var indexScratchB = 1

        /**
         * keyCharA and keyCharB enter the mixing terms after an XOR with a fixed long. keyCharD
         * and keyCharC are passed as the last argument of the first and the second round call.
         */
        private var keyCharA: Char = '\ud984'
        private var keyCharB: Char = '\u5803'
        private var keyCharC: Char = '\u7449'
        private var keyCharD: Char = '\u0ccb'

        // Builds a short string from payloadBytes and stores it in out[0].
        private fun decodeBytes(arg1: Int, arg2: Int, arg3: Int, out: Array<Any?>) {
            // Every call site here passes arg2 = 0, so length is 1. The loop then writes the
            // single starting byte derived from arg1 and returns before it reads bArr.
            val length = 1 - arg2 * 3
            val bArr = payloadBytes
            // sourceIndex is advanced before each read, so a longer result would first consume
            // bArr[arg3 + 5] and subtract each consumed byte from the running value.
            var sourceIndex = arg3 + 4
            var value = 115 - arg1
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bArr == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                sourceIndex++
                result[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 gives each char the
                    // byte's low 8 bits and a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = -bArr[sourceIndex] + value
            }
        }

        // Decrypts the chars two at a time over 16 rounds; the round function and
        // the index step are looked up by reflection and cached.
        @JvmStatic
        private fun decodeChars(length: Int, input: CharArray, out: Array<Any?>) {
            // DecodeState carries the pair index and is advanced only by the reflected call at the
            // end of each pass, so the loop ends only through that call. Because index + 1 is
            // read, input must hold an even number of chars.
            val decoded = DecodeState()
            val output = CharArray(input.size)
            decoded.index = 0
            val pair = CharArray(2)
            while ((if (decoded.index < input.size) 0 else 1) != 1) {
                val i1 = pendingIndexB + 37
                pendingIndexA = i1 % 128
                val i2 = if (i1 % 2 != 0) 0 else 1
                // sum restarts at 58224 for every pair and drops by 40503 after each round, so it
                // is negative from the third round on (58224, 17721, -22782, and so on).
                var sum = 58224
                if (i2 != 1) {
                    pair[0] = input[decoded.index]
                    pair[1] = input[decoded.index + 1]
                } else {
                    pair[0] = input[decoded.index]
                    pair[1] = input[decoded.index + 1]
                }
                var round = 0
                while (round < 16) {
                    val c = pair[1]
                    // Each half-round mixes the other half. The round function receives the half
                    // being replaced, the current half plus sum XOR a shifted key term, the
                    // current half shifted right by 5, and a key char; its Char result replaces
                    // pair[1], and the second call then replaces pair[0] from the new pair[1].
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (keyCharA.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val key = keyCharD
                    val first = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = c.code
                        // Both half-rounds use this key, so whichever lookup runs first fills the
                        // cache for both.
                        var cached = ReflectionCache.methodCache.get(-526705692)
                        if (cached == null) {
                            val type = ReflectionCache.loadClass(
                                3 - Gravity.getAbsoluteGravity(0, 0),
                                (40747 - TextUtils.indexOf("", '0')).toChar(),
                                1565 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            // The lookup needs four primitive int parameters to match the four
                            // boxed Ints in args, and invoke(null, ...) requires the target to be
                            // static.
                            cached = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception. Reflection failures without a cause propagate unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[1] = first
                    val c2 = pair[0]
                    val mixed2 = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (keyCharB.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val key2 = keyCharC
                    val second = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = c2.code
                        var cached = ReflectionCache.methodCache.get(-526705692)
                        if (cached == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2,
                                (40749 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1565
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            cached = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = second
                    // This per-round update is not carried from one pair to the next, because sum
                    // is reset for each pair.
                    sum -= 40503
                    round++
                    val i9 = pendingIndexB + 101
                    pendingIndexA = i9 % 128
                    val i10 = i9 % 2
                }
                // The processed pair is written back to the same positions it was read from.
                output[decoded.index] = pair[0]
                output[decoded.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decoded
                    args[0] = decoded
                    // The index-step method receives the same DecodeState as both arguments. Its
                    // name is decoded with seed b = 1 and b1 = 0, so it is one byte long like the
                    // round function's name but comes from a different start value.
                    var cached = ReflectionCache.methodCache.get(-935861298)
                    if (cached == null) {
                        val i5 = (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            i5,
                            (if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1603
                        ) as Class<*>
                        val b = (payloadLength ushr 2).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                        cached = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-935861298, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result keeps the first length chars of output, and length is not tied to
            // input.size.
            out[0] = String(output, 0, length)
        }
    }
}
