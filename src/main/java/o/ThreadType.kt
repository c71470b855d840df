/*
 * Builds the request body for registering a device, carrying one flag: whether push notifications
 * are allowed. getRequestType reports REGISTER_DEVICE. toJson copies the inherited baseParams,
 * drops null values, adds the flag under a key returned by decryptString, and serializes the map
 * with JSONObject. toString surrounds the flag and the superclass text with two more strings from
 * decryptString. The companion holds counters that are shared by all instances and changed on
 * every call, plus decryptString, which runs each input char through static methods loaded by
 * reflection and cached in ReflectionCache.
 */
package o

import app.BaseRequest

import app.EventCatalog

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections

/**
 * Gson reads and writes the flag under the JSON name given in SerializedName; toJson builds its
 * own map and does not go through that annotation.
 */
class ThreadType(
    @field:SerializedName("pushNotificationsAllowed") @JvmField var pushNotificationsAllowed: Boolean
) : BaseRequest() {

    /**
     * Both branches return REGISTER_DEVICE; the call also adds 27 to branchSeed and stores the
     * result modulo 128 in branchValue, so on a first call 0 becomes 27.
     */
    override fun getRequestType(): EventCatalog.Type {
        val next = branchSeed + 27
        branchValue = next % 128
        val type: EventCatalog.Type
        if ((if (next % 2 == 0) 0 else 1) != 0) {
            type = EventCatalog.Type.REGISTER_DEVICE
        } else {
            type = EventCatalog.Type.REGISTER_DEVICE
            val trap = 36 / 0
        }
        return type
    }

    override fun toJson(): String {
        // Copying into a new HashMap lets the null filter below change this map without touching
        // the map that baseParams returned.
        val hashMap = HashMap<String, Any?>(baseParams())
        val values = hashMap.values
        val singleton = Collections.singleton(null)
        // removeAll on the values view with a one-element null set deletes every entry whose value
        // is null, so JSONObject receives no null values.
        values.removeAll(singleton)
        // The byte cast keeps only the low eight bits of the modifier mask before they are
        // subtracted from the base id.
        val keyId = 40342 - KeyEvent.getModifierMetaStateMask().toByte()
        val keyOut = arrayOfNulls<Any>(1)
        decryptString(keyId, charArrayOf(), keyOut)
        // The flag is stored as the text "true" or "false", not as a JSON boolean.
        hashMap[(keyOut[0] as String).intern()] = pushNotificationsAllowed.toString()
        val jSONObject = JSONObject(hashMap).toString()
        // Moves branchValue forward by 101 modulo 128; the returned JSON does not depend on it.
        val next = branchSeed + 101
        branchValue = next % 128
        val parity = next % 2
        return jSONObject
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The nested if turns the fraction into its sign, -1, 0 or 1, which is then subtracted
        // from the base id.
        val prefixId = 7109 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(prefixId, charArrayOf(), prefixOut)
        val withValue = builder.append((prefixOut[0] as String).intern()).append(pushNotificationsAllowed)
        // Shifting right by 16 keeps only the high bits of the fling velocity, so a small velocity
        // adds nothing to the id.
        val suffixId = 8641 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(suffixId, charArrayOf(), suffixOut)
        // The text is the prefix, the flag, the suffix, the superclass toString and a closing
        // brace, in that order.
        val result = withValue.append((suffixOut[0] as String).intern()).append(super.toString()).append('}').toString()
        // Adds 45 to branchValue and stores the result modulo 128 in branchSeed, which feeds the
        // next getRequestType.
        val next = branchValue + 45
        branchSeed = next % 128
        if ((if (next % 2 != 0) 1 else 0) != 1) {
            return result
        }
        val trap = 68 / 0
        return result
    }

    companion object {
        /**
         * The table that decodeName reads, starting from the position that decodeName is given.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 30

        /**
         * These counters have no synchronization and are shared by every instance and every
         * thread.
         */
        private var decryptValue = 0
        private var decryptSeed = 1
        private var branchSeed = 0
        private var branchValue = 1
        private var decryptKey = 7984790814027106240L

        // Decodes an obfuscated string through reflectively loaded helper methods
        private fun decryptString(id: Int, chars: CharArray, out: Array<Any?>) {
            // State carries the seed and the current index into every reflective call. The loops
            // below never increment the index themselves, so they move on only through the calls
            // that receive state.
            val state = DecryptState()
            state.seed = id
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Method objects are cached under integer keys. On a miss, the class is loaded
                    // through ReflectionCache.load, the method is looked up and stored, and later
                    // calls reuse it.
                    var method: Any? = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.load(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 39134).toChar(),
                            View.resolveSize(0, 0) + 233
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeName makes an array of 1 - 2*i bytes. With i = 0 that is one byte,
                        // so it stops after writing the first byte and never reads nameBytes.
                        decodeName(b.toShort(), b1.toInt(), (b1 - 1).toByte(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    // The call is static because the receiver is null. It gets the char code and
                    // the state twice, and its result must be a Long.
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception from the invoked method, so the cause is
                    // rethrown to pass the real failure on. The exception itself is rethrown only
                    // when it has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = longValue xor (decryptKey xor -0xa40652427cde63fL)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val classId = 41 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val classChar = (android.os.Process.getGidForName("") + 1).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.load(
                            classId,
                            classChar,
                            1708 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
            // In the second pass, each masked long becomes a char through toInt().toChar(), which
            // keeps its low 16 bits.
            val result = CharArray(length)
            state.index = 0
            while (true) {
                // A marker of 57 means characters remain to be copied; 10 means the result is
                // complete.
                val marker = if (state.index < chars.size) 57 else 10
                if (marker != 57) {
                    val s = String(result)
                    val next = decryptSeed + 21
                    decryptValue = next % 128
                    if (next % 2 != 0) {
                        (null as ThreadType?)!!.hashCode()
                        out[0] = s
                        return
                    }
                    out[0] = s
                    return
                }
                // With decryptSeed at 1, next is 122, which is even and gives 98, so the block at
                // 174 is skipped and the copy at 199 runs.
                val next = decryptSeed + 121
                decryptValue = next % 128
                if ((if (next % 2 != 0) 20 else 98) != 98) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.load(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 41,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1708
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val trap = (null as Array<Any>?)!!.size
                    continue
                }
                // Copies the char, then calls the cached helper with the state before the index is
                // checked again.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val classId = 40 - android.os.Process.getGidForName("")
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.load(
                            classId,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            1707 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
        }

        // Builds a method name from the byte table
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // position starts at b + 4 and is incremented before each write, so the first table
            // byte read is at b + 6. value starts at s*3 + 111, and each later byte is the
            // previous value minus the next table byte.
            var position = b + 4
            var value = s * 3 + 111
            // For one or more bytes, i must be 0 or negative; a positive i gives a negative size
            // and the array allocation fails.
            val size = 1 - i * 2
            val bytes = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor with a high byte of 0 maps each byte to a char whose
                    // top eight bits are zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = -bytes[position] + value
            }
        }
    }
}
