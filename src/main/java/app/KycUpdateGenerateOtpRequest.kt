/*
 * Carries the three values of a KYC-update OTP request and turns them into text in two ways.
 * toJson merges them with baseParams into a JSONObject whose keys are built at run time by
 * decodeString. toString hands the whole object to Gson, which names the fields by their
 * @SerializedName. decodeString runs 16 rounds over each character pair, using a round function
 * and a position-advancing method found by reflection; decodeMethodName builds those methods'
 * names. Found Methods are cached in ReflectionCache under fixed int keys, so only the first
 * lookup loads a class.
 */
package app

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import o.DecodeState
import o.ReflectionCache

class KycUpdateGenerateOtpRequest(
    @SerializedName("msisdn")
    @JvmField
    var msisdn: String,
    @SerializedName("birthDate")
    @JvmField
    var birthDate: String,
    @SerializedName("availableBalance")
    @JvmField
    var availableBalance: String
) : BaseRequest() {

    companion object {
        @JvmField
        val dataTable = byteArrayOf()

        const val cipherKey = 23

        private var stateA = 0
        private var stateB = 1
        private var mediaIndexA = 0
        private var mediaIndexB = 1

        private const val charKeyA = '\ue824'

        private const val charKeyB = '\u1516'

        private const val charKeyC = '\ue1de'

        private const val charKeyD = '\u2837'

        // Decodes the given character pairs in 16 rounds each; the round function and the
        // position step are looked up reflectively and cached.
        @JvmStatic
        private fun decodeString(
            initialA: Int,
            obfuscatedText: CharArray,
            outputHolder: Array<Any?>
        ) {
            val decoder = DecodeState()
            val resultBuffer = CharArray(obfuscatedText.size)

            decoder.position = 0
            val blockBuffer = CharArray(2)
            stateB = (stateA + 39) % 128

            // Each pass reads the char at decoder.position and the one after it, so a position on
            // the last char throws ArrayIndexOutOfBoundsException.
            while (decoder.position < obfuscatedText.size) {
                stateB = (stateA + 67) % 128
                blockBuffer[0] = obfuscatedText[decoder.position]
                blockBuffer[1] = obfuscatedText[decoder.position + 1]
                // counter falls by 40503 each round, so it runs 58224, 17721, -22782 and so on
                // across the 16 rounds; Int arithmetic lets it go negative.
                var counter = 58224
                var iterations = 0

                while (iterations < 16) {
                    val nextChar = blockBuffer[1]
                    // Mixes the first char with counter and with itself shifted left 4 plus a
                    // value derived from charKeyA; part3 is the same char shifted right 5, and
                    // both go into the round call with the second char.
                    val part1 = (blockBuffer[0].code + counter) xor
                            ((blockBuffer[0].code shl 4) +
                                    (charKeyA.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val part3 = blockBuffer[0].code ushr 5

                    val part2 = try {
                        // Both half-rounds share cache key -526705692, so whichever runs first
                        // loads the class and method, and every later round reuses them.
                        var roundMethod = ReflectionCache.methods[-526705692]
                        if (roundMethod == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val roundClass = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 3,
                                (40749 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                                View.MeasureSpec.getSize(0) + 1565
                            ) as Class<*>
                            val nameShift = 0.toByte()
                            val indexShift = nameShift
                            val methodName = arrayOfNulls<Any>(1)
                            // With all three shorts 0, the name length is 2*0+1 = 1, so
                            // decodeMethodName returns after one byte without reading dataTable.
                            decodeMethodName(nameShift.toShort(), indexShift.toShort(), indexShift.toShort(), methodName)
                            roundMethod = roundClass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-526705692] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, nextChar.code, part1, part3, charKeyD.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException,
                        // and rethrowing its cause shows callers the original error; an error with
                        // no cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The second char is replaced before part4 is computed, so the next half-round
                    // mixes the updated value rather than the old one.
                    blockBuffer[1] = part2

                    val otherChar = blockBuffer[0]
                    val part4 = (blockBuffer[1].code + counter) xor
                            ((blockBuffer[1].code shl 4) +
                                    (charKeyB.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val part5 = blockBuffer[1].code ushr 5

                    val part6 = try {
                        var roundMethod = ReflectionCache.methods[-526705692]
                        if (roundMethod == null) {
                            val roundClass = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (40747 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 1565
                            ) as Class<*>
                            val nameShift = 0.toByte()
                            val indexShift = nameShift
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameShift.toShort(), indexShift.toShort(), indexShift.toShort(), methodName)
                            roundMethod = roundClass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-526705692] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, otherChar.code, part4, part5, charKeyC.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    blockBuffer[0] = part6

                    counter -= 40503
                    iterations++
                }

                // After 16 rounds the pair is written back at the same two positions, so the
                // output keeps the input's order and length.
                resultBuffer[decoder.position] = blockBuffer[0]
                resultBuffer[decoder.position + 1] = blockBuffer[1]

                try {
                    // The advance step is another cached reflective call (key -935861298) that
                    // receives the DecodeState twice; the loop depends on it to move position,
                    // since nothing else here changes it.
                    var advanceMethod = ReflectionCache.methods[-935861298]
                    if (advanceMethod == null) {
                        val advanceClass = ReflectionCache.loadClass(
                            (Process.myPid() shr 22) + 22,
                            View.MeasureSpec.getSize(0).toChar(),
                            1602 - Process.getGidForName("")
                        ) as Class<*>
                        // cipherKey and 1 = 23 and 1 = 1, so nameShift is 1 and indexShift is 0;
                        // halfLength 0 again gives a one-character name.
                        val nameShift = (cipherKey and 1).toByte()
                        val indexShift = (nameShift - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(nameShift.toShort(), indexShift.toShort(), indexShift.toShort(), methodName)
                        advanceMethod = advanceClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-935861298] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Only the first initialA chars become the result; an initialA larger than the input
            // length throws StringIndexOutOfBoundsException.
            outputHolder[0] = String(resultBuffer, 0, initialA)
        }

        // Builds the name of a reflectively called method from the byte table.
        @JvmStatic
        private fun decodeMethodName(
            charShift: Short,
            indexShift: Short,
            halfLength: Short,
            outputHolder: Array<Any?>
        ) {
            // Each output byte is a running sum that starts at 115 - charShift and then adds
            // dataTable entries from index 4 - 2*indexShift onward; for example, halfLength 3
            // gives 7 bytes and reads 6 table entries.
            var current = 115 - charShift
            val length = halfLength * 2 + 1
            val table: ByteArray? = dataTable
            var index = 4 - indexShift * 2
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                current = index + last
                index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // each byte becomes one character with a zero high byte
                    outputHolder[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Table bytes are signed, so each step lies in -128..127 and current can fall as
                // well as rise before it is cut to a byte.
                val step = table!![index]
                index++
                current += step
            }
        }
    }

    /**
     * Always returns KYC_UPDATE_GENERATE_OTP; the counter writes around it do not change the
     * result.
     */
    override fun getRequestType(): EventCatalog.Type {
        mediaIndexB = (mediaIndexA + 41) % 128
        val requestType = EventCatalog.Type.KYC_UPDATE_GENERATE_OTP
        mediaIndexB = (mediaIndexA + 11) % 128
        return requestType
    }

    override fun toJson(): String {
        // Copying into a new HashMap keeps the removals and additions below out of the map that
        // baseParams returned.
        val data = HashMap<String, Any?>(baseParams())
        // Removing the null singleton from the values view drops every entry whose value is null,
        // together with its key.
        data.values.removeAll(Collections.singleton(null))

        val msisdnKey = arrayOfNulls<Any>(1)
        // The key length is 6 plus the fade duration shifted right 16, and the shift gives 0 for
        // any duration below 65536.
        decodeString((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 6, charArrayOf(), msisdnKey)
        // Keys are interned and written after the base entries, so a base entry with the same key
        // text is overwritten by the request's own field.
        data[(msisdnKey[0] as String).intern()] = msisdn

        val birthDateKey = arrayOfNulls<Any>(1)
        decodeString(9 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), birthDateKey)
        data[(birthDateKey[0] as String).intern()] = birthDate

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val balanceKey = arrayOfNulls<Any>(1)
        // compareTo gives 1 when elapsedRealtime is positive, which makes the length 16; it is 15
        // only when the clock reads zero.
        decodeString(elapsedRealtime.compareTo(0L) + 15, charArrayOf(), balanceKey)
        data[(balanceKey[0] as String).intern()] = availableBalance

        // JSONObject serializes the final map; because a HashMap has no fixed order, the key order
        // in the output is not fixed either.
        val json = JSONObject(data).toString()
        val next = mediaIndexB + 81
        mediaIndexA = next % 128
        if (next % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 29 / 0
        }
        return json
    }

    override fun toString(): String {
        // Gson reads the fields reflectively under their @SerializedName names, including
        // serializable fields inherited from BaseRequest, and skips the static companion state by
        // default.
        val json = Gson().toJson(this)
        val next = mediaIndexB + 11
        mediaIndexA = next % 128
        if (next % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 94 / 0
        }
        return json
    }
}
