/*
 * Holds a request's outcome as Gson-mapped fields, and builds its status check and text form from
 * strings decoded at run time. Each string comes from decodeString, which first passes every entry
 * of the companion's key table through a static method. That method is found by reflection and
 * cached under a numeric id. decodeString then runs each packed pair of ints through sixteen keyed
 * rounds and keeps the first length chars. decodeName builds the reflected method names from
 * encodedBytes. The companion init sets tableData before any decode can run.
 */
package o

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.AdditionalFields
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Outside code can only use the no-argument constructor, which leaves requestId empty, status at
 * RequestStatus.DEFAULT's name, and error and additionalFields null.
 */
open class RequestResult private constructor(
    @SerializedName("requestId") val requestId: String = "",
    status: String = RequestStatus.DEFAULT.name,
    @SerializedName("error") val error: RequestError? = null,
    @SerializedName("additionalFields") @JvmField val additionalFields: AdditionalFields? = null,
) {
    /**
     * The private setter means status cannot be reassigned from outside the class once an instance
     * exists.
     */
    @SerializedName("status")
    var status: String = status
        private set

    constructor() : this("")

    /**
     * True when status matches a decoded string; the length is 10 minus the sign of the scroll
     * friction, so a positive friction asks for 9 chars, zero for 10 and a negative one for 11.
     */
    val isExpectedStatus: Boolean
        get() {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                10 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                intArrayOf(),
                out
            )
            // Kotlin == compares string contents, so the match is by value whether or not intern
            // returns the same instance.
            return status == (out[0] as String).intern()
        }

    /**
     * Joins four decoded labels with requestId, status, error and additionalFields in that order;
     * a null error or additionalFields prints as null.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        // For any pid below 4194304 the shift gives 0, so the length is 10.
        decodeString(10 - (Process.myPid() shr 22), intArrayOf(), out)
        val str = (out[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        // A tap timeout below 65536 shifts to 0, giving length 9.
        decodeString(9 - (ViewConfiguration.getTapTimeout() shr 16), intArrayOf(), out2)
        val str2 = (out2[0] as String).intern()
        // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and the length is 8.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(8 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), intArrayOf(), out3)
        val str3 = (out3[0] as String).intern()
        val out4 = arrayOfNulls<Any>(1)
        // A scroll bar size below 256 shifts to 0, giving length 19.
        decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 19, intArrayOf(), out4)
        val str4 = (out4[0] as String).intern()
        return "$str$requestId$str2$status$str3$error$str4$additionalFields"
    }

    /** How a request ended, as o/RequestContext.kt holds it (SUCCESS is the one it tests). */
    enum class Status { SUCCESS, FAILURE }

    companion object {
        const val seed = 0x4C
        /**
         * Key table that decodeString converts entry by entry before it keys its rounds; set once
         * by the companion init.
         */
        private var tableData: IntArray? = null

        @JvmField
        val encodedBytes = byteArrayOf()

        init {
            // Runs when the companion is first loaded, so tableData is set before decodeString can
            // be called.
            initTableData()
        }

        private fun initTableData() {
            tableData = intArrayOf()
        }

        // Decodes packed char pairs through 16 Feistel rounds into a string of the given length.
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // block carries the two halves and the current index, and it is passed as an argument
            // to the reflected per-round and per-block methods.
            val block = CipherBlock()
            val chars = CharArray(4)
            // Two chars per input int; an empty data array gives an empty result.
            val result = CharArray(data.size * 2)
            var keys = tableData
            if (keys != null) {
                val converted = IntArray(keys.size)
                for (index in keys.indices) {
                    converted[index] = try {
                        // The converter is looked up once and stored in ReflectionCache.methods
                        // under this id, and later entries and calls reuse it.
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 4,
                                KeyEvent.keyCodeFromString("").toChar(),
                                TextUtils.getTrimmedLength("") + 865
                            ) as Class<*>
                            // offset is one less than the first encoded byte; decodeName uses it
                            // both as the name length and to set the first read position.
                            val offset = (encodedBytes[0] - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(offset.toInt(), offset, encodedBytes[0], names)
                            // The converter is a static method taking one int, so invoke gets null
                            // as the receiver and the boxed result is cast back to Int.
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (t: Throwable) {
                        // Rethrows the cause that invoke wraps, so callers see the converter's own
                        // exception; errors with no cause are rethrown as they are.
                        throw t.cause ?: t
                    }
                }
                keys = converted
            }
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // This second converted copy of the same table supplies the round keys, while keys
            // only supplies the count.
            var source = tableData
            if (source != null) {
                val converted = IntArray(source.size)
                for (index in source.indices) {
                    converted[index] = try {
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            // Uses the same cache id as above, so once either loop has stored the
                            // method this lookup is skipped.
                            val type = ReflectionCache.resolveClass(
                                View.resolveSizeAndState(0, 0, 0) + 3,
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                865 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val offset = (encodedBytes[0] - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(offset.toInt(), offset, encodedBytes[0], names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                source = converted
            }
            // Copies exactly size entries, the length of the first converted table, into
            // roundKeys.
            System.arraycopy(source, 0, roundKeys, 0, size)
            block.index = 0
            // Each pass reads the two ints at block.index and writes four chars starting at
            // block.index * 2.
            while (block.index < data.size) {
                // Each int packs two chars, high 16 bits first; for example 0x00010002 splits into
                // 0x0001 and 0x0002.
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                // Rebuilding from the chars gives back the original ints, because each char holds
                // exactly 16 bits.
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // mixKeys runs on the same roundKeys array both before and after each block's
                // rounds.
                CipherBlock.mixKeys(roundKeys)
                // Each round XORs the left half with its key and feeds it through roundFunction
                // and then the reflected method. The old right half becomes left, and the
                // reflected result becomes right.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.resolveClass(
                                41 - Color.alpha(0),
                                (View.combineMeasuredStates(0, 0) + 806).toChar(),
                                timeout.sign + 670
                            ) as Class<*>
                            val offset = (encodedBytes[0] - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            // Here the start byte is offset itself rather than the first encoded
                            // byte, so a different name is built.
                            decodeName(offset.toInt(), offset, offset, names)
                            // The looked-up method is static and takes (Object, int, Object,
                            // Object), and its boxed result is read as the new right half.
                            method = type.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    block.left = block.right
                    block.right = next
                }
                // Undoes the last round's half swap, then applies keys 16 and 17, so roundKeys
                // needs at least 18 entries whenever data is non-empty.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                // ushr avoids sign extension in the high char, and toChar keeps only the low 16
                // bits.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.mixKeys(roundKeys)
                result[block.index * 2] = chars[0]
                result[block.index * 2 + 1] = chars[1]
                result[block.index * 2 + 2] = chars[2]
                result[block.index * 2 + 3] = chars[3]
                try {
                    // Third cached method, called with the block twice after the four chars are
                    // stored; its return value is ignored.
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            40 - MotionEvent.axisFromString(""),
                            TextUtils.getTrimmedLength("").toChar(),
                            View.MeasureSpec.getMode(0) + 871
                        ) as Class<*>
                        val offset = (encodedBytes[0] - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // Start byte offset + 2 selects this method's name.
                        decodeName(offset.toInt(), offset, (offset + 2).toByte(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are kept, so chars of the final four-char block beyond
            // length are dropped.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a name of length*3+1 bytes: the first is start+103 and each next adds one
         * encodedBytes entry, read from index 4 - 2*offset on. With offset 1 and length 1 that is
         * 4 bytes: start+103, plus encodedBytes[2], plus [3], plus [4], each cut to its low 8
         * bits.
         */
        private fun decodeName(length: Int, offset: Byte, start: Byte, out: Array<Any?>) {
            var value = start + 103
            var position = 3 - offset * 2
            val size = length * 3 + 1
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
            }
        }
    }
}
