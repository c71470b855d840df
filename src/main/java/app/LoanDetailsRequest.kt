/*
 * Serializes a loan-details request to JSON or a readable string. The JSON keys and the toString
 * separators are not plain literals: ensureCapacity rebuilds each one at runtime through two
 * reflectively loaded methods, and buildDecodedString supplies those methods' names. The
 * companion's counters are shared by every instance and are advanced by getRequestType, toJson and
 * toString, so the order of those calls changes later results. In particular, toJson tests the
 * parity of a value built from counterState.
 */
package app

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import o.StringCipher
import o.ReflectionCache

/**
 * currency and lenderMsisdn are non-null Strings, so the null filter in toJson never removes them.
 */
class LoanDetailsRequest(
    @JvmField @SerializedName(value = "currency") var currency: String,
    @JvmField @SerializedName(value = "lenderMsisdn") var lenderMsisdn: String) : BaseRequest() {
    /**
     * Worked example: with counterState 0, flagState becomes 79 and counterState becomes (79 + 7)
     * % 128 = 86; the returned type does not depend on either value.
     */
    override fun getRequestType(): EventCatalog.Type {
        val next = counterState + 79
        flagState = next % 128
        val type = EventCatalog.Type.LOAN_DETAILS_REQUEST
        counterState = (flagState + 7) % 128
        return type
    }

    override fun toJson(): String {
        // Base parameters are copied first and extra parameters second, so an extra entry replaces
        // a base entry with the same key.
        val map = HashMap<String, Any?>(baseParams())
        map.putAll(extraParams())
        val firstKey = arrayOfNulls<Any>(1)
        // The decoded key arrives in firstKey[0] and is interned before it becomes a map key; any
        // entry already under that key is replaced by currency.
        ensureCapacity((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf(), firstKey)
        map[(firstKey[0] as String).intern()] = currency
        val secondKey = arrayOfNulls<Any>(1)
        ensureCapacity(CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1, charArrayOf(), secondKey)
        map[(secondKey[0] as String).intern()] = lenderMsisdn
        // Removing from the values view deletes the whole entry, so keys whose value is null are
        // left out of the JSON.
        map.values.removeAll(Collections.singleton(null))
        val json = JSONObject(map).toString()
        // counterState is read but not written here. Worked example: with counterState 86, next is
        // 183, flagState becomes 55, and 183 is odd, so the JSON is returned.
        val next = counterState + 97
        flagState = next % 128
        // An even counter value ends in a NullPointerException.
        if (next % 2 != 0) {
            return json
        }
        throw NullPointerException()
    }

    override fun toString(): String {
        // The output is decoded prefix, currency, decoded separator, lenderMsisdn, decoded
        // separator, the superclass string and a closing brace.
        val builder = StringBuilder()
        val firstPart = arrayOfNulls<Any>(1)
        ensureCapacity((ViewConfiguration.getPressedStateDuration() shr 16) + 1, charArrayOf(), firstPart)
        builder.append((firstPart[0] as String).intern()).append(currency)
        val secondPart = arrayOfNulls<Any>(1)
        ensureCapacity(1 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), secondPart)
        builder.append((secondPart[0] as String).intern()).append(lenderMsisdn)
        val thirdPart = arrayOfNulls<Any>(1)
        ensureCapacity(1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf(), thirdPart)
        val sb: String = builder.append((thirdPart[0] as String).intern())
            .append(super.toString())
            .append('}')
            .toString()
        // This update depends on flagState as left by the previous getRequestType or toJson call.
        counterState = (flagState + 3) % 128
        return sb
    }

    companion object {
        /**
         * Only buildDecodedString reads DATA_BYTES, and only after it has written the first byte.
         */
        @JvmField
        val DATA_BYTES = byteArrayOf()

        @JvmField
        val BYTE_SEED: Int = 82

        /**
         * These companion vars are shared by every instance and are changed without
         * synchronization.
         */
        private var stateIndexA = 0
        private var stateIndexB = 1
        private var counterState = 0
        private var flagState = 1
        private var seedLong = -1038287879669468666L

        // Decodes an encrypted string constant into tempBytes[0].
        private fun ensureCapacity(position: Int, data: CharArray, tempBytes: Array<Any?>) {
            val state = StringCipher()
            // prepare gets the seed mixed with a fixed constant, plus data and position. The first
            // four chars of its result act as a repeating key, and the text starts at index 4.
            val chars = StringCipher.prepare(seedLong xor -0x0E853F4D8A532EEFL, data, position)
            state.index = 4
            while (state.index < chars.size) {
                stateIndexA = (stateIndexB + 11) % 128
                state.offset = state.index - 4
                val index = state.index
                // Each char from index 4 onward is combined with key char index % 4, then passed
                // with its offset from index 4 and the current seed to the first reflective
                // method, whose Char result replaces it.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = seedLong
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed
                    args[1] = offset
                    args[0] = mixed
                    // Both reflective methods are looked up once under integer keys in
                    // ReflectionCache.methods and reused after that.
                    var method: Any? = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.red(0) + 49,
                            View.MeasureSpec.getMode(0).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1510
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(zero, same, (same + 1).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown when present
                    // and the caller sees the real exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    // The second method gets the same StringCipher state as both arguments. Its
                    // changes to state.index are what move the loop forward.
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val count = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                        val marker = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            count,
                            marker,
                            packedPositionForChild.compareTo(0L) + 1419
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(zero, same, same, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                stateIndexA = (stateIndexB + 51) % 128
            }
            // The four key chars are dropped, and only the rebuilt text is returned.
            tempBytes[0] = String(chars, 4, chars.size - 4)
        }

        // Rebuilds a reflective method name from DATA_BYTES into tempBytes[0].
        private fun buildDecodedString(
            start: Byte,
            length: Byte,
            format: Byte,
            tempBytes: Array<Any?>
        ) {
            // With length 0, size is 1 and last is 0, so the loop writes one byte, format * 4 +
            // 102, and returns before it reads source.
            val size = length * 4 + 1
            val source = DATA_BYTES
            var index = 3 - start * 3
            var value = format * 4 + 102
            val byteBuffer = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last + index
            }
            while (true) {
                index++
                byteBuffer[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The hibyte constructor makes each char from one byte with a zero high byte.
                    tempBytes[0] = java.lang.String(byteBuffer, 0).toString()
                    return
                }
                // When size is larger, each later byte is the previous value plus the next
                // DATA_BYTES entry, starting at index 4 for start 0.
                value += source[index]
                position = next
            }
        }
    }
}
