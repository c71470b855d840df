/*
 * Holds a nullable list of ResourceUtils, which Gson maps from the JSON key "requests", and its
 * toString starts with a string rebuilt at runtime. decodeChars reads chars from the companion's
 * encoded table and passes each one through two static methods looked up by reflection. A third
 * such method advances a shared counter object. The results are then turned into chars. Each
 * resolved Method is cached in ReflectionCache.`PlaybackStateCompat$CustomAction` under a fixed
 * integer key, so a key is looked up only on a cache miss, and decodeName supplies the method
 * names.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

data class downloadAndInstallApp private constructor(
    @SerializedName("requests") @get:JvmName("write") val write: List<ResourceUtils>?
) {
    /**
     * Gson can build the object through this no-argument constructor, so if the JSON lacks
     * "requests" the list stays empty, while an explicit JSON null leaves it null.
     */
    constructor() : this(emptyList())

    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so 38 chars are decoded; the shifted platform values give the start
        // offset into the table and the tag char.
        decodeChars(
            Color.blue(0) + 38,
            ViewConfiguration.getTouchSlop() shr 8,
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            prefix
        )
        // The output is the interned decoded prefix, then the list's own toString, then a closing
        // parenthesis; a null list is appended as "null".
        return builder.append((prefix[0] as String).intern()).append(write).append(')').toString()
    }

    companion object {
        private var cursor = 0
        private var cursorStep = 1
        private var seed = 5286491233523660403L
        private var stateB = 1
        private val EMPTY_BYTES = byteArrayOf()
        private var encoded = charArrayOf()
        private val CHAR_BASE = 62
        private var stateA = 0

        // Decodes a string from the encoded table through reflectively resolved helper methods.
        private fun decodeChars(
            length: Int,
            value: Int,
            tag: Char,
            result: Array<Any?>
        ) {
            // The loops below never change read themselves, so each ends only because the call
            // cached under -214946341 advances the shared state's read field.
            val state = `com_alibaba_ariver_engine_api_ExtOpt$12`()
            val longs = LongArray(length)

            state.read = 0
            while (state.read < length) {
                cursor = (cursorStep + 53) % 128
                val idx = state.read
                // The caller must keep value plus length within the encoded table, or this
                // indexing throws.
                val c = encoded[value + state.read]
                val mapped = try {
                    val args = arrayOf<Any?>(c.code)
                    // On a cache miss, the owner class comes from ReflectionCache.read with three
                    // computed arguments, and decodeName builds the method name.
                    var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(45042844)
                    if (method == null) {
                        val first = (ViewConfiguration.getJumpTapTimeout() shr 16) + 3
                        val second = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.read(
                            first, second,
                            1572 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown to surface that method's own exception.
                    throw e.cause ?: e
                }
                val t = state.read.toLong()
                longs[idx] = try {
                    // The mapped char value is combined with its position, the companion seed and
                    // the tag's code; the returned long is stored at this position.
                    val args = arrayOf<Any?>(mapped, t, seed, tag.code)
                    var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            KeyEvent.normalizeMetaState(0) + 3,
                            (10171 - View.MeasureSpec.getSize(0)).toChar(),
                            1272 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-214946341)
                    if (method == null) {
                        val first = TextUtils.getOffsetBefore("", 0) + 26
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.read(
                            first,
                            (26879 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorStep = (cursor + 19) % 128
            }

            val sb = CharArray(length)
            state.read = 0
            while (state.read < length) {
                // The second pass keeps only the low 16 bits of each long, through toInt and then
                // toChar.
                sb[state.read] = longs[state.read].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-214946341)
                    if (method == null) {
                        val first = 26 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.read(
                            first,
                            (26879 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            1812 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is returned through slot 0 of the caller's array.
            result[0] = String(sb)
        }

        // Decodes a helper method name from the byte table.
        private fun decodeName(lengthKey: Int, indexKey: Int, startKey: Byte, result: Array<Any?>) {
            val table = EMPTY_BYTES
            // The first output byte is 121 minus twice startKey, so the two callers get different
            // names from startKey 1 and 0.
            var current = 121 - startKey * 2
            var index = 4 - indexKey * 3
            // With lengthKey 0, size is 1 and last is 0, so the loop returns on its first pass and
            // never reads the table.
            val size = 1 - lengthKey * 2
            val out = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (table == null) {
                current = index + -last
                pos = 0
                index++
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = current.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                pos++
                current += -table[index]
                index++
            }
        }
    }
}
