/*
 * Holds a response whose Gson-bound payload carries one HTML table string. Untyped and typed
 * accessors and a result class connect that payload to the BaseResponse contract. equals and
 * hashCode look only at the payload. toString builds its leading text at run time: decodeChunk
 * runs a keyed per-character transform, and each step is a static method found by reflection and
 * cached in ReflectionCache.methodCache. decodeString produces the method names used for those
 * lookups.
 */
package o

import app.BaseResponse

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.graphics.drawable.Drawable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class `CommonExitPerform$CollectJsApiHandler` private constructor(
    @SerializedName("payload")
    private var payload: HtmlTablePayload?
) : BaseResponse() {

    /**
     * No-argument constructor that starts with a null payload; Gson uses it and then fills the
     * field from the "payload" key.
     */
    constructor() : this(null)

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val encodedMask: Int = 173

        // Passed as the third argument of every character step and, XORed with a fixed constant,
        // as the seed given to CipherState.prepare.
        private var counterWrite: Long = -1487469925342081938L

        // Decrypts an embedded string; the per-character step is resolved reflectively and cached.
        private fun decodeChunk(length: Int, cs: CharArray, os: Array<Any?>) {
            val state = CipherState()
            // The first four chars of the prepared array act as a rolling key, so the loop starts
            // at position 4 and the result drops them.
            val chars = CipherState.prepare(counterWrite xor 0xf17ac0b275acd111uL.toLong(), cs, length)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val target = state.position
                // Each char is XORed with one of the four leading chars picked by position % 4.
                // For example, position 6 uses chars[2] and gets offset 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = counterWrite
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The step method is resolved once, then served from methodCache under this
                    // fixed key; loadClass receives arguments computed from system values.
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 48,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1510
                        ) as Class<*>
                        val seed: Byte = 0
                        val shift: Byte = seed
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(seed, shift.toInt(), shift.toShort(), nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    // The static call (null receiver) gets (mixed, offset, key) and returns the
                    // new char. Slots 0 to 3 are never written, so every step XORs against the
                    // original key chars.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception; rethrowing the cause surfaces the
                    // original error, and a throwable without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[target] = charValue
                // Advances the state to the next character.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Nothing else in the loop changes state.position, so the loop can only end if
                    // this call advances it.
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - ExpandableListView.getPackedPositionGroup(0L),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 1418
                        ) as Class<*>
                        val seed: Byte = 0
                        val shift: Byte = (seed + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(seed, shift.toInt(), (shift - 1).toShort(), nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the four leading key chars; a prepared array of length 4 yields an empty
            // string.
            os[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a short method name from the embedded byte table.
        private fun decodeString(b: Byte, i: Int, s: Short, os: Array<Any?>) {
            // b sets the start index, i the first byte and s the length (s*2+1). With b=0, i=0 and
            // s=0, index starts at 3, value at 106, and a single char is produced.
            var index = 3 - b * 2
            var value = 106 - i * 4
            val length = s * 2 + 1
            val bs: ByteArray? = encodedBytes
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            // With a null table the first byte is instead index + last.
            if (bs == null) {
                value = index + last
            }
            while (true) {
                index++
                out[position] = value.toByte()
                val next = position + 1
                // The loop returns after writing position last, so it reads length-1 table bytes,
                // the first at index 4 when index starts at 3.
                if (position == last) {
                    // Bytes are widened unsigned, so each maps to a char from 0 to 255.
                    os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bs!![index]
                position = next
            }
        }
    }

    override fun payload(): BaseResponse.Payload? {
        return typedPayload()
    }

    fun typedPayload(): HtmlTablePayload? {
        return payload
    }

    override fun payload(value: BaseResponse.Payload) {
        // Any other Payload subtype makes this cast throw ClassCastException.
        payload = value as HtmlTablePayload
    }

    override fun getResultClass(): Class<HtmlTablePayload> {
        return HtmlTablePayload::class.java
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is `CommonExitPerform$CollectJsApiHandler`) return false
        // Two instances with null payloads compare equal, which matches hashCode returning 0 for
        // null.
        return payload == `object`.payload
    }

    override fun hashCode(): Int {
        return payload?.hashCode() ?: 0
    }

    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decodeChunk(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf(), os)
        // The decoded prefix is interned and followed by the payload's toString and a closing
        // parenthesis.
        return StringBuilder().append((os[0] as String).intern()).append(payload).append(')').toString()
    }

    /**
     * Payload with one field bound to the JSON key htmlTable; toString emits its own Gson JSON.
     */
    class HtmlTablePayload private constructor(
        @SerializedName("htmlTable")
        val htmlTable: String
    ) : BaseResponse.Payload() {

        /**
         * Seeds the non-null htmlTable from StringUtils2.emptyString() before Gson sets it.
         */
        constructor() : this(StringUtils2.emptyString())

        override fun toString(): String {
            return Gson().toJson(this)
        }

        override fun equals(`object`: Any?): Boolean {
            return if (this === `object`) true else `object` is HtmlTablePayload && htmlTable == `object`.htmlTable
        }

        override fun hashCode(): Int {
            return htmlTable.hashCode()
        }
    }
}
