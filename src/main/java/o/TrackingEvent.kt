/*
 * Holds four serialized strings of a tracking event, compares and hashes them, and renders them as
 * text whose field labels are produced at runtime by decipher. Gson maps each field to the key in
 * its SerializedName annotation. toString asks decipher for each label. decipher converts keyWords
 * through static methods found by reflection and cached in ReflectionCache.methodCache, names
 * those methods through decodeString, and then runs block rounds over its encoded words. The
 * companion counters are shared by every instance and are advanced in equals, hashCode and
 * toString, and their parity selects branches in hashCode and toString.
 */
package o

import kotlin.jvm.internal.Intrinsics

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

/**
 * A plain data holder whose four fields are nullable and exposed to Java through JvmField, so
 * serializers and Java callers read and write them directly.
 */
class TrackingEvent {
    @JvmField
    @SerializedName("Currency")
    var currency: String? = null
    @JvmField
    @SerializedName("EventName")
    var eventName: String? = null
    @JvmField
    @SerializedName("InitiationType")
    var initiationType: String? = null
    @JvmField
    @SerializedName("UserType")
    var userType: String? = null

    override fun equals(other: Any?): Boolean {
        // The inner expression is 0 only when other is this same reference, so the block below
        // runs for distinct objects and the identity case falls through to the true return at the
        // end.
        if ((if (this === other) 0 else 1) != 0) {
            if (other !is TrackingEvent) {
                val next = metaIndex + 93
                searchIndex = next % 128
                return next % 2 != 0
            }
            // Intrinsics.areEqual treats two nulls as equal. Fields are compared in the order
            // initiationType, userType, currency, eventName, and the first mismatch returns false.
            if (!Intrinsics.areEqual(initiationType, other.initiationType)) {
                return false
            }
            if ((if (!Intrinsics.areEqual(userType, other.userType)) 1 else 0) == 1) {
                val next = metaIndex + 71
                searchIndex = next % 128
                return false
            }
            if (!Intrinsics.areEqual(currency, other.currency)) {
                return false
            }
            if (Intrinsics.areEqual(eventName, other.eventName)) {
                return true
            }
            val next = searchIndex + 89
            metaIndex = next % 128
            return next % 2 == 0
        }
        // Reached only when other is this; the counter update still runs before true is returned.
        val next = searchIndex + 107
        metaIndex = next % 128
        return true
    }

    /**
     * Every field is dereferenced with !!, so hashCode throws NullPointerException if any field is
     * null, even though equals accepts null fields.
     */
    override fun hashCode(): Int {
        val next = metaIndex + 19
        searchIndex = next % 128
        // 35 and 18 only encode the parity test, and 18 means next is even. For example, metaIndex
        // 1 gives 20, which is even, so the first formula is used.
        if ((if (next % 2 != 0) 35 else 18) == 18) {
            // Fields are folded in the same order equals checks them: h = ((a*31 + b)*31 + c)*31 +
            // d, with Int overflow wrapping silently.
            return ((initiationType!!.hashCode() * 31 + userType!!.hashCode()) * 31
                    + currency!!.hashCode()) * 31 + eventName!!.hashCode()
        }
        // Odd counter sums reach this formula instead. currency's hash is the divisor here, so a
        // currency whose hashCode is 0 makes this line throw ArithmeticException.
        return (initiationType!!.hashCode() - 117 - userType!!.hashCode() - 117) %
                currency!!.hashCode() + 108 - eventName!!.hashCode()
    }

    /**
     * Builds label and value pairs in the order initiationType, userType, currency, eventName,
     * then appends ')'. Each label comes from decipher, and decipher's first argument fixes the
     * label's length.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val initiationLabel = arrayOfNulls<Any>(1)
        // View.combineMeasuredStates(0, 0) ORs two zero states to 0, so the requested label length
        // is 29.
        decipher(29 - View.combineMeasuredStates(0, 0), intArrayOf(), initiationLabel)
        // Labels are interned, so repeated calls share one String instance per distinct label. A
        // null field value is appended by StringBuilder as the text null.
        val withInitiation = builder.append((initiationLabel[0] as String).intern()).append(initiationType)
        val userLabel = arrayOfNulls<Any>(1)
        decipher(TextUtils.indexOf("", '0') + 12, intArrayOf(), userLabel)
        val withUser = withInitiation.append((userLabel[0] as String).intern()).append(userType)
        val zeroLength = PointF.length(0.0f, 0.0f)
        val currencyLabel = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is 0, so the sign term is 0 and the currency label length is 11.
        decipher((if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 11, intArrayOf(), currencyLabel)
        val withCurrency = withUser.append((currencyLabel[0] as String).intern()).append(currency)
        val eventLabel = arrayOfNulls<Any>(1)
        // Shifting the fling velocity right by 16 gives 0 for any value below 65536, which makes
        // the length 12.
        decipher(12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), intArrayOf(), eventLabel)
        val text = withCurrency.append((eventLabel[0] as String).intern()).append(eventName)
            .append(')').toString()
        // The parity of metaIndex + 61 decides whether the text is returned directly; an odd sum
        // leads to the path below.
        val next = metaIndex + 61
        searchIndex = next % 128
        if ((if (next % 2 != 0) 1 else 0) != 1) {
            return text
        }
        // Throws NullPointerException on this path
        val missing: Array<Any?>? = null
        missing!!.size
        return text
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val keySeed: Int = 47
        /**
         * These counters are shared by all instances. Each update takes % 128 of a non-negative
         * sum, so the stored values stay within 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        private var searchIndex = 0
        private var metaIndex = 1
        /**
         * Source words for the key schedule; every decipher call converts them through the
         * reflective method before using them.
         */
        private var keyWords: IntArray? = intArrayOf()

        // Decrypts the encoded words with a 16-round Feistel network; result[0] receives the text.
        private fun decipher(length: Int, encoded: IntArray, result: Array<Any?>) {
            // CipherState carries the two block halves and the word index, and the same object is
            // handed to the reflective calls below.
            val state = CipherState()
            val block = CharArray(4)
            // Each encoded Int yields two 16-bit chars, so output holds twice as many chars as
            // encoded has words. The length argument must not exceed that, or the String built at
            // the end throws.
            val output = CharArray(encoded.size * 2)
            var key = keyWords
            // First pass: each key word is mapped through a static int-to-int method found by
            // reflection. The resulting array replaces key but is used below only for its size.
            if ((if (key != null) 91 else 87) == 91) {
                val next = counterB + 3
                counterA = next % 128
                val size = key!!.size
                val converted = IntArray(size)
                var i = 0
                while (true) {
                    if ((if (i < size) 14 else 33) != 14) {
                        key = converted
                        break
                    }
                    val word = key!![i]
                    val value: Int
                    try {
                        // The cache avoids repeating class and name resolution. The three lookups
                        // for this key compute their findClass arguments from different platform
                        // calls, but all store under -499357890, so whichever runs first fills the
                        // entry for the rest.
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectionCache.findClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                864 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            // keySeed and 1 masks the seed and seedLow is one less, so
                            // decodeString receives first = seed and second = third = seedLow.
                            // With keySeed 47 that is 1, 0 and 0.
                            val seed = (keySeed and 1).toByte()
                            val seedLow = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(seed.toShort(), seedLow.toShort(), seedLow, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[i] = value
                    i++
                }
            }
            // key is non-null here only if keyWords was non-null, so a null keyWords makes this !!
            // throw.
            val keyLength = key!!.size
            val expandedKey = IntArray(keyLength)
            // The second pass converts keyWords again into source, and it is this array that fills
            // expandedKey.
            var source = keyWords
            if (source != null) {
                val size = source.size
                val converted = IntArray(size)
                var i = 0
                // The parity of counterA + 1 picks one of two lookup branches, and each branch
                // maps source[i] through the same cached method.
                while (i < size) {
                    val next = counterA + 1
                    counterB = next % 128
                    if (next % 2 == 0) {
                        val word = source[i]
                        val value: Int
                        try {
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val tapShift = (ViewConfiguration.getJumpTapTimeout() shr 16) + 3
                                val slop = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = ReflectionCache.findClass(
                                    tapShift, slop,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 865
                                ) as Class<*>
                                val seed = (keySeed and 1).toByte()
                                val seedLow = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(seed.toShort(), seedLow.toShort(), seedLow, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[i] = value
                        i--
                    } else {
                        val word = source[i]
                        val value: Int
                        try {
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val tapShift = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                val cls = ReflectionCache.findClass(
                                    tapShift,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 866
                                ) as Class<*>
                                val seed = (keySeed and 1).toByte()
                                val seedLow = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(seed.toShort(), seedLow.toShort(), seedLow, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, word) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[i] = value
                        i++
                    }
                }
                val next = counterA + 57
                counterB = next % 128
                source = converted
            }
            // Copies keyLength words. Both passes size their arrays from keyWords, so source
            // always has at least keyLength entries.
            System.arraycopy(source, 0, expandedKey, 0, keyLength)
            state.index = 0
            // Each block reads the words at state.index and state.index + 1, so encoded must hold
            // an even count. No statement shown in this loop advances state.index; it can change
            // only through the calls that receive state.
            while (state.index < encoded.size) {
                // Each Int supplies its high 16 bits and then its low 16 bits as chars; for
                // example, 0x12345678 gives 0x1234 and then 0x5678.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Joining the char pairs rebuilds the two 32-bit words as the left and right
                // halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys is applied to expandedKey before the rounds and again after each block
                // is written out, so every block sees the key array as those calls leave it.
                CipherState.mixKeys(expandedKey)
                var round = 0
                while (true) {
                    // 59 and 44 only encode round < 16. After the sixteenth round, control enters
                    // this finishing block instead of running another round.
                    if ((if (round < 16) 59 else 44) != 59) {
                        // Undoes the last round's swap, then XORs the halves with expandedKey[16]
                        // and [17]. This requires expandedKey to hold at least 18 words.
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor expandedKey[16]
                        state.left = state.left xor expandedKey[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherState.mixKeys(expandedKey)
                        // The block at word index i is written to chars 2i through 2i+3, matching
                        // the two chars taken from each input Int.
                        output[state.index * 2] = block[0]
                        output[state.index * 2 + 1] = block[1]
                        output[state.index * 2 + 2] = block[2]
                        output[state.index * 2 + 3] = block[3]
                        try {
                            var method = ReflectionCache.methodCache.get(-735829337)
                            if (method == null) {
                                val cls = ReflectionCache.findClass(
                                    41 - KeyEvent.getDeadChar(0, 0),
                                    View.MeasureSpec.getMode(0).toChar(),
                                    870 - android.os.Process.getGidForName("")
                                ) as Class<*>
                                val seed = 0.toByte()
                                val seedLow = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeString(seed.toShort(), seedLow.toShort(), seedLow, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-735829337, method)
                            }
                            (method as Method).invoke(null, state, state)
                            // break leaves the round loop only after the reflective call returns;
                            // the outer loop then retests state.index.
                            break
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // Each round XORs the left half with round key number round (0..15), passes it
                    // through substitute and the reflective method, then shifts the halves: the
                    // old right becomes left and the method's result becomes right.
                    state.left = state.left xor expandedKey[round]
                    val substituted = CipherState.substitute(state.left)
                    val value: Int
                    try {
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.findClass(
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 40,
                                (806 - View.resolveSize(0, 0)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 671
                            ) as Class<*>
                            // With keySeed 47 this gives first 2, second 0 and third 0, so
                            // decodeString starts from a different value than for the int-mapping
                            // lookups.
                            val seed = (keySeed and 2).toByte()
                            val seedLow = (seed - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(seed.toShort(), seedLow.toShort(), seedLow, name)
                            method = cls.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        // The same state object fills three argument slots around the substituted
                        // value, and the Int the method returns becomes the new right half.
                        value = (method as Method).invoke(null, state, substituted, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                    val next = counterB + 121
                    counterA = next % 128
                }
            }
            // Only the first length chars are kept, which drops any trailing chars of the last
            // block.
            result[0] = String(output, 0, length)
        }

        // Builds a short string from encodedBytes; used as the name of reflectively looked-up methods.
        private fun decodeString(first: Short, second: Short, third: Byte, result: Array<Any?>) {
            // value starts at 105 - first, and each later byte adds the next table entry, so the
            // bytes form a running sum. index starts at 3 - 3*second and is incremented before
            // each read, so with second 0 the first read is table[4].
            var value = 105 - first
            var index = 3 - second * 3
            val table: ByteArray? = encodedBytes
            // size is 1 - 2*third, so a third of 0 gives one byte and a third of -1 gives three.
            // With one byte, the loop returns before reading the table at all.
            val size = 1 - third * 2
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // Without a table, the start value is shifted by index. The loop still dereferences
            // table with !!, which throws if more than one byte is requested.
            if (table == null) {
                value += index
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char with code 0..255, so the name has
                    // exactly size chars, and negative bytes become 128..255.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
            }
        }
    }
}
