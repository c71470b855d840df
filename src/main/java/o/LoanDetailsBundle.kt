/*
 * Builds a request that carries a receiver and a short code, whose Gson field names are set by the
 * annotations, and reports the BUNDLE_LOAN_DETAILS event type. Its JSON text is simply its
 * toString output: three labels from decodeText, each followed by a field or the superclass
 * string, and a closing brace. decodeText first maps a char table through a method found by
 * reflection, then gets a key from a second reflected method. It then builds chars from one of
 * three inputs while a DecodeCursor is moved along by a third reflected method. Reflected methods
 * are cached in ReflectionCache.methods under fixed integer keys, and the companion counters are
 * shared, mutable state that every call steps.
 */
package o

import app.BaseRequest
import app.EventCatalog
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class LoanDetailsBundle(
    @JvmField
    @field:SerializedName("receiver")
    var receiver: String,
    @JvmField
    @field:SerializedName("shortCode")
    var shortCode: String
) : BaseRequest() {

    override fun getRequestType(): EventCatalog.Type {
        // branchSeed starts at 0 and is only read in this class, so step is 49, which is odd;
        // branchState becomes 49 and the second branch runs.
        val step = branchSeed + 49
        branchState = step % 128
        val type: EventCatalog.Type
        // Both branches assign the same type, so parity does not change the result.
        if (step % 2 == 0) {
            type = EventCatalog.Type.BUNDLE_LOAN_DETAILS
            (null as LoanDetailsBundle?)!!.superHashCode()
        } else {
            type = EventCatalog.Type.BUNDLE_LOAN_DETAILS
        }
        return type
    }

    /**
     * Gson is not used here; the returned text is exactly what toString builds, so the
     * SerializedName annotations do not shape it.
     */
    override fun toJson(): String {
        val firstStep = branchSeed + 7
        branchState = firstStep % 128
        val text = toString()
        // With branchSeed at 0, secondStep is 89, which is odd, so the guarded block is skipped.
        val secondStep = branchSeed + 89
        branchState = secondStep % 128
        if (secondStep % 2 == 0) {
            (null as LoanDetailsBundle?)!!.superHashCode()
        }
        return text
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val firstLabel = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so the offset passed is 127.
        decodeText(null, byteArrayOf(), Color.blue(0) + 127, null, firstLabel)
        // intern() returns the canonical pooled instance of the label before it is appended ahead
        // of receiver.
        builder.append((firstLabel[0] as String).intern()).append(receiver)
        val secondLabel = arrayOfNulls<Any>(1)
        // Any double-tap timeout below 65536 ms shifts to 0, so the offset is again 127.
        decodeText(null, byteArrayOf(), 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), null, secondLabel)
        builder.append((secondLabel[0] as String).intern()).append(shortCode)
        val maxVolume = AudioTrack.getMaxVolume()
        val thirdLabel = arrayOfNulls<Any>(1)
        // The sign of the maximum volume is mapped to -1, 0 or 1 and added to 126, so a positive
        // maximum volume gives 127, matching the other two labels.
        decodeText(
            null,
            byteArrayOf(),
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126,
            null,
            thirdLabel
        )
        // The superclass string is appended after the last label, and '}' closes the text.
        val text = builder.append((thirdLabel[0] as String).intern())
            .append(super.toString())
            .append('}')
            .toString()
        // Only the shared counter changes here; the returned text is unaffected.
        val step = branchSeed + 39
        branchState = step % 128
        return text
    }

    /**
     * Returns BaseRequest's hashCode for this instance.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Read by decodeName as the source of the successive differences that build a method name.
        @JvmField
        val tableBytes: ByteArray = byteArrayOf()
        @JvmField
        val FIXED_SIZE: Int = 200
        // decodeStateA and decodeStateB are stepped from each other inside decodeText's loops and
        // pick the form used in the char path.
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 1
        // branchSeed feeds the step values in the instance methods, and branchState only receives
        // the results.
        private var branchSeed: Int = 0
        private var branchState: Int = 1
        // useByteTable and useCharTable choose among the three decode paths in order: bytes, then
        // chars, then int codes. Both are only read here, so the byte path is the one taken.
        private var useByteTable: Boolean = true
        // Passed to a reflected method, whose return value is the key subtracted from or added to
        // each char.
        private var decodeKey: Int = 1750093904
        private var useCharTable: Boolean = true
        // Each call maps this table into a new local array, and the field itself keeps its
        // original contents.
        private var charTable: CharArray? = charArrayOf()

        // Maps the char table through a reflected method, then decodes one of the three inputs with the reflected key.
        private fun decodeText(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // Holds index and length; the reflected method in the byte and char loops receives the
            // cursor twice, and those loops rely on it to advance index.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val c = table[position]
                    mapped[position] = try {
                        val args = arrayOf<Any?>(c.code)
                        // On a cache miss, the owning class is loaded from three computed
                        // arguments: 20 (getDefaultSize of 0 under an unspecified spec), char 0
                        // (-1 minus the -1 returned for an unknown image format) and 1687 (a
                        // positive uptime gives 1 plus 1686).
                        var method: Any? = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            val classArg = 20 - View.getDefaultSize(0, 0)
                            val charArg = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                classArg,
                                charArg,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1686
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors raised by the target in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own exception.
                        throw e.cause ?: e
                    }
                    position++
                }
                table = mapped
            }
            val keyArg = decodeKey
            val key: Int = try {
                val args = arrayOf<Any?>(keyArg)
                var method: Any? = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    // TextUtils.indexOf on an empty string finds nothing and returns -1, so the
                    // first argument is 3 and the char code is 53771.
                    val owner = ReflectionCache.loadClass(
                        TextUtils.indexOf("", '0', 0) + 4,
                        (TextUtils.indexOf("", '0', 0) + 53772).toChar(),
                        TextUtils.indexOf("", "") + 1562
                    ) as Class<*>
                    val zero: Byte = 0
                    val same: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    // Every call to decodeName in this class passes 0 as first, so the name is one
                    // byte long.
                    decodeName(zero.toInt(), same.toInt(), same.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads the input from last to first; for 3 bytes, index 0 takes bytes[2]. A byte of 5
            // with offset 127 selects mapped entry 132, and the key is subtracted from that char's
            // code.
            if (useByteTable) {
                val step = decodeStateA + 31
                decodeStateB = step % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The loop has no increment of its own, so it ends only as the reflected call
                // below moves cursor.index.
                while (cursor.index < cursor.length) {
                    val loopStep = decodeStateB + 61
                    decodeStateA = loopStep % 128
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        // The same cache key 15937872 is used in all three lookups, so whichever
                        // lookup runs first supplies the method for every path.
                        var method: Any? = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val classArg = 3 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val charArg = ((ViewConfiguration.getPressedStateDuration() shr 16) + 44459).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionCache.loadClass(
                                classArg,
                                charArg,
                                1269 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), one.toInt(), (one - 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Loop parity picks the form. Even steps read in reverse, subtracting offset and key.
            // Odd steps index with (length ushr 1) ushr index, adding offset and key; for length 8
            // and index 1, that reads chars[2].
            if (useCharTable) {
                val length = chars!!.size
                cursor.length = length
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val loopStep = decodeStateB + 79
                    decodeStateA = loopStep % 128
                    if (loopStep % 2 == 0) {
                        result[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val maxVolume1 = AudioTrack.getMaxVolume()
                                val owner = ReflectionCache.loadClass(
                                    4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 44458).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1269
                                ) as Class<*>
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), one.toInt(), (one - 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                            // Skipping the rest of the iteration keeps the odd-step form from
                            // overwriting the slot just written.
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[cursor.index] =
                        (table!![chars[cursor.length ushr 1 ushr cursor.index].code + offset].code + key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0) + 3,
                                (TextUtils.lastIndexOf("", '0', 0) + 44460).toChar(),
                                1269 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), one.toInt(), (one - 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(result)
                val tailStep = decodeStateB + 67
                decodeStateA = tailStep % 128
                if (tailStep % 2 != 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val unused = 74 / 0
                    out[0] = text
                    return
                }
                out[0] = text
                return
            }
            // Reached only when both flags are false. This loop advances cursor.index directly,
            // and each code minus offset selects the mapped entry before the key is subtracted.
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val pathStep = decodeStateB + 11
            decodeStateA = pathStep % 128
            while (cursor.index < cursor.length) {
                val codeStep = decodeStateA + 15
                decodeStateB = codeStep % 128
                result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from tableBytes.
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // The first byte is second*8+65, and each later byte is the previous value minus the
            // next tableBytes entry. With first 0, size is 1 and last is 0, so the loop writes one
            // byte and returns before reading the source.
            var value = second * 8 + 65
            var position = 4 - third * 4
            val size = first * 3 + 1
            val source: ByteArray? = tableBytes
            val result = ByteArray(size)
            val last = size - 1
            var written: Int
            if (source == null) {
                position++
                written = 0
                value = -last + value
            } else {
                written = 0
            }
            while (true) {
                result[written] = value.toByte()
                if (written == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Bytes are signed, so a negative entry raises value instead of lowering it.
                val b = source!![position]
                written++
                position++
                value = -b + value
            }
        }
    }
}
