/*
 * Builds the JSON body that submits the msisdn and otpCode values for validation under the
 * KYC_UPDATE_VALIDATE_OTP request type. toJson starts from the base parameters and drops null
 * entries. It then adds the two fields under keys that fillKeyChars rebuilds at runtime from
 * charTable, using helper methods resolved by reflection and cached in ReflectionCache.
 * getRequestType, toJson and toString all update the shared companion counters branchCounter and
 * branchState, and their parity picks the branch on later calls, so outcomes depend on the order
 * of earlier calls.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import o.IndexHolder
import o.ReflectionCache

class OtpValidationRequest(
    @field:SerializedName("msisdn")
    @JvmField var msisdn: String,
    @field:SerializedName("otpCode")
    @JvmField var otpCode: String
) : BaseRequest() {

    /**
     * Both branches pick the same type, and only the counter parity differs. Example: with
     * branchCounter 0, counter is 53, which is odd, so the first branch runs, branchState becomes
     * 53 and branchCounter becomes (53 + 103) % 128 = 28.
     */
    override fun getRequestType(): EventCatalog.Type {
        val counter = branchCounter + 53
        branchState = counter % 128
        val endpoint: EventCatalog.Type
        if (counter % 2 != 0) {
            endpoint = EventCatalog.Type.KYC_UPDATE_VALIDATE_OTP
        } else {
            endpoint = EventCatalog.Type.KYC_UPDATE_VALIDATE_OTP
            // Guard branch: fails with an ArithmeticException when reached
            val guard = 71 / 0
        }
        branchCounter = (branchState + 103) % 128
        return endpoint
    }

    override fun toJson(): String {
        // HashMap(map) copies the base parameters, so the removal and additions below work on a
        // new map rather than on what baseParams returned.
        val map = HashMap<String, Any?>(baseParams()) // Initialize map
        // Removing through the values view deletes every entry whose value is null. This runs
        // before the two fields are added, so only base parameters are filtered.
        map.values.removeAll(Collections.singleton(null))
        val firstKey = arrayOfNulls<Any>(1)
        // The length, offset and seed arguments select a slice of charTable, and fillKeyChars
        // decodes it into firstKey[0]. The result is interned before it is used as the key.
        fillKeyChars(
            6 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            firstKey
        )
        // A key that already exists in the base map is overwritten by msisdn, because HashMap
        // keeps one value per key.
        map[(firstKey[0] as String).intern()] = msisdn
        val secondKey = arrayOfNulls<Any>(1)
        fillKeyChars(
            7 - View.MeasureSpec.getMode(0),
            -16777210 - Color.rgb(0, 0, 0),
            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
            secondKey
        )
        map[(secondKey[0] as String).intern()] = otpCode
        // JSONObject wraps the filtered map, and toString renders it as compact JSON with no fixed
        // key order.
        val body = map.let { JSONObject(it).toString() }
        branchState = (branchCounter + 71) % 128
        return body
    }

    override fun toString(): String {
        var chamber = Gson()
        val json = chamber.toJson(this)
        val counter = branchState + 95
        branchCounter = counter % 128
        if (counter % 2 == 0) {
            return json
        }
        // Guard branch: fails with a NullPointerException when reached
        throw NullPointerException()
    }

    companion object {

        /**
         * Byte source for buildKeyString. It is read at position current and onward only when the
         * requested size is larger than one.
         */
        @JvmField
        val dataTable = byteArrayOf()

        const val dataSeed = 189

        private var decodeCounter = 0
        private var decodeState = 1
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Passed unchanged as the third argument of the second decoding helper for every
         * character.
         */
        private var seedLong: Long = 3083977215983638159L
        /**
         * Source characters for fillKeyChars. Reads use offset + index, so offset + length must
         * stay within its size.
         */
        private var charTable: CharArray = CharArray(0)

        // Decodes `length` characters of charTable, starting at `offset`, into keyChars[0]
        private fun fillKeyChars(length: Int, offset: Int, seed: Char, keyChars: Array<Any?>) {
            // IndexHolder carries the loop position so the reflective helper can advance it.
            // Neither loop increments index itself, so each pass depends on that call to move
            // forward and end.
            val array0 = IndexHolder()
            val array1 = LongArray(length)
            array0.index = 0
            while (array0.index < length) {
                decodeState = (decodeCounter + 39) % 128
                val position = array0.index
                val source = charTable[offset + array0.index]
                val longValue: Long
                try {
                    // Methods are cached in ReflectionCache.methods under fixed integer keys.
                    // Class resolution and getMethod run only when the key is missing, and later
                    // characters and later calls reuse the cached Method.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.resolveClass(
                            3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            KeyEvent.keyCodeFromString("") + 1571
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyString(zero, zero.toInt(), (zero + 1).toShort(), nameOut)
                        // The name comes from buildKeyString, and the lookup requires exactly one
                        // primitive int parameter, which matches the source.code value passed
                        // below.
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    // A static call (null receiver) that maps the source character's code to a
                    // Long.
                    longValue = (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val long = array0.index.toLong()
                val longValue2 = seedLong
                val decoded: Long
                try {
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (MotionEvent.axisFromString("") + 10172).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1272
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // The size seed is zero here, so buildKeyString produces a one-byte name,
                        // while the first lookup passed a size seed of 1.
                        buildKeyString(zero, zero.toInt(), zero.toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    // Combines the mapped value, the character index, seedLong and the seed
                    // character into the decoded Long for this position.
                    decoded = (method as Method).invoke(null, longValue, long, longValue2, seed.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // position was read before the stepping call below changes the holder, so the
                // value lands in the slot for this character.
                array1[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.resolveClass(
                            26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (26878 - TextUtils.getTrimmedLength("")).toChar(),
                            1812 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    // Steps the holder's index through a reflectively resolved helper
                    (method as Method).invoke(null, array0, array0)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass narrows each decoded Long through toInt().toChar(), which keeps only
            // the low 16 bits. For example, a value of 65601 becomes character code 65.
            val cArray = CharArray(length)
            array0.index = 0
            while (array0.index < length) {
                val step = decodeCounter + 87
                decodeState = step % 128
                // Both branches write the same character, and the step parity only chooses which
                // path also advances the index.
                if (step % 2 == 0) {
                    cArray[array0.index] = array1[array0.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.resolveClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 25,
                                (26878 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                1812 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, method)
                        }
                        (method as Method).invoke(null, array0, array0)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Guard branch: fails with an ArithmeticException when reached
                    val guard = 60 / 0
                    continue
                }
                cArray[array0.index] = array1[array0.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            26 - TextUtils.getTrimmedLength(""),
                            (View.resolveSize(0, 0) + 26878).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, array0, array0)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The finished string is handed back through keyChars[0] rather than as a return
            // value, which matches how callers read firstKey[0] and secondKey[0].
            val str = String(cArray)
            decodeState = (decodeCounter + 63) % 128
            keyChars[0] = str
        }

        // Builds a lookup name from dataTable into out[0]
        private fun buildKeyString(sizeSeed: Byte, offsetSeed: Int, startSeed: Short, out: Array<Any?>) {
            // With all seeds zero, start is 121 - 0 * 2 = 121, size is 0 * 3 + 1 = 1 and current
            // is 4. Because size is 1, only bytes[0] = start is written and the loop is skipped.
            val start = 121 - startSeed * 2
            val size = sizeSeed * 3 + 1
            val table: ByteArray? = dataTable
            var current = 4 - offsetSeed * 4
            val bytes = ByteArray(size)
            run {
                var delta: Int
                var written: Int
                var cursor: Int
                // When table is null, the loop starts from start without writing a first byte.
                if (table == null) {
                    delta = start
                    written = 0
                    cursor = current
                } else {
                    written = 1
                    bytes[0] = start.toByte()
                    if (written == size) {
                        return@run
                    }
                    delta = table[current].toInt()
                    cursor = current
                    current = start
                }
                // Each step advances cursor, subtracts the previous delta from the running value
                // and stores its low byte. It stops as soon as size bytes are written and only
                // then reads the next delta from the table.
                while (true) {
                    cursor++
                    val slot = written
                    current += -delta
                    written = slot + 1
                    bytes[slot] = current.toByte()
                    if (written == size) {
                        break
                    }
                    delta = table!![cursor].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the character with the same code from 0 to 255, so the
            // byte values alone determine the name.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
