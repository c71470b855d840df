/*
 * Builds a token request for one meter number, whose payload is a MeterMessage wrapped in a
 * MessagePayload, created in the constructor only when ContextCheck.read accepts the context.
 * toJson sends the merged parameter maps as a JSON object, while requestBody and encode hand the
 * stored payload to the caller or to a BodyEncoder. toString gets its label from decode, which
 * looks up helper methods by reflection, caches them in ReflectionCache and maps a slice of
 * encodedChars to text. Each method also advances the companion's shared guardState and
 * guardCounter, and the modulo keeps both in 0..127.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import o.DecodeCursor
import o.ReflectionCache

/**
 * The constructor argument sets the serialised meterNumber field before the init block runs, so
 * initTemplate sees the value the caller passed.
 */
class LukuTokensRequest(context: Context, meterNumber: String) : BaseRequest() {

    @SerializedName("meterNumber")
    @JvmField
    var meterNumber: String = meterNumber

    @Transient
    private var mimeList: RequestBody? = null

    init {
        // When the check fails, no payload is built, so requestBody returns null and encode passes
        // null to the encoder.
        if (ContextCheck.read(context)) {
            initTemplate()
            // Example: with guardCounter at 1, step is 88 and guardState becomes 88.
            val step = guardCounter + 87
            guardState = step % 128
        }
        // This update runs whether or not the context passed the check.
        val next = guardState + 13
        guardCounter = next % 128
    }

    override fun getRequestType(): EventCatalog.Type {
        val first = guardCounter + 101
        guardState = first % 128
        // The type is a fixed constant and depends on neither meterNumber nor the payload.
        val action = EventCatalog.Type.GET_LUKU_TOKENS
        val second = guardCounter + 89
        guardState = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return action
    }

    override fun toJson(): String {
        // Values from extraParams override baseParams on duplicate keys because putAll runs after
        // the copy.
        val hashMap = HashMap(baseParams())
        hashMap.putAll(extraParams())
        // Removing through the values view deletes whole map entries, so JSONObject never receives
        // null values. Example: base {a=1, b=null} and extra {b=2} give {"a":1,"b":2}, but an
        // extra b=null would drop b entirely.
        hashMap.values.removeAll(Collections.singleton(null))
        val body = JSONObject(hashMap as Map<*, *>).toString()
        val step = guardState + 105
        guardCounter = step % 128
        return body
    }

    override fun requestBody(): RequestBody? {
        val first = guardState + 73
        guardCounter = first % 128
        // Returns the payload built in initTemplate as it is, without copying it.
        val list = mimeList
        val second = guardState + 101
        guardCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    override fun encode(encoder: BodyEncoder): ByteArray {
        val step = guardCounter + 53
        guardState = step % 128
        val bytes: ByteArray
        if (step % 2 == 0) {
            // The payload, which may be null, goes straight to the encoder, and the encoder's
            // bytes are the result.
            bytes = encoder.write(mimeList)
        } else {
            bytes = encoder.write(mimeList)
            throw NullPointerException()
        }
        val next = guardState + 101
        guardCounter = next % 128
        return bytes
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // complexToFraction with zero data yields 0.0, so length is 25.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 25
        // A long-press timeout below 65536 ms shifts to 0, which leaves offset at 81.
        val offset = 81 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val seed = (58108 - KeyEvent.keyCodeFromString("")).toChar()
        val out = arrayOfNulls<Any>(1)
        decode(length, offset, seed, out)
        // The text is the decoded label, then the parent's toString, then a closing brace. intern
        // returns the pooled instance of the label.
        val text = builder.append((out[0] as String).intern()).append(super.toString()).append('}').toString()
        val step = guardState + 7
        guardCounter = step % 128
        if (step % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }

    private fun initTemplate() {
        // Builds the payload from meterNumber and stores it in mimeList. The platform calls that
        // follow have their results discarded, so only mimeList and the counters change.
        val message = MeterMessage()
        message.setMeterNumber(meterNumber)
        mimeList = MessagePayload(message)
        ViewConfiguration.getDoubleTapTimeout()
        View.MeasureSpec.getMode(0)
        android.os.Process.myPid()
        AudioTrack.getMaxVolume()
        Drawable.resolveOpacity(0, 0)
        Color.green(0)
        val step = guardState + 51
        guardCounter = step % 128
    }

    override fun typeCode(): Int {
        val first = guardState + 57
        guardCounter = first % 128
        val second = guardCounter + 47
        guardState = second % 128
        // Returns 13 whatever the counter values are.
        return 13
    }

    companion object {
        @JvmField
        val METHOD_NAME_BYTES: ByteArray = byteArrayOf()
        const val NAME_SEED = 96
        private var decodeGuardState = 0
        private var decodeGuardCounter = 1
        private var guardState = 0
        private var guardCounter = 1
        /**
         * decode hands this value as the key argument to the second helper for every character.
         */
        private var decodeKey = -775524316411605882L
        /**
         * decode reads the range from offset to offset+length-1, so offset plus length must not
         * pass the array's end.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Decodes `length` chars of encodedChars starting at `offset` through reflectively resolved helpers.
        private fun decode(length: Int, offset: Int, seed: Char, out: Array<Any?>) {
            // cursor.index drives both loops but is never incremented directly. Only the cached
            // two-argument helper, invoked with the cursor twice, advances it, so both loops
            // depend on that helper to reach length.
            val cursor = DecodeCursor()
            // Each slot holds one decoded long. The second pass narrows it to a char.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeGuardState + 97
                decodeGuardCounter = step % 128
                val index = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val charValue: Long
                try {
                    // The helper is resolved once, stored under this key, and reused on later
                    // iterations and later calls.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val classIndex = 3 - View.MeasureSpec.getSize(0)
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(classIndex,
                                (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1571) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // InvocationTargetException is unwrapped, so callers see the helper's own
                    // exception. A throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val key = decodeKey
                val decoded: Long
                try {
                    // The argument order must match the getMethod signature (long, long, long,
                    // int): char value, position, key, and seed as an Int code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = seed.code
                    args[2] = key
                    args[1] = position
                    args[0] = charValue
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val classIndex = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val classKey = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 10171).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(classIndex, classKey,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1272) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot is written at the index captured before the cursor helper runs, because
                // that helper changes cursor.index afterwards.
                values[index] = decoded
                try {
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 27,
                                (View.getDefaultSize(0, 0) + 26878).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1813) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This second pass only narrows and copies values, and it reuses the same cursor
            // helper to step through the positions.
            val chars = CharArray(length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= length) {
                    out[0] = String(chars)
                    return
                }
                // toInt().toChar() keeps the low 16 bits. Example: 0x10041 becomes 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // The cache key is the same as in the first loop, so normally no lookup
                    // happens here.
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", '0', 0) + 27
                        val classKey = (TextUtils.getCapsMode("", 0, 0) + 26878).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(classIndex, classKey,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1811) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeGuardCounter + 123
                decodeGuardState = step % 128
            }
        }

        // Builds a method name from METHOD_NAME_BYTES.
        private fun decodeName(start: Short, size: Byte, base: Int, out: Array<Any?>) {
            val bytes = METHOD_NAME_BYTES
            // The table is read from start*3+4 onward. count is 1 - size*2, so size 0 gives a
            // one-byte result, and the loop returns after the first write without reading the
            // table.
            var index = start * 3 + 4
            val count = 1 - size * 2
            // The first byte is 121 - base*2, and each later byte subtracts the next table byte
            // from the running Int before truncating it to a byte.
            var value = 121 - base * 2
            val result = ByteArray(count)
            val last = count - 1
            var position: Int
            if (bytes == null) {
                position = 0
                index++
                value = last + -value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same code in 0..255, so the
                    // string length equals count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = bytes[index]
                index++
                value += -next
            }
        }
    }
}
