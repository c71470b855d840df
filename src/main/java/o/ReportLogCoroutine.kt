/*
 * Produces one scene result for a report-log request through a producer channel. The producer
 * registers a SceneResultEventForwarder on the default EventBus before it inserts the serialized
 * items through ProviderBridge, so any result posted once the insert starts can reach the
 * forwarder. The forwarder sends the matching event and closes the channel. That lets awaitClose
 * return and run AwaitCloseLambda to unregister it. The companion holds the helpers that build the
 * ContentValues key at run time.
 */
package o

import app.EventCatalog
import org.greenrobot.eventbus.EventBus
import o.BridgeExtension as ProviderBridge

import android.content.ContentValues
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ReportLogCoroutine(private val sceneName: String, private val contextHolder: ContextHolder, private val items: List<Any?>) {

    /**
     * Must run inside a ProducerScope such as callbackFlow or channelFlow; it suspends until the
     * forwarder closes the channel or the collector cancels.
     */
    suspend fun ProducerScope<SceneResultEvent>.reportLog() {
        val eventForwarder = SceneResultEventForwarder(sceneName, this)
        EventBus.getDefault().register(eventForwarder)
        ProviderBridge.insert(contextHolder.context, EventCatalog.Type.REPORT_LOG, ContentValues().apply {
            // Color.alpha(0) evaluates to 0, so the key is always decoded with seed 0; the single
            // value is the items wrapped in NativeActionFilter and serialized by Gson.
            put(decode(Color.alpha(0), charArrayOf()).intern(), Gson().toJson(NativeActionFilter(items)))
        }, null, false, 24)
        // Runs the unregister step on both normal close and cancellation, so EventBus does not
        // keep the forwarder after the flow ends.
        awaitClose(AwaitCloseLambda(eventForwarder))
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        /**
         * Shared key, XORed with a fixed mask for CipherState.prepare and passed unchanged to each
         * per-character method call.
         */
        private val decodeKey = 3626348018436073933L

        // Builds the name of a cipher method from the byte table
        private fun decodeString(indexSeed: Int, lengthSeed: Short, valueSeed: Byte): String {
            // Output length grows with the negated seed, for example a lengthSeed of -2 gives 1 +
            // 6 = 7 bytes.
            val size = 1 - lengthSeed * 3
            var value = valueSeed * 4 + 102
            var pos = 3 - indexSeed * 4
            val table = EMPTY_BYTES
            val out = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                out[i] = value.toByte()
                pos++
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                value = -table[pos] + value
            }
        }

        // Decodes an encrypted string literal; the cipher steps are looked up by reflection and cached
        private fun decode(seed: Int, data: CharArray): String {
            val state = CipherState()
            // The first four prepared chars act as a header that is reused as a rolling mask and
            // dropped from the result.
            val chars = CipherState.prepare(decodeKey xor 0xf17ac0b275acd111uL.toLong(), data, seed)
            state.index = 4
            while (state.index < chars.size) {
                // offset is the position in the output, so index 4 gives offset 0.
                state.offset = state.index - 4
                val target = state.index
                // index % 4 cycles over the header, so for example index 6 is mixed with chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded = try {
                    // Resolved once and cached under a fixed key, so later characters skip the
                    // class lookup.
                    var method: Any? = ReflectionCache.methods[-1162548397]
                    if (method == null) {
                        val classId = (ViewConfiguration.getTapTimeout() shr 16) + 49
                        val length = PointF.length(0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass(classId,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            zoomControlsTimeout.sign + 1509) as Class<*>
                        val nameSeed = (EMPTY_BYTES[0] - 1).toByte()
                        method = cls.getMethod(decodeString(nameSeed.toInt(), nameSeed.toShort(), EMPTY_BYTES[0]),
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1162548397] = method
                    }
                    (method as Method).invoke(null, mixed, offset, decodeKey) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the exception the target
                    // method threw.
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method: Any? = ReflectionCache.methods[1319151859]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(3 - TextUtils.getOffsetAfter("", 0),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (Process.myTid() shr 22) + 1418) as Class<*>
                        val nameSeed = (EMPTY_BYTES[0] - 1).toByte()
                        method = cls.getMethod(decodeString(nameSeed.toInt(), nameSeed.toShort(), nameSeed),
                            Any::class.java, Any::class.java)
                        ReflectionCache.methods[1319151859] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the header, so a prepared array of 9 chars yields a 5-character string.
            return String(chars, 4, chars.size - 4)
        }
    }

}
