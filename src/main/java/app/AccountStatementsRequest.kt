/*
 * Three request models share one pattern: each extends BaseRequest, reports a fixed
 * EventCatalog.Type from getRequestType, and serializes itself in toJson. None of the label or key
 * text they emit is stored as a literal. Each companion rebuilds that text at call time by running
 * characters from its own arrays through static methods. Those methods are found by reflection and
 * kept in ReflectionCache.methodCache under integer keys, so each lookup runs only once per key.
 * Every class also keeps private static step counters that its methods advance on each call,
 * without any synchronization. AccountStatementsRequest and BundleOfferRequest return their
 * toString text as the JSON body, while StatementPdfRequest builds a JSONObject from a map.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import java.util.Collections
import org.json.JSONObject
import o.CharCursor
import o.IndexCursor
import o.KeyedCursor
import o.ReflectionCache

/**
 * The four nullable fields are private, so outside code sees their values only through toString
 * and toJson. The SerializedName annotations give Gson the property names to use when it
 * serializes or deserializes this class.
 */
open class AccountStatementsRequest(@SerializedName("startTime")
                              private  var startTime: kotlin.String?,
                              @SerializedName("endTime")
                              private  var endTime: kotlin.String?,
                              @SerializedName("accountType")
                              private  var accountType: kotlin.String?,
                              @SerializedName("currency")
                              private  var currency: kotlin.String?
) : BaseRequest() {

    /**
     * The result is always QUERY_ACCOUNT_STATEMENTS; the counter arithmetic around it does not
     * change the value returned. With callStepB at its initial 1, check is 120, which is even, so
     * the parity test falls through to the return.
     */
    final override fun getRequestType(): EventCatalog.Type {
        val step = callStepB + 1
        callStepA = step % 128
        val res = EventCatalog.Type.QUERY_ACCOUNT_STATEMENTS
        val check = callStepB + 119
        callStepA = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return res
    }

    /**
     * The text is produced by String.format: a format pattern is decoded at run time and then
     * filled with the four fields followed by super.toString(). The pattern therefore has to
     * consume exactly these five arguments in this order.
     */
    override fun toString(): kotlin.String {
        val step = callStepB + 13
        callStepA = step % 128
        // super.toString() is evaluated here, so the base request's own text is placed last among
        // the format arguments.
        val args = arrayOf<Any?>(startTime, endTime, accountType, currency, super.toString())
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign of the zoom-controls timeout, -1, 0 or 1, is added to 106 to give the number of
        // characters decodeString reads.
        val length = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 106
        // getDefaultSize(0, 0) gives 0, so reading starts at the first element of cipherText.
        val offset = View.getDefaultSize(0, 0)
        // TextUtils.indexOf returns -1 when the character is not found, so adding 1 gives a key
        // character with code 0.
        val key = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
        val format = arrayOfNulls<Any>(1)
        // decodeString returns its result through the one-element array rather than as a return
        // value; format[0] holds the decoded String afterwards.
        decodeString(length, offset, key, format)
        val text = String.format((format[0] as kotlin.String).intern(), *args)
        val after = callStepB + 113
        callStepA = after % 128
        return text
    }

    /**
     * The JSON body is exactly the toString output, so any change to the decoded format pattern
     * also changes what is sent.
     */
    final override fun toJson(): kotlin.String {
        val step = callStepA + 63
        callStepB = step % 128
        val text = toString()
        val after = callStepA + 25
        callStepB = after % 128
        return text
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        /**
         * decodeString masks this value with 7 to form the first argument it passes to decodeName.
         */
        @JvmField
        val NAME_SEED: Int = 217

        // Rolling counters that steer the integrity branches below.
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callStepA = 0
        private var callStepB = 1

        /**
         * Passed unchanged as the third argument to the reflective helper that produces each
         * decoded value.
         */
        private var cipherKey = 7629292720928820606L
        /**
         * The source characters for decodeString, read from index offset + i for i from 0 to count
         * - 1. offset + count must not exceed this array's size, or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private var cipherText = charArrayOf()

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decodeString(count: Int, offset: Int, key: Char, result: Array<Any?>) {
            // The cursor is handed to the helper cached under -214946341. That helper is the only
            // thing that moves cursor.index, because neither loop below increments it, so each
            // loop ends only when the helper advances the index to count.
            val cursor = IndexCursor()
            // Holds one Long per output character; the first pass fills it and the second pass
            // narrows it to chars.
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val step = decodeStepA + 5
                decodeStepB = step % 128
                // The position is captured before the cursor is advanced, so values[position]
                // receives the result for the character that was just read.
                val position = cursor.index
                val encoded = cipherText[offset + cursor.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The first lookup fills the cache, so later iterations and later calls skip
                    // the class lookup and name building and invoke the stored Method directly.
                    var method: Any? = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val type = ReflectionCache.lookup((android.os.Process.myPid() shr 22) + 3,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                1570 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        // NAME_SEED is 217, whose low three bits are 001, so first is 1 and second
                        // is -1. decodeName then receives a lengthBase of 0 and builds a one-byte
                        // name.
                        val first = (7 and NAME_SEED).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause lets the helper's own exception reach the caller
                    // instead.
                    throw e.cause ?: e
                }
                val indexValue = cursor.index.toLong()
                val keyValue = cipherKey
                // The array slots are filled from index 3 down to 0, but the final order matches
                // the signature requested below (long, long, long, int): mixed value, index,
                // cipherKey, then the key character's code.
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = indexValue
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.lookup(4
                                - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        + 10170).toChar(), 1272 - TextUtils.indexOf("", "")) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as kotlin.String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each decoded value depends on its index, the class key and the caller's key, so
                // equal input characters at different positions can decode differently.
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.lookup(26 - Color.red(0),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 26878).toChar(),
                                Color.alpha(0) + 1812) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeStepA + 93
                decodeStepB = after % 128
            }
            // The second pass narrows each Long through toInt() and toChar(), keeping only the low
            // 16 bits. For example, 65601 (0x10041) becomes the char with code 65.
            val chars = CharArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val step = decodeStepA + 105
                decodeStepB = step % 128
                // In this class decodeStepA is never assigned, so it stays 0. step is therefore
                // always 105, which is odd, and this branch is never entered.
                if (step % 2 == 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.lookup(26 - TextUtils.getOffsetBefore("", 0),
                                    (ExpandableListView.getPackedPositionChild(0L) + 26879).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 1812) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                }
                // Every character is written before the helper advances the cursor, so the index
                // used here is still the current one.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.lookup(TextUtils.getOffsetAfter("", 0) + 26,
                                (TextUtils.lastIndexOf("", '0', 0) + 26879).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished characters become a new String, returned through result[0].
            result[0] = String(chars)
        }

        // Builds a reflective member name from NAME_BYTES.
        private fun decodeName(valueBase: Short, start: Int, lengthBase: Int, result: Array<Any?>) {
            val source = NAME_BYTES
            var sourceIndex = start + 4
            val length = 1 - lengthBase * 3
            var value = 121 - valueBase * 2
            val bytes = ByteArray(length)
            // index starts at -1 because the loop increments it before the first write, so the
            // first byte lands at position 0.
            var index = -1
            val last = length - 1
            if (source == null) {
                value = -sourceIndex + last
                index = -1
            }
            while (true) {
                index++
                sourceIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char with the same code from 0 to
                    // 255, so the name has one character per byte.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Negative or overflowing sums are fine here, because value.toByte() keeps only
                // the low 8 bits when the next byte is stored.
                value = -source[sourceIndex] + value
            }
        }
    }
}

/**
 * Both fields are non-null, public through JvmField, and named for Gson by SerializedName.
 */
class BundleOfferRequest(@SerializedName("receiver")
                         @JvmField var receiver: kotlin.String,
                                    @SerializedName("shortCode")
                         @JvmField var shortCode: kotlin.String
) : BaseRequest() {
    /**
     * The result is always GET_BUNDLE_OFFER. With callStepA at its initial 0, step is 89, which is
     * odd, so the parity check passes and the constant is returned.
     */
    override fun getRequestType(): EventCatalog.Type {
        val step = callStepA + 89
        callStepB = step % 128
        val operation = EventCatalog.Type.GET_BUNDLE_OFFER
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val after = callStepB + 43
        callStepA = after % 128
        return operation
    }

    /**
     * As in AccountStatementsRequest, the JSON body is the toString text, so the decoded labels
     * below determine the wire format.
     */
    override fun toJson(): kotlin.String {
        val step = callStepB + 119
        callStepA = step % 128
        val text = toString()
        val after = callStepA + 83
        callStepB = after % 128
        return text
    }

    /**
     * The text is three decoded labels interleaved with receiver, shortCode and super.toString(),
     * followed by a closing brace. Each label comes from a separate decode call with its own
     * reverse flag, shift, offset and length.
     */
    override fun toString(): kotlin.String {
        val builder = StringBuilder()
        val receiverLabel = charArrayOf()
        val complexToFloat = TypedValue.complexToFloat(0)
        // The sign of complexToFloat(0), -1, 0 or 1, is added to 3 to set how far the first label
        // is rotated.
        val receiverShift = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3
        // Shifting right by 16 gives 0 for any value below 65536, which leaves an offset of 102.
        val receiverOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 102
        val receiverLength = 38 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val os = arrayOfNulls<Any>(1)
        decode(true, receiverLabel, receiverShift, receiverOffset, receiverLength, os)
        val withReceiver = builder.append((os[0] as kotlin.String).intern()).append(receiver)
        val shortCodeLabel = charArrayOf()
        // TextUtils.lastIndexOf returns -1 when nothing is found, which makes the shift 2 - (-1) =
        // 3.
        val shortCodeShift = 2 - TextUtils.lastIndexOf("", '0', 0, 0)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val shortCodeOffset = 85 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val shortCodeLength = TextUtils.getCapsMode("", 0, 0) + 16
        val os1 = arrayOfNulls<Any>(1)
        decode(false, shortCodeLabel, shortCodeShift, shortCodeOffset, shortCodeLength, os1)
        val withShortCode = withReceiver.append((os1[0] as kotlin.String).intern()).append(shortCode)
        val tailLabel = charArrayOf()
        val tailShift = 50 - AndroidCharacter.getMirror('0').code
        // resolveOpacity returns that value when both arguments are equal, so here it returns 0
        // and the offset is 68.
        val tailOffset = Drawable.resolveOpacity(0, 0) + 68
        val tailLength = 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val os2 = arrayOfNulls<Any>(1)
        decode(true, tailLabel, tailShift, tailOffset, tailLength, os2)
        // super.toString() goes in just before the closing brace, so the base request's text is
        // nested at the end.
        val text = withShortCode.append((os2[0] as kotlin.String).intern()).append(super.toString()).append('}').toString()
        val after = callStepB + 45
        callStepA = after % 128
        return text
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        @JvmField
        val NAME_SEED: Int = 247

        // Rolling counters that steer the integrity branches below.
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callStepA = 0
        private var callStepB = 1

        /**
         * Passed as the second int argument to the per-character mapping helper.
         */
        private var cipherKey = 1972952866

        // Decodes an obfuscated string: shift, reflective mapping, rotation and optional reversal.
        private fun decode(reverse: Boolean, encoded: CharArray, shift: Int, offset: Int, length: Int,
                           result: Array<Any?>) {
            val cursor = CharCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            // This loop has no increment; it progresses only because the helper cached under
            // -682232408 advances cursor.index.
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                // toChar() keeps the low 16 bits, so offset + code wraps around instead of
                // overflowing.
                decoded[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val shifted = decoded[position]
                val keyValue = cipherKey
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyValue
                    args[0] = shifted.code
                    var method: Any? = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.lookup((if (pointLength > 0.0f) 1
                                else if (pointLength == 0.0f) 0 else -1) + 15,
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1837) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mapped character replaces the shifted one at the same position before the
                // cursor moves on.
                decoded[position] = mapped
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.lookup(first,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                1247 - TextUtils.indexOf("", '0', 0)) as Class<*>
                        val low: Byte = 0
                        val high = low
                        val name = arrayOfNulls<Any>(1)
                        // With all three arguments 0, decodeName builds a one-byte name, since its
                        // length is 1 - 3 * 0.
                        decodeName(low.toInt(), high.toInt(), high, name)
                        method = type.getMethod(name[0] as kotlin.String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The rotation moves the first shift characters to the end. For example, with length 5
            // and shift 2, "abcde" becomes "cdeab". A shift of 0 or less skips this step. A shift
            // larger than length would give arraycopy a negative length and throw.
            if (shift > 0) {
                val step = decodeStepB + 43
                decodeStepA = step % 128
                cursor.shift = shift
                // A copy is needed because both arraycopy calls read from the original order while
                // they write into decoded.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            if (reverse) {
                val step = decodeStepA + 45
                decodeStepB = step % 128
                // Position i takes the character at length - i - 1, so the rotated text is read
                // back to front.
                val reversed = CharArray(length)
                cursor.index = 0
                val next = decodeStepA + 89
                decodeStepB = next % 128
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.lookup(3
                                    - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1248) as Class<*>
                            val low: Byte = 0
                            val high = low
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toInt(), high.toInt(), high, name)
                            method = type.getMethod(name[0] as kotlin.String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // From here on, decoded refers to the reversed array, which is the one converted
                // to a String below.
                decoded = reversed
            }
            val text = String(decoded)
            val after = decodeStepA + 63
            decodeStepB = after % 128
            result[0] = text
        }

        // Builds a reflective member name from NAME_BYTES.
        private fun decodeName(lengthBase: Int, valueBase: Int, stepBase: Byte, result: Array<Any?>) {
            var value = valueBase * 3 + 98
            val source = NAME_BYTES
            val length = 1 - lengthBase * 3
            var sourceIndex = 3 - stepBase * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                value += sourceIndex
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // nextIndex is computed before the end check, but it is only used when another
                // byte follows.
                val nextIndex = index + 1
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                value = source[sourceIndex] + value
                index = nextIndex
            }
        }
    }
}

/**
 * All five fields are non-null vals, so the entries this class adds to the JSON map are never
 * removed by the null filter in toJson.
 */
class StatementPdfRequest(
        @SerializedName("currency")
        @JvmField val currency: String,
        @SerializedName("startDate")
        @JvmField val startDate: String,
        @SerializedName("endDate")
        @JvmField val endDate: String,
        @SerializedName("language")
        @JvmField val language: String,
        @SerializedName("hash")
        @JvmField val hash: String,
) : BaseRequest() {
    /**
     * The result is always E_STATEMENTS_REQUEST_GENERATE_PDF, and the counters change around it
     * without affecting the returned value.
     */
    override fun getRequestType(): EventCatalog.Type {
        val step = callStepA + 71
        callStepB = step % 128
        val operation = EventCatalog.Type.E_STATEMENTS_REQUEST_GENERATE_PDF
        val after = callStepB + 93
        callStepA = after % 128
        return operation
    }

    /**
     * The parameters from baseParams() and extraParams() are merged first. The five fields are
     * then added under decoded keys, so a field whose decoded key matches a base or extra key
     * replaces that value. The finished map becomes a JSONObject.
     */
    override fun toJson(): String {
        val writ = HashMap<String, Any?>(baseParams())
        writ.putAll(extraParams())
        val currencyKey = arrayOfNulls<Any>(1)
        // The start value is getMaxKeyCode() shifted right by 16, which is 0 for any key code
        // below 65536.
        decodeKeyed(KeyEvent.getMaxKeyCode() shr 16, charArrayOf(), currencyKey)
        writ.put((currencyKey[0] as String).intern(), currency)
        val startLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9
        // lastIndexOf returns -1, so -1 - (-1) gives a key character with code 0.
        val startKey = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
        val startOffset = ViewConfiguration.getScrollDefaultDelay() shr 16
        val startDateKey = arrayOfNulls<Any>(1)
        decodeString(startLength, startKey, startOffset, startDateKey)
        writ.put((startDateKey[0] as String).intern(), startDate)
        val endLength = 6 - TextUtils.lastIndexOf("", '0', 0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The sign of elapsed CPU time, -1, 0 or 1, is subtracted from 14538 to form the key
        // character for the end-date key.
        val endKey = (14538 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
        val endOffset = 9 - ExpandableListView.getPackedPositionType(0L)
        val endDateKey = arrayOfNulls<Any>(1)
        decodeString(endLength, endKey, endOffset, endDateKey)
        writ.put((endDateKey[0] as String).intern(), endDate)
        val hashLength = 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val pointLength = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so its sign is 0 and the key character has code 0.
        val hashKey = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val hashOffset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16
        val hashName = arrayOfNulls<Any>(1)
        decodeString(hashLength, hashKey, hashOffset, hashName)
        writ.put((hashName[0] as String).intern(), hash)
        val languageStart = TextUtils.lastIndexOf("", '0') + 1
        val languageKey = arrayOfNulls<Any>(1)
        decodeKeyed(languageStart, charArrayOf(), languageKey)
        writ.put((languageKey[0] as String).intern(), language)
        // Drop entries without a value before serializing.
        writ.values.removeAll(Collections.singleton(null))
        // The map is a HashMap, so the order of keys in the JSON text is not fixed and may differ
        // from the order they were added.
        val text = JSONObject(writ).toString()
        val after = callStepB + 89
        callStepA = after % 128
        return text
    }

    /**
     * The output interleaves decoded labels with the five fields in the order currency, start
     * date, end date, hash, language, then super.toString() and a closing brace. Five of the six
     * labels come from decodeKeyed; the hash label comes from decodeString.
     */
    override fun toString(): String {
        val currencyLabel = arrayOfNulls<Any>(1)
        decodeKeyed(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), currencyLabel)
        val startLabel = arrayOfNulls<Any>(1)
        decodeKeyed(ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf(), startLabel)
        val endLabel = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is the opaque black value -16777216, so adding 16777216 gives 0.
        decodeKeyed(Color.rgb(0, 0, 0) + 16777216, charArrayOf(), endLabel)
        val hashLength = 10 - View.combineMeasuredStates(0, 0)
        // convertQuartSecToDecDegrees(0) gives 0.0, so its sign is 0 and the key character has
        // code 0.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val hashKey = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
        // resolveOpacity(0, 0) returns 0, so the hash label is read from offset 20.
        val hashOffset = 20 - Drawable.resolveOpacity(0, 0)
        val hashLabel = arrayOfNulls<Any>(1)
        decodeString(hashLength, hashKey, hashOffset, hashLabel)
        val languageLabel = arrayOfNulls<Any>(1)
        // MeasureSpec.getSize(0) extracts a size of 0 from the zero spec.
        decodeKeyed(View.MeasureSpec.getSize(0), charArrayOf(), languageLabel)
        val tailLabel = arrayOfNulls<Any>(1)
        decodeKeyed(KeyEvent.keyCodeFromString(""), charArrayOf(), tailLabel)
        val res = StringBuilder()
                .append((currencyLabel[0] as String).intern()).append(currency)
                .append((startLabel[0] as String).intern()).append(startDate)
                .append((endLabel[0] as String).intern()).append(endDate)
                .append((hashLabel[0] as String).intern()).append(hash)
                .append((languageLabel[0] as String).intern()).append(language)
                .append((tailLabel[0] as String).intern()).append(super.toString()).append('}').toString()
        // With callStepB at its initial 1, after is 68, which is even, so the result is returned.
        val after = callStepB + 67
        callStepA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return res
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        @JvmField
        val NAME_SEED: Int = 149

        // Rolling counters that steer the integrity branches below.
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callStepA = 0
        private var callStepB = 1

        /**
         * XORed with a constant to form the seed for KeyedCursor.prepare, and also passed
         * unchanged to the per-character helper.
         */
        private var keyedSeed = -7855656955008034501L
        private var cipherKey = 6917094838117084301L
        private var cipherText = charArrayOf()

        // Decodes a keyed string; the first four characters of the prepared buffer act as the key.
        private fun decodeKeyed(start: Int, encoded: CharArray, result: Array<Any?>) {
            // KeyedCursor carries both index, the position in the prepared array, and position,
            // the output position, which is index - 4.
            val cursor = KeyedCursor()
            val seed = keyedSeed xor -0x0E853F4D8A532EEFL
            val chars = KeyedCursor.prepare(seed, encoded, start)
            // Decoding starts at 4 because, per the comment above, the first four prepared
            // characters form the key and are left out of the output.
            cursor.index = 4
            while (cursor.index < chars.size) {
                val step = decodeStepB + 81
                decodeStepA = step % 128
                cursor.position = cursor.index - 4
                val target = cursor.index
                // Each character is XORed with one of the four key characters, in a cycle. For
                // example, index 9 uses chars[1], and its output position is 5.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val positionValue = cursor.position.toLong()
                val seedValue = keyedSeed
                val mapped = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedValue
                    args[1] = positionValue
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.lookup((if (uptimeMillis < 0L) -1
                                else if (uptimeMillis == 0L) 0 else 1) + 48,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                1510 - View.getDefaultSize(0, 0)) as Class<*>
                        val low: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // The arguments give decodeName a length of 0 * 3 + 1, so it builds a
                        // one-byte name.
                        decodeName(15.toByte(), low.toInt(), low.toInt(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mapped char overwrites the same slot in the prepared array. This does not
                // disturb the key, because the key only occupies slots 0 to 3 and the writes start
                // at 4.
                chars[target] = mapped
                try {
                    // The loop has no increment of its own; the helper cached under 1319151859
                    // receives the cursor and must advance cursor.index.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.lookup(Color.rgb(0, 0, 0) + 16777219,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1418) as Class<*>
                        val low: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(19.toByte(), low.toInt(), low.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeStepB + 53
                decodeStepA = after % 128
            }
            // Only the characters after the four-character key are returned. If the prepared array
            // were shorter than 4, the count would be negative and the String constructor would
            // throw.
            result[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decodeString(count: Int, key: Char, offset: Int, result: Array<Any?>) {
            val cursor = IndexCursor()
            val values = LongArray(count)
            cursor.index = 0
            // The parity depends on decodeStepA, which this class's decodeKeyed, decodeString and
            // toString calls advance. The branch taken can therefore depend on which calls came
            // earlier.
            while (cursor.index < count) {
                val step = decodeStepA + 115
                decodeStepB = step % 128
                if (step % 2 == 0) {
                    val position = cursor.index
                    val encoded = cipherText[offset shl cursor.index]
                    val mixed = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method: Any? = ReflectionCache.methodCache.get(45042844)
                        if (method == null) {
                            val type = ReflectionCache.lookup(3
                                    - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 1572) as Class<*>
                            val first: Byte = 2
                            val second = (first - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val indexValue = cursor.index.toLong()
                    val keyValue = cipherKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = indexValue
                        args[0] = mixed
                        var method: Any? = ReflectionCache.methodCache.get(1271561666)
                        if (method == null) {
                            val type = ReflectionCache.lookup(3
                                    - TextUtils.indexOf("", ""),
                                    (10171 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    1271 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.lookup(26
                                    - (android.os.Process.myTid() shr 22),
                                    (26877 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1812) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // In the odd-step path, characters are read from cipherText[offset + index]. As in
                // the first class, the read must stay within the array.
                val position = cursor.index
                val encoded = cipherText[offset + cursor.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val first = 3 - Gravity.getAbsoluteGravity(0, 0)
                        val second = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.lookup(first, second,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        + 1570) as Class<*>
                        val low: Byte = 2
                        val high = (low - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, high.toInt(), high.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val indexValue = cursor.index.toLong()
                val keyValue = cipherKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = indexValue
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val first = 2 - MotionEvent.axisFromString("")
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.lookup(first,
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 10171).toChar(),
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1271) as Class<*>
                        val low: Byte = 0
                        val high = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, high.toInt(), high.toInt(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Storing at the captured position before advancing keeps each value aligned with
                // the character it came from.
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.lookup(ImageFormat.getBitsPerPixel(0) + 27,
                                (26878 - Color.alpha(0)).toChar(),
                                1812 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each stored Long to a char, keeping its low 16 bits.
            val chars = CharArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val step = decodeStepB + 109
                decodeStepA = step % 128
                if (step % 2 == 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.lookup(26 - View.resolveSize(0, 0),
                                    (26878 - TextUtils.indexOf("", "")).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 1812) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            val first = TextUtils.getCapsMode("", 0, 0) + 26
                            val second = (Color.alpha(0) + 26878).toChar()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.lookup(first, second,
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1812) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
            }
            // The finished text is handed back through result[0], and decodeStepA is advanced once
            // more.
            val text = String(chars)
            val after = decodeStepB + 45
            decodeStepA = after % 128
            result[0] = text
        }

        // Builds a reflective member name from NAME_BYTES.
        private fun decodeName(valueBase: Byte, start: Int, lengthBase: Int, result: Array<Any?>) {
            val length = lengthBase * 3 + 1
            var value = 121 - valueBase
            val source = NAME_BYTES
            var sourceIndex = 4 - start * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                sourceIndex++
                value += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte() keeps the low 8 bits, so intermediate values outside the byte range
                // still produce a valid byte.
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The source byte is read before sourceIndex is incremented, so the first byte
                // read is the one at the starting index.
                val next = source[sourceIndex]
                index++
                sourceIndex++
                value += -next
            }
        }
    }
}
