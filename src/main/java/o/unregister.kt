/*
 * Builds a customer rating request for a loan, holding the requester's MSISDN, a rating menu, a
 * nullable rating and a loan id, and reports LOAN_REQUEST_CUSTOMER_RATING as its event type.
 * toJson starts from the base class's parameters, adds the four fields under keys built at run
 * time, drops null values and serializes the map with JSONObject; toString builds its labels the
 * same way. Keys and labels come from decodeSegment and decodeChars. These transform character
 * data step by step and pass single-character work to static helpers found by reflection, cached
 * in ReflectionCache.methodCache and named by decodeMethodName. Companion counters are shared by
 * every instance and are stepped modulo 128 as the methods run.
 */
package o

import app.BaseRequest

import app.EventCatalog

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import java.util.HashMap

/**
 * Each field carries both SerializedName and JvmField, so Gson and Java callers see the same plain
 * field names; only rating may be null.
 */
class unregister(
    @SerializedName("requesterMsisdn")
    @JvmField
    val requesterMsisdn: String,
    @SerializedName("ratingMenu")
    @JvmField
    val ratingMenu: String,
    @SerializedName("rating")
    @JvmField
    val rating: String?,
    @SerializedName("loanId")
    @JvmField
    val loanId: String
) : BaseRequest() {
    /**
     * Both branches assign the same enum constant; the surrounding arithmetic only moves
     * sessionCounter, kept in 0..127 by the modulo.
     */
    override fun getRequestType(): EventCatalog.Type {
        val i = searchCounter + 105
        sessionCounter = i % 128
        val read1: EventCatalog.Type
        if (i % 2 == 0) {
            read1 = EventCatalog.Type.LOAN_REQUEST_CUSTOMER_RATING
            val i1 = 71 / 0
        } else {
            read1 = EventCatalog.Type.LOAN_REQUEST_CUSTOMER_RATING
        }
        return read1
    }

    override fun toJson(): String {
        // Copying baseParams first and then extraParams means an extra entry replaces a base entry
        // with the same key; the four field entries below are written last and replace either.
        val map = HashMap<String, Any?>(baseParams())
        map.putAll(extraParams())

        // Each key is produced when toJson runs and is interned, so repeated calls reuse one
        // String instance per key.
        map[run {
            val i = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeSegment(i, cs, os)
            os[0] as String
        }.intern()] = requesterMsisdn
        map[run {
            val bs = byteArrayOf(0, 1, 1, 0, 0, 1, 1, 1, 1, 1)
            val `is` = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeChars(true, bs, `is`, os)
            os[0] as String
        }.intern()] = ratingMenu
        map[run {
            val bs = null
            val `is` = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeChars(true, bs, `is`, os)
            os[0] as String
        }.intern()] = rating
        map[run {
            val bs = byteArrayOf(1, 1, 0, 1, 1, 1)
            val `is` = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeChars(false, bs, `is`, os)
            os[0] as String
        }.intern()] = loanId
        // Removing the singleton null deletes every entry whose value is null, not just the first,
        // so a null rating is left out of the JSON. It also drops any null that baseParams or
        // extraParams supplied.
        map.values.removeAll(Collections.singleton(null))
        // JSONObject wraps the map's values, and toString gives the compact form with no added
        // whitespace.
        val s = JSONObject(map).toString()
        val i1 = sessionCounter + 105
        searchCounter = i1 % 128
        return s
    }

    /**
     * The result alternates a run-time label with each field value, then appends the base class's
     * toString and a closing brace. A null rating is appended as the text "null", because
     * StringBuilder.append of a null String writes that word.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(run {
            val bs = byteArrayOf()
            val `is` = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeChars(true, bs, `is`, os)
            os[0] as String
        }.intern()).append(requesterMsisdn)
        builder.append(run {
            val bs = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1)
            val `is` = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeChars(true, bs, `is`, os)
            os[0] as String
        }.intern()).append(ratingMenu)
        builder.append(run {
            val bs = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1)
            val `is` = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeChars(true, bs, `is`, os)
            os[0] as String
        }.intern()).append(rating)
        builder.append(run {
            val i = Gravity.getAbsoluteGravity(0, 0) + 1
            val cs = charArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeSegment(i, cs, os)
            os[0] as String
        }.intern()).append(loanId)
        builder.append(run {
            val bs = byteArrayOf()
            val `is` = intArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeChars(false, bs, `is`, os)
            os[0] as String
        }.intern()).append(super.toString()).append('}')
        val s = builder.toString()
        // Steps sessionCounter from searchCounter, as toJson steps it the other way, so the two
        // counters feed each other across calls.
        val i = searchCounter + 107
        sessionCounter = i % 128
        return s
    }

    /**
     * All members here are static state shared by every unregister instance and every thread;
     * nothing guards the counters.
     */
    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val DEFAULT_SCREEN_NAME_MASK: Int = 147

        // Counters that steer the opaque branches of the string decoders
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * searchCounter and sessionCounter are advanced only by the three overrides, each new
         * value taken modulo 128.
         */
        private var searchCounter: Int = 0
        private var sessionCounter: Int = 1

        /**
         * Never used directly as a decoding input: decodeSegment XORs it with a constant before
         * the first decode, and passes it unchanged as the third argument of the per-character
         * helper.
         */
        private var key: Long = -3006129558547401568L

        /**
         * When non-null, decodeChars maps every character through a reflected helper before
         * slicing; with the empty array given here, that loop body never runs.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a hidden string; the per-character step is done by a reflectively resolved helper
        private fun decodeSegment(i: Int, cs: CharArray, os: Array<Any?>) {
            val timeoutVar = monitorTimeout()
            // The decoded array holds a four-character prefix followed by the payload; only the
            // payload is returned.
            val cs1 = monitorTimeout.decode(key xor -0xe853f4d8a532eefL, cs, i)
            // Starting at 4 skips the prefix, which stays unmodified and is used as a repeating
            // XOR mask.
            timeoutVar.read = 4
            val i1 = stateA + 119
            stateB = i1 % 128
            while (true) {
                if (timeoutVar.read >= cs1.size) {
                    val s = String(cs1, 4, cs1.size - 4)
                    val i3 = stateB + 97
                    stateA = i3 % 128
                    os[0] = s
                    return
                }
                val i4 = stateA + 91
                stateB = i4 % 128
                // offset is the position inside the payload: when read is 6, offset is 2.
                timeoutVar.offset = timeoutVar.read - 4
                val read1 = timeoutVar.read
                // Pairs each payload character with one of the four prefix characters in turn. At
                // read 6 it uses cs1[2], and at read 9 it uses cs1[1].
                val l = (cs1[timeoutVar.read].code xor cs1[timeoutVar.read % 4].code).toLong()
                val l1 = timeoutVar.offset.toLong()
                val l2 = key
                val charValue = try {
                    val os1 = arrayOf<Any?>(l, l1, l2)
                    // The Method is resolved once per process under this integer key and reused on
                    // later calls, so the class lookup and name building run only on a cache miss.
                    var o1: Any? = ReflectionCache.methodCache[-1162548397]
                    if (o1 == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // ReflectionCache.read returns the class that holds the helper; its three
                        // arguments are computed from platform calls and constants.
                        val c = ReflectionCache.read(
                            50 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                            1510 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeMethodName(b.toInt(), b1.toShort(), (b1.toInt() or 0xb).toByte().toInt(), os2)
                        // The parameter list of three primitive longs must match os1, which holds
                        // the XOR value, the offset and key.
                        o1 = c.getMethod(
                            os2[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1162548397] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so its
                    // cause is rethrown to surface the helper's own error; other failures are
                    // rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing in place is harmless to later steps, because the XOR mask is read only
                // from indices 0..3 and read is always at least 4 here.
                cs1[read1] = charValue
                try {
                    // Nothing else in this loop changes timeoutVar.read, so the loop ends only if
                    // this helper advances it.
                    val os1 = arrayOf<Any?>(timeoutVar, timeoutVar)
                    var o1: Any? = ReflectionCache.methodCache[1319151859]
                    if (o1 == null) {
                        val i6 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3
                        val c = ExpandableListView.getPackedPositionType(0L).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val c1 = ReflectionCache.read(
                            i6, c,
                            1417 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any?>(1)
                        decodeMethodName(b.toInt(), b1.toShort(), (b1.toInt() or 0xf).toByte().toInt(), os2)
                        o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1319151859] = o1
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Decodes a hidden string: slice, optional per-char transform, rotation, reversal and shift
        private fun decodeChars(z: Boolean, bs: ByteArray?, `is`: IntArray, os: Array<Any?>) {
            val decodeState2 = DecodeState2()
            // The array must hold at least four entries: start offset, length, subtracted shift
            // and rotation count.
            val i = `is`[0]
            val i2 = `is`[1]
            val i3 = `is`[2]
            val i4 = `is`[3]
            var cs = encodedChars
            if (cs != null) {
                val length = cs.size
                val cs2 = CharArray(length)
                var i5 = 0
                while (i5 < length) {
                    val i6 = stateB + 49
                    stateA = i6 % 128
                    val c = cs[i5]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        // This cache slot and the three below it follow the same lazy pattern as
                        // decodeSegment: resolve on a miss, store, then invoke statically.
                        var o2: Any? = ReflectionCache.methodCache[-147554735]
                        if (o2 == null) {
                            val i7 = 41 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val c1 = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            o2 = (ReflectionCache.read(
                                i7, c1,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1706
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-147554735] = o2
                        }
                        (o2 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cs2[i5] = charValue
                    i5++
                }
                cs = cs2
            }

            var cs3 = CharArray(i2)
            // Takes i2 characters starting at offset i; it throws if that range falls outside cs.
            System.arraycopy(cs, i, cs3, 0, i2)
            // bs needs at least i2 entries; each 1 picks one reflected helper for that position
            // and any other value picks the second.
            if (bs != null) {
                val i7 = stateB + 31
                stateA = i7 % 128
                val cs5 = CharArray(i2)
                decodeState2.cursorA = 0
                // Each helper receives the current character and the previous output character,
                // starting from code 0, so every output depends on the one before it.
                var currentChar = '\u0000'
                while (decodeState2.cursorA < i2) {
                    if (bs[decodeState2.cursorA].toInt() == 1) {
                        val i8 = stateA + 11
                        stateB = i8 % 128
                        val index = decodeState2.cursorA
                        val c1 = cs3[decodeState2.cursorA]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c1.code, currentChar.code)
                            var o2: Any? = ReflectionCache.methodCache[-95519441]
                            if (o2 == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val c2 = ReflectionCache.read(
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2,
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 865
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any?>(1)
                                decodeMethodName(b.toInt(), b1.toShort(), (b1 + 5).toByte().toInt(), os2)
                                o2 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-95519441] = o2
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs5[index] = charValue
                    } else {
                        val index = decodeState2.cursorA
                        val c1 = cs3[decodeState2.cursorA]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c1.code, currentChar.code)
                            var o2: Any? = ReflectionCache.methodCache[1704763257]
                            if (o2 == null) {
                                val c2 = ReflectionCache.read(
                                    ExpandableListView.getPackedPositionChild(0L) + 4,
                                    (10171 - View.resolveSize(0, 0)).toChar(),
                                    1272 - View.resolveSize(0, 0)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = encodedBytes.size.toByte()
                                val os2 = arrayOfNulls<Any?>(1)
                                decodeMethodName(b.toInt(), b.toShort(), b1.toInt(), os2)
                                o2 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1704763257] = o2
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs5[index] = charValue
                    }
                    // Saves this output so the next position's helper sees it as its second
                    // argument.
                    currentChar = cs5[decodeState2.cursorA]
                    // cursorA changes nowhere else in this loop, so this helper must advance it
                    // for the loop to finish.
                    try {
                        val os1 = arrayOf<Any?>(decodeState2, decodeState2)
                        var o2: Any? = ReflectionCache.methodCache[-599858753]
                        if (o2 == null) {
                            val c1 = ReflectionCache.read(
                                Color.blue(0) + 3,
                                (Gravity.getAbsoluteGravity(0, 0) + 17998).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 1416
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b.toInt(), b1.toShort(), b1.toInt(), os2)
                            o2 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-599858753] = o2
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                cs3 = cs5
            }
            // Rotates left by i4: with i2 = 5 and i4 = 2, "abcde" becomes "cdeab", since the first
            // two characters move to the end.
            if (i4 > 0) {
                val i11 = stateB + 115
                stateA = i11 % 128
                val cs7 = CharArray(i2)
                System.arraycopy(cs3, 0, cs7, 0, i2)
                val i12 = i2 - i4
                System.arraycopy(cs7, 0, cs3, i12, i4)
                System.arraycopy(cs7, i4, cs3, 0, i12)
            }
            // The loop reads cursorA back into i13 on each pass, so the index used next is
            // whatever the branch left there.
            if (z) {
                val cs8 = CharArray(i2)
                var i13 = 0
                while (true) {
                    decodeState2.cursorA = i13
                    if (decodeState2.cursorA >= i2) {
                        cs3 = cs8
                        break
                    }
                    val i14 = stateA + 57
                    stateB = i14 % 128
                    if (i14 % 2 == 0) {
                        cs8[decodeState2.cursorA] = cs3[(i2 shr decodeState2.cursorA) shl 1]
                        i13 = decodeState2.cursorA * 1
                        continue
                    }
                    // Mirrors the index: with i2 = 3, position 0 takes cs3[2] and position 2 takes
                    // cs3[0], so "abc" gives "cba".
                    cs8[decodeState2.cursorA] = cs3[i2 - decodeState2.cursorA - 1]
                    i13 = decodeState2.cursorA + 1
                }
            }
            // Subtracts is[2], which equals i3, from every character code: with a shift of 3, 'd'
            // (100) becomes 'a' (97).
            if (i3 > 0) {
                val i15 = stateA + 9
                stateB = i15 % 128
                decodeState2.cursorA = 0
                val i16 = stateB + 5
                stateA = i16 % 128
                while (decodeState2.cursorA < i2) {
                    cs3[decodeState2.cursorA] = (cs3[decodeState2.cursorA].code - `is`[2]).toChar()
                    decodeState2.cursorA++
                }
            }
            // Callers pass a one-slot array and read the String from slot 0 afterwards.
            os[0] = String(cs3)
        }

        // Builds the name of a reflectively called helper from encodedBytes
        private fun decodeMethodName(i: Int, s: Short, i1: Int, os: Array<Any?>) {
            // Each unit of s moves the starting read index back by two from 4; i1 sets the first
            // output byte as 117 - i1.
            var i2 = 4 - s * 2
            val bs = encodedBytes
            var i3 = 117 - i1
            // Output length is i*3+1 bytes; when i is 0, the result is one character and the loop
            // returns before any encodedBytes entry is read.
            val i4 = i * 3 + 1
            val bs1 = ByteArray(i4)
            val i5 = i4 - 1
            var i6 = 0
            if (bs == null) {
                i3 = i2 + i3
                i2++
            }
            while (true) {
                // Each later byte is a running sum: from a start of 100, adding bytes 1 and -2
                // yields 100, 101 and 99. Sums beyond a byte's range wrap when truncated.
                bs1[i6] = i3.toByte()
                if (i6 == i5) {
                    // ISO_8859_1 maps each byte to exactly one char in 0..255, so negative bytes
                    // become characters 128..255 and the length is kept.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b = bs[i2]
                i6++
                i3 += b
                i2++
            }
        }
    }
}
