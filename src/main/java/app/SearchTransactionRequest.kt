/*
 * Builds the search-transaction request that carries a receipt number. The constructor stores the
 * number and, only when ContextCheck.read accepts the context, builds a MessagePayload from the
 * receipt number, the parsed sender id and encoder defaults. That payload is what requestBody
 * returns and what encode hands to the BodyEncoder. toJson works separately from the payload: it
 * merges the base and extra parameter maps into a JSON object. The companion object rebuilds the
 * toString text at run time by mixing character arrays through methods that are looked up by
 * reflection once and then cached.
 */
package app

import android.content.Context
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import java.util.Collections
import java.util.HashMap
import org.json.JSONObject
import o.CipherState
import o.ReflectionCache

class SearchTransactionRequest(context: Context, str: String) : BaseRequest() {

    @SerializedName("receiptNumber")
    private val receiptNumber: String
    @Transient
    private var write: MessagePayload? = null
    @Transient
    private var currentPosition: Int
    /**
     * Creates the request at construction time, so every build call on one Builder returns the
     * same instance.
     */
    class Builder(context: Context, str: String) {
        private val request: SearchTransactionRequest = SearchTransactionRequest(context, str)

        fun build(): SearchTransactionRequest = request
    }

    override fun getRequestType(): EventCatalog.Type = EventCatalog.Type.SEARCH_TRANSACTION

    override fun toJson(): String {
        // The extra parameters are put after the base ones, so a key present in both takes its
        // value from extraParams.
        val hashMap: MutableMap<Any?, Any?> = HashMap(baseParams())
        hashMap.putAll(extraParams())
        // Removing through the values view drops every entry whose value is null, not just the
        // first one, so no null-valued keys reach the JSONObject.
        hashMap.values.removeAll(Collections.singleton(null))
        return JSONObject((hashMap as Map<out Any?, *>?)!!).toString()
    }

    init {
        receiptNumber = str
        currentPosition = -1
        // When the check fails, write stays null, so requestBody returns null and encode passes
        // null to the encoder.
        if (ContextCheck.read(context)) {
            setupWrite()
        }
    }

    private fun setupWrite() {
        // A sender id that is not a number falls back to 0. For example, "42" gives 42L, and "abc"
        // gives 0L.
        val longOrDefault = try { java.lang.Long.parseLong(senderId) } catch (nF: NumberFormatException) { 0L }
        write = MessagePayload(RequestPayloadBuilder().receiptNumber(receiptNumber).
         userId(longOrDefault).defaults(FieldEncoder.newReference()))
        currentPosition = -1
    }

    /**
     * currentPosition is only ever assigned -1 in this class, so this always returns -1.
     */
    override fun typeCode() = currentPosition

    override fun requestBody(): RequestBody? {
        return write
    }

    override fun encode(check: BodyEncoder): ByteArray {
        return check.write(write)
    }

    override fun toString(): String {
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val result = arrayOfNulls<Any>(1)
        // The float's sign is folded to -1, 0 or 1 before the offset is added, so the mask char
        // depends only on that sign. The decoded text comes back through result[0].
        decodeChars(charArrayOf(), charArrayOf(), 1289980972 - ImageFormat.getBitsPerPixel(0), charArrayOf(),
            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 14587).toChar(), result)
        // Interning makes equal decoded texts share one String instance.
        return (result[0] as String).intern()
    }

    companion object {
        private var longKey = 0L
        private var charKey = '\u0000'
        private var intKey = 0
        private val nameBytes = byteArrayOf()

        init {
            // Runs once when the class loads, so the key fields are set before any call to
            // decodeChars.
            initKeys()
        }

        internal fun initKeys() {
            intKey = -477508964
            charKey = '\u57bc'
            longKey = -227277162837063012L
        }

        // Decodes an obfuscated string; the mixing steps are looked up by reflection and cached.
        private fun decodeChars(table: CharArray, data: CharArray, shift: Int, keys: CharArray, mask: Char, out: Array<Any?>) {
            val state = CipherState()
            val keysLength = keys.size
            // Working copies keep the caller's keys and table arrays unchanged while they are
            // mutated below.
            val keysCopy = CharArray(keysLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keys, 0, keysCopy, 0, keysLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key is masked and only the third table entry is shifted. The keys
            // therefore need at least one entry and the table at least three.
            keysCopy[0] = (keysCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val decoded = CharArray(dataLength)
            state.write = 0
            // Each pass decodes exactly one data char, so the output length equals the data
            // length. state.write serves as both the loop position and input to the reflective
            // steps.
            while (state.write < dataLength) {
                val firstIndex = try {
                    // Each reflective method is cached under its own integer id, so the class
                    // lookup and getMethod run only on the first miss for that id.
                    var method: Any? = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.read(2 - ImageFormat.getBitsPerPixel(0),
                            (AndroidCharacter.getMirror('0').code + 10123).toChar(),
                            1272 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), (b.toInt() and 0x35).toByte().toInt(), 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in an InvocationTargetException,
                    // so rethrowing the cause surfaces the real error. Any other failure is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method: Any? = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.read(87 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ImageFormat.getBitsPerPixel(0) + 6550).toChar(),
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 451) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), (b.toInt() and 0x37).toByte().toInt(), 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index state.write % 4 cycles through 0 to 3, so keysCopy must hold at
                // least four entries.
                val mixed = keysCopy[state.write % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    var method: Any? = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.read((ViewConfiguration.getTapTimeout() shr 16) + 3,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            KeyEvent.keyCodeFromString("") + 1600) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keysCopy[secondIndex].code * 32718
                val nextTableChar = tableCopy[firstIndex]
                val charValue = try {
                    var method: Any? = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.read((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                            (40748 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1565) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        method = type.getMethod(name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixedKey, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key entries at secondIndex are overwritten on every pass, so later
                // chars depend on earlier ones.
                tableCopy[secondIndex] = charValue
                keysCopy[secondIndex] = state.value
                val position = state.write
                val dataChar = data[state.write]
                // The output char is the updated key XOR the data char, further XORed with values
                // derived from the three companion key fields. Truncating to Int and then Char
                // keeps only the low 16 bits.
                decoded[position] = ((keysCopy[secondIndex].code xor dataChar.code).toLong()
                        xor (longKey xor 0xfcd88c9fe389ca9cUL.toLong())
                        xor (intKey.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.write++
            }
            // Writing to out[0] rather than returning is how callers such as toString receive the
            // text.
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the seed bytes.
        private fun decodeName(start: Int, seed: Int, lengthFactor: Byte, out: Array<Any?>) {
            var position = start + 4
            // nameBytes is only indexed after the first byte is written, and only when the length
            // exceeds one.
            val source = nameBytes
            var value = seed + 67
            // The length is 1 - 3 × lengthFactor. Every shown call passes 0, which gives a length
            // of 1.
            val length = 1 - lengthFactor * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // With a length of 1, the single byte is seed + 67, and the loop returns on its
                // first pass.
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte is masked with 0xFF, so byte values from 0 to 255 map straight to
                    // chars and negative bytes do not sign-extend.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                value = -source[position] + value
            }
        }
    }
}
