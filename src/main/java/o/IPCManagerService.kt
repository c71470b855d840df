/*
 * Serialises a request that carries one optional notification id and always reports the inbox
 * notification list event type. toJson merges the base parameters, the id under a key produced by
 * decode, and the extra parameters into one map, drops null values and emits it as a JSON object.
 * toString builds its text from two decoded pieces placed around the id and the superclass text.
 * decode rebuilds text from a char array through two methods looked up by reflection and cached in
 * ReflectionCache.methodCache, and decodeName builds the name of one of those methods from
 * keyBytes.
 */
package o

import app.BaseRequest
import app.EventCatalog

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Null by default, and then toJson drops the entry because null values are removed before
 * serialising.
 */
class IPCManagerService(
    @SerializedName("notificationId")
    @JvmField
    val notificationId: String? = null
) : BaseRequest() {

    companion object {
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        const val keyLength: Int = 115

        private var decodeState: Int = 0
        private var decodeStep: Int = 1
        private var flowState: Int = 0
        private var flowStep: Int = 1
        private var decodeKey: Long = -7978641202183830577L

        /**
         * Runs two passes over chars, both indexed by monitor.write. After each character the
         * cached advance method (key 1149731116) is invoked with the monitor, and the loops stop
         * only when write reaches chars.size, so that method has to move write forward. Pass one
         * maps each char code through the reflective mix method and XORs the long result with a
         * mask. Pass two narrows each long to a char. The resulting String is stored in out[0].
         */
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The monitor holds the seed and the write cursor, and it is passed as both arguments
            // of every reflective call, so those calls can read and change the cursor.
            val monitor = removeMonitor()
            monitor.seed = seed
            val length = chars.size
            val mixed = LongArray(length)
            monitor.write = 0
            while (true) {
                if (monitor.write >= chars.size) {
                    val decoded = CharArray(length)
                    // The cursor is reset so the second pass starts again at the first character.
                    monitor.write = 0
                    while (true) {
                        if (monitor.write >= chars.size) {
                            out[0] = String(decoded)
                            return
                        }
                        val step = decodeState + 3
                        decodeStep = step % 128
                        if (step % 2 == 0) {
                            decoded[monitor.write] = mixed[monitor.write].toInt().toChar()
                            try {
                                var advance: Any? = ReflectionCache.methodCache.get(1149731116)
                                if (advance == null) {
                                    advance = (ReflectionCache.read(
                                        41 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1707
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1149731116, advance)
                                }
                                (advance as Method).invoke(null, monitor, monitor)
                            } catch (e: Throwable) {
                                // Method.invoke wraps a callee's exception in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // original exception, and the wrapper itself is rethrown only when
                                // it has no cause.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            throw NullPointerException()
                        }
                        // Long to Int keeps the low 32 bits and Int to Char keeps the low 16, so
                        // only the low 16 bits of each mixed value reach the string.
                        decoded[monitor.write] = mixed[monitor.write].toInt().toChar()
                        try {
                            // All three lookup sites cache under the same key, so whichever runs
                            // first stores the Method and the others skip ReflectionCache.read.
                            var advance: Any? = ReflectionCache.methodCache.get(1149731116)
                            if (advance == null) {
                                advance = (ReflectionCache.read(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 41,
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    1707 - View.resolveSize(0, 0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1149731116, advance)
                            }
                            (advance as Method).invoke(null, monitor, monitor)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                val step = decodeStep + 19
                decodeState = step % 128
                // The index is captured before the mix call, which also receives the monitor, so
                // the result lands in the slot of the character that was read.
                val index = monitor.write
                val c = chars[monitor.write]
                val longValue: Long
                try {
                    var mix: Any? = ReflectionCache.methodCache.get(-551805195)
                    if (mix == null) {
                        val mixClass = ReflectionCache.read(
                            3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 39134).toChar(),
                            233 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // decodeName is called with all seeds at zero to produce the name of the
                        // mix method.
                        decodeName(zero, zero.toShort(), zero.toShort(), name)
                        mix = mixClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, mix)
                    }
                    // The mix method is called with the char code plus the monitor, and its result
                    // must be a boxed Long or the cast fails.
                    longValue = (mix as Method).invoke(null, c.code, monitor, monitor) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // decodeKey is a mutable companion field, so changing it alters every string that
                // decode produces.
                mixed[index] = longValue xor (decodeKey xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    var advance: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (advance == null) {
                        val first = (ViewConfiguration.getFadingEdgeLength() shr 16) + 41
                        val second = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        advance = (ReflectionCache.read(
                            first,
                            second,
                            1708 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, advance)
                    }
                    (advance as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        /**
         * Builds 1 - 2*lengthSeed bytes. The first byte is 111 - 4*valueSeed, and each later byte
         * adds keyBytes[position] to the running value, with position starting at 2*offsetSeed +
         * 4. With all-zero seeds, as decode passes them, the size is 1, so the loop stores one
         * byte and returns before it reads keyBytes.
         */
        private fun decodeName(lengthSeed: Byte, offsetSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val size = 1 - lengthSeed * 2
            val source = keyBytes
            var position = offsetSeed * 2 + 4
            var value = 111 - valueSeed * 4
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            @Suppress("SENSELESS_COMPARISON")
            if (source == null) {
                value = position++ + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source[position]
                position++
                value += delta
            }
        }
    }

    /**
     * The type is the same whatever notificationId holds.
     */
    override fun getRequestType(): EventCatalog.Type {
        val step = flowState + 109
        flowStep = step % 128
        val screen = EventCatalog.Type.INBOX_NOTIFICATION_LIST
        val next = flowState + 93
        flowStep = next % 128
        return screen
    }

    override fun toJson(): String {
        // Copying into a new HashMap keeps the removals below inside this map. extraParams is
        // merged after the id, so an extra entry with the same key replaces the id.
        val params = HashMap<String, Any?>(baseParams())
        val key = arrayOfNulls<Any>(1)
        decode(((Process.getThreadPriority(0) + 20) shr 6) + 63577, charArrayOf(), key)
        // intern returns the canonical instance of the decoded key, so repeated calls share one
        // String.
        params.put((key[0] as String).intern(), notificationId)
        params.putAll(extraParams())
        // Removes every entry whose value is null, so JSONObject never receives a null; for
        // example, a null notificationId leaves its key out of the output entirely.
        params.values.removeAll(setOf(null))
        // HashMap iteration order is unspecified, so the key order in the JSON text is not stable.
        val json = JSONObject(params as Map<*, *>).toString()
        val step = flowStep + 45
        flowState = step % 128
        if (step % 2 != 0) {
            21 / 0
        }
        return json
    }

    /**
     * The text is the decoded prefix, then the id (appended as the word null when absent), then
     * the decoded separator, then super.toString(), then a closing brace.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decode(10830 - ImageFormat.getBitsPerPixel(0), charArrayOf(), prefix)
        val withId = builder.append((prefix[0] as String).intern()).append(notificationId)
        val separator = arrayOfNulls<Any>(1)
        decode(ExpandableListView.getPackedPositionChild(0L) + 31958, charArrayOf(), separator)
        val text = withId.append((separator[0] as String).intern()).append(super.toString()).append('}').toString()
        val step = flowStep + 53
        flowState = step % 128
        return text
    }
}
