/*
 * Holds a request whose fields carry Gson @SerializedName keys: a token, an optional msisdn, a
 * mutable session token and a device type. The device type default comes from defaultDeviceType,
 * which runs decrypt over a char array and interns the result. decrypt works on chars two at a
 * time through 16 rounds. Each half of a round calls a static four-int method found by reflection,
 * and a second reflective method moves its CipherCursor forward. Both Method objects are looked up
 * once and kept in ReflectionCache.methodCache under fixed keys, with their names built by
 * decodeName.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * The primary constructor is private and only the no-arg constructor calls it, so deviceType is
 * always computed by defaultDeviceType.
 */
class TokenRequest private constructor(
    @SerializedName("token")
    private val token: String = "",
    @SerializedName("msisdn")
    private val msisdn: String? = null,
    @SerializedName("sessionToken")
    private var sessionToken: String? = null,
    @SerializedName("deviceType")
    private val deviceType: String = defaultDeviceType()
) {
    /**
     * Passes an empty token and leaves msisdn and sessionToken null.
     */
    constructor() : this("")

    /**
     * sessionToken is the only var field and can be set back to null here.
     */
    fun setSessionToken(sessionToken: String?) {
        this.sessionToken = sessionToken
    }

    companion object {
        @JvmField
        val nameData = byteArrayOf()

        /**
         * Only its low three bits are used, as the seed for the round-step method name.
         */
        @JvmField
        val nameSeed = 217

        /**
         * Each mix key is widened to Long, xored with the same constant and narrowed back to Char,
         * so only the low 16 bits of that xor reach the arithmetic.
         */
        private val firstMixKey = '\u053b'
        private val secondMixKey = '\u23b0'
        private val secondRoundKey = '\ub37f'
        private val firstRoundKey = '\u5947'

        private fun defaultDeviceType(): String {
            val out = arrayOfNulls<Any>(1)
            decrypt(6 - TextUtils.indexOf("", '0', 0), charArrayOf(), out)
            // Interning makes equal device type strings share one instance.
            return (out[0] as String).intern()
        }

        // Decodes char pairs through 16 rounds each; the round step is looked up reflectively and cached.
        private fun decrypt(length: Int, chars: CharArray, out: Array<Any?>) {
            // position indexes both chars and result, and after the reset below only the
            // reflective advance call changes it.
            val cursor = CipherCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Reads position and position + 1, so chars needs an even length or the last read goes
            // past the end.
            while (cursor.position < chars.size) {
                // sum restarts for each pair and drops by 40503 after each of the 16 rounds.
                var sum = 58224
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                for (round in 0 until 16) {
                    val high = pair[1]
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) +
                            (firstMixKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = firstRoundKey
                    // The new high char comes from the step given the old high char, both mix
                    // terms and the round key. The step's return value must be a Char or the cast
                    // throws.
                    pair[1] = try {
                        val args = arrayOf<Any?>(high.code, mixed, shifted, roundKey.code)
                        // Both halves share this cache key, so whichever lookup runs first stores
                        // the Method. Later calls skip class loading and name decoding.
                        var step: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (step == null) {
                            val first = KeyEvent.getDeadChar(0, 0) + 3
                            val second = (40748 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                first, second,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1564
                            ) as Class<*>
                            // With nameSeed 217, the low three bits give seed 1 and count 0, so
                            // decodeName builds a one-byte name.
                            val seed = (nameSeed and 7).toByte()
                            val count = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), count.toInt(), count, name)
                            step = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, step)
                        }
                        (step as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown inside the step, so its cause is
                        // rethrown to expose the real error. Lookup failures have no cause and are
                        // rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // This half reads the pair[1] just computed above, so the two halves must run
                    // in this order.
                    val low = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) +
                            (secondMixKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val nextKey = secondRoundKey
                    pair[0] = try {
                        val args = arrayOf<Any?>(low.code, mixedHigh, shiftedHigh, nextKey.code)
                        var step: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (step == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 40747).toChar(),
                                1565 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val seed = (nameSeed and 7).toByte()
                            val count = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), count.toInt(), count, name)
                            step = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, step)
                        }
                        (step as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The subtraction is on Int, so sum can go negative. It is only ever added to
                    // char codes before the xor.
                    sum -= 40503
                }
                // The pair is stored at the same indices it was read from, keeping result aligned
                // with chars.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    // Nothing else in the loop changes position, so this call, which gets the
                    // cursor as both Object arguments, is what lets the while loop end.
                    var advance: Any? = ReflectionCache.methodCache.get(-935861298)
                    if (advance == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            22 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 1604
                        ) as Class<*>
                        // Seed and count are both 0, so this name is also one byte long.
                        val seed = 0.toByte()
                        val count = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), count.toInt(), count, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-935861298, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps only the first length chars; a length larger than result's size makes the
            // String constructor throw.
            out[0] = String(result, 0, length)
        }

        // Builds a short method name from the seed bytes in nameData.
        private fun decodeName(start: Short, offset: Int, half: Byte, out: Array<Any?>) {
            val data = nameData
            // The first byte is start plus 114, truncated when stored.
            var value = start + 114
            // half 0 gives one byte; half 3 gives seven.
            val size = half * 2 + 1
            // Entries are read from offset * 4 + 4 onward, one per byte after the first. For
            // offset 0 and half 3 that means indices 4 through 9.
            var index = offset * 4 + 4
            val bytes = ByteArray(size)
            var written: Int
            if (data == null) {
                value = -value + index
                index++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                // Returns as soon as size bytes are written, before any further read. A size of 1
                // therefore never reads data.
                if (++written == size) {
                    // This String constructor sets each char's high byte to 0, so every byte maps
                    // to a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next data entry.
                value = -data[index] + value
                index++
            }
        }
    }
}
