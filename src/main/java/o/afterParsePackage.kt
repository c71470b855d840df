/*
 * Defines a Gson-mapped model that extends getPackageUrl with a required pin and an optional
 * nested ReferralCampaign. ReferralCampaign compares and hashes by its value and campaignId
 * fields. Its toString joins two strings produced at run time by decodeText with those field
 * values and a closing parenthesis. decodeText finds its helper methods by reflection through
 * ReflectionCache, keyed by integer ids, and gets their names from decodeName. Counters in the
 * companion object are static and shared by every instance, and equals, hashCode, toString and
 * decodeText all write to them.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * packageName and packageUrl go straight to the getPackageUrl constructor, and this class keeps no
 * copy of its own. pin is declared non-null while referralCampaign may be null; JvmField exposes
 * both to Java as plain fields.
 */
class afterParsePackage(
    packageName: String,
    packageUrl: String?,
    /**
     * Pin object
     */
    @SerializedName("pin")
    @JvmField
    val pin: RequestModel,
    /**
     * referralCampaign object
     */
    @SerializedName("referralCampaign")
    @JvmField
    val referralCampaign: ReferralCampaign?
) : getPackageUrl(packageName, packageUrl)
{
    /**
     * Both fields may be null, and both take part in equals, hashCode and toString.
     */
    class ReferralCampaign(
        @SerializedName("")
        @JvmField
        val value: String?,
        /**
         * Campaign id
         */
        @SerializedName("campaignId")
        @JvmField
        val campaignId: String?
    )
    {

        /**
         * Everything here is static, so one set of counters and tables serves all ReferralCampaign
         * instances.
         */
        companion object {
            /**
             * Source table that decodeName walks; it has no elements.
             */
            @JvmField
            val EMPTY_BYTES: ByteArray = byteArrayOf()

            @JvmField
            val DECODE_MASK: Int = 200

            /**
             * decodeIndexA and decodeIndexB are rewritten throughout decodeText, and each new
             * value is reduced % 128.
             */
            private var decodeIndexA: Int = 0

            private var decodeIndexB: Int = 1

            /**
             * stateA and stateB are rewritten by equals, hashCode and toString, again % 128.
             */
            private var stateA: Int = 0

            private var stateB: Int = 1

            /**
             * Passed as the second argument to the method cached under 2054213153, and also XORed
             * with the 64-bit constant before being added to a table entry.
             */
            private var keyA: Int = 221318294

            private var decodeFieldB: Int = -1426656415

            private var decodeFieldA: Int = 1229055964

            /**
             * Ciphers used for resolving encoded strings. At most one is non-null.
             */
            private var encodedBytes: ByteArray? = byteArrayOf()

            /**
             * Read by decodeText only on the path where encodedBytes is null.
             */
            private var shortValues: ShortArray? = null

            // Decodes an obfuscated string and stores it in os[0].
            private fun decodeText(i: Int, i1: Int, b: Byte, i2: Int, s: Short, os: Array<Any?>) {
                // Holds index, position, current and previous across the character loop and across
                // the reflective call cached under 564501388.
                val state = DecodeState4()
                val builder = StringBuilder()
                // The first length comes from the method cached under 2054213153 applied to i2 and
                // keyA. A result of -1 sets flag and makes the code below recompute the length
                // from the tables.
                var intValue: Int = try {
                    // Each reflective Method is resolved once per id and then reused. On a miss,
                    // the class comes from ReflectionCache.loadClass with arguments computed from
                    // framework calls, the name comes from decodeName, and the result is stored
                    // back in the cache.
                    var method: Any? = ReflectionCache.methodCache.get(2054213153)
                    if (method == null) {
                        val c = ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 41,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 56658).toChar(),
                            1371 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b1.toInt(), b2.toInt(), (b2 + 3).toShort(), names)
                        method = c.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2054213153, method)
                    }
                    (method as Method).invoke(null, i2, keyA) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException, so callers see
                    // the exception thrown inside the invoked method.
                    throw e.cause ?: e
                }
                val flag: Int
                if (intValue == -1) {
                    decodeIndexB = (decodeIndexA + 45) % 128
                    flag = 1
                } else {
                    flag = 0
                }
                if (flag != 0) {
                    decodeIndexB = (decodeIndexA + 99) % 128
                    // Maps each byte of encodedBytes through the method cached under 284324604
                    // into a new array. Only the local bArr is replaced; encodedBytes itself is
                    // left unchanged.
                    var bArr: ByteArray? = encodedBytes
                    if (bArr != null) {
                        val length: Int = bArr.size
                        val bArr2 = ByteArray(length)
                        var i3 = 0
                        while (i3 < length) {
                            decodeIndexA = (decodeIndexB + 53) % 128
                            bArr2[i3] = try {
                                var method: Any? = ReflectionCache.methodCache.get(284324604)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val c = ReflectionCache.loadClass(
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 43,
                                        (50484 - Color.green(0)).toChar(),
                                        KeyEvent.getDeadChar(0, 0) + 320
                                    ) as Class<*>
                                    val b2: Byte = 0
                                    val b3: Byte = b2
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(b2.toInt(), b3.toInt(), b3.toShort(), names)
                                    method = c.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(284324604, method)
                                }
                                (method as Method).invoke(null, bArr[i3].toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            i3++
                        }
                        bArr = bArr2
                    }
                    // bArr is non-null exactly when encodedBytes was, so this picks the byte table
                    // over shortValues.
                    if (bArr != null) {
                        val original: ByteArray? = encodedBytes
                        // The position of the length entry comes from the same method as above,
                        // this time applied to i1 and decodeFieldB.
                        val index: Int = try {
                            var method: Any? = ReflectionCache.methodCache.get(2054213153)
                            if (method == null) {
                                val c = ReflectionCache.loadClass(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 41,
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 56658).toChar(),
                                    Color.blue(0) + 1371
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b1.toInt(), b2.toInt(), (b2 + 3).toShort(), names)
                                method = c.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2054213153, method)
                            }
                            (method as Method).invoke(null, i1, decodeFieldB) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The entry is read from the unmapped encodedBytes. XOR, truncation to Int
                        // and then Byte keep only the low bits, and the final toByte keeps the sum
                        // within -128..127.
                        intValue = ((original!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                                (keyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                    } else {
                        // The short-table variant indexes with i1 plus the XORed decodeFieldB and
                        // truncates the sum to a Short.
                        intValue = ((shortValues!![i1 + (decodeFieldB.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                            .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort() +
                                (keyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                    }
                }
                // Only a positive length produces characters; zero or a negative value leaves the
                // builder empty.
                if (intValue > 0) {
                    val start = i1 + intValue - 2 + (decodeFieldB.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    val extra: Int
                    // The recomputed-length path (flag 1) moves the start index up by one.
                    if (flag != 1) {
                        extra = 0
                    } else {
                        decodeIndexB = (decodeIndexA + 19) % 128
                        extra = 1
                    }
                    state.index = start + extra
                    // The return value is cast to StringBuilder and state.current is appended to
                    // it. The first character therefore depends on what this reflective call
                    // leaves in state.
                    val `object`: Any? = try {
                        var method: Any? = ReflectionCache.methodCache.get(564501388)
                        if (method == null) {
                            val i7 = (ViewConfiguration.getEdgeSlop() shr 16) + 70
                            val c = (17357 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val c1 = ReflectionCache.loadClass(
                                i7,
                                c,
                                538 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), b2.toInt(), (b2 + 2).toShort(), names)
                            method = c1.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(564501388, method)
                        }
                        (method as Method).invoke(null, state, i, decodeFieldA, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (`object` as StringBuilder).append(state.current)
                    state.previous = state.current
                    // The XORed copy is only used to tell whether encodedBytes is present.
                    var bArr3: ByteArray? = encodedBytes
                    if (bArr3 != null) {
                        val length = bArr3.size
                        val bArr4 = ByteArray(length)
                        decodeIndexA = (decodeIndexB + 123) % 128
                        var charAt = 0
                        while (charAt < length) {
                            bArr4[charAt] = (bArr3[charAt].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            charAt++
                        }
                        bArr3 = bArr4
                    }
                    // Evaluates to 1 when a byte table exists (0 xor 1) and to 0 when it does not
                    // (1 xor 1), which picks the table read in the loop.
                    val b3 = (if (bArr3 != null) 0 else 1) xor 1
                    state.position = 1
                    // Produces characters 2 through intValue. Each step reads the table at
                    // state.index and then decrements it, so the table is read backwards. The new
                    // char is previous plus ((entry + s) truncated, XOR b). Example: previous 65,
                    // entry 3, s 0 and b 0 give 68.
                    while (state.position < intValue) {
                        decodeIndexA = (decodeIndexB + 35) % 128
                        if (b3 != 0) {
                            decodeIndexA = (decodeIndexB + 7) % 128
                            val b1 = (encodedBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            val s1 = (shortValues!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                            decodeIndexA = (decodeIndexB + 1) % 128
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                // The result goes back through the one-element array, the same out-parameter style
                // decodeName uses.
                os[0] = builder.toString()
            }

            // Builds a reflective member name and stores it in os[0].
            private fun decodeName(i: Int, i1: Int, s: Short, os: Array<Any?>) {
                // Builds the output array from a start value of s + 97 and a length of 1 - 2*i.
                // With i at 0 the length is 1, so the loop stores one byte and returns before it
                // ever indexes bArr.
                val bArr: ByteArray? = EMPTY_BYTES
                var i2 = s + 97
                val i3 = 1 - i * 2
                var i4 = i1 * 3 + 4
                val bArr2 = ByteArray(i3)
                val i5 = i3 - 1
                var i6 = 0
                if (bArr == null) {
                    i2 = i4++ + -i2
                }
                while (true) {
                    bArr2[i6] = i2.toByte()
                    if (i6 == i5) {
                        // Each byte is masked to 0..255 before conversion, so negative bytes
                        // become chars 128..255 rather than negative codes.
                        os[0] = String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Each later byte is the previous value minus the next source byte, read from
                    // position i1*3+4 onward.
                    val b = bArr!![i4]
                    i6++
                    i4++
                    i2 += -b
                }
            }
        }

        /**
         * Identity returns true at once. Otherwise the other object must be a ReferralCampaign
         * with equal value and campaignId, where Kotlin's == treats two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                // These counter writes do not affect the result.
                stateA = (stateB + 73) % 128
                stateA = (stateB + 81) % 128
                return true
            }
            if (other !is ReferralCampaign) return false
            val that = other as ReferralCampaign
            if (value != that.value) return false
            return if (campaignId != that.campaignId) false else true
        }

        /**
         * Returns value's hash (0 when null) times 31 plus campaignId's hash. Example: value null
         * and campaignId present give 0*31 + campaignId.hashCode().
         */
        override fun hashCode(): Int {
            val i = stateA + 103
            stateB = i % 128
            val result: Int = value?.hashCode() ?: 0
            var second: Int = if (i % 2 == 0) 1 else 0
            val id = campaignId
            if (id != null) {
                stateB = (stateA + 121) % 128
                second = id.hashCode()
            }
            return result * 31 + second
        }

        /**
         * The result takes the form first decoded text, then value, then second decoded text, then
         * campaignId, then ')'. A null field is appended as the text "null".
         */
        override fun toString(): String {
            val sb = StringBuilder()
            // Each decodeText argument is computed from framework calls at run time instead of
            // being written as a literal.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i = -1148250921 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
            val i1 = (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1) + 1480065082
            val b = (Gravity.getAbsoluteGravity(0, 0) - 69).toByte()
            val i2 = -16 - Color.red(0)
            val s = (TextUtils.indexOf("", '0') + 1).toShort()
            val os = arrayOfNulls<Any>(1)
            decodeText(i, i1, b, i2, s, os)
            // intern returns the pooled canonical instance of the decoded prefix.
            sb.append((os[0] as String).intern())
            sb.append(value)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i3 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1148250959
            val i4 = 1480065112 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val b1 = (KeyEvent.getDeadChar(0, 0) + 98).toByte()
            val i5 = View.getDefaultSize(0, 0) - 35
            val s1 = (-1 - Process.getGidForName("")).toShort()
            val os2 = arrayOfNulls<Any>(1)
            // The second decoded string goes between value and campaignId.
            decodeText(i3, i4, b1, i5, s1, os2)
            sb.append((os2[0] as String).intern())
            sb.append(campaignId)
            sb.append(')')
            // The string is built completely before the shared counter is updated below.
            val result = sb.toString()
            val i6 = stateB + 61
            stateA = i6 % 128
            if (i6 % 2 != 0) {
                val array: Array<Any>? = null
                array!!.size
            }
            return result
        }
    }
}
