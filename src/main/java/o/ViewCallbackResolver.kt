/*
 * Maps a View to an EngineInitCallback and exposes that mapping as a one-argument function
 * reference owned by EngineInitCallback. The reference's name and signature come from Decoder at
 * runtime, because the super-constructor arguments call functionName and functionSignature. Both
 * must therefore succeed when the object is first initialised. Decoder builds a char array through
 * DecodeState.prepare and rewrites each character with a method found by reflection. It then
 * advances a DecodeState with a second reflected method. Both methods are cached in
 * ReflectionCache.methodCache under fixed int keys.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
internal object ViewCallbackResolver : FunctionReferenceImpl(
    1,
    EngineInitCallback::class.java,
    Decoder.functionName(),
    Decoder.functionSignature(),
    0
), Function1<Any?, Any?> {

    /** Decodes the reference's name and signature at runtime. */
    private object Decoder {
        /**
         * XORed with a constant to seed DecodeState.prepare, and also passed unchanged as the seed
         * for each character's transform.
         */
        private var key: Long = -6017570994779408290L
        private val nameTable = byteArrayOf()

        internal fun functionName(): String {
            // The offset is derived from the platform double-tap timeout, so it depends on device
            // configuration.
            val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(offset, data, out)
            return (out[0] as String).intern()
        }

        internal fun functionSignature(): String {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Maps the sign of the converted value to -1, 0 or 1 and adds one, so offset ranges
            // from 0 to 2.
            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(offset, data, out)
            return (out[0] as String).intern()
        }

        /**
         * The first four prepared characters act as a rolling key and are never overwritten,
         * because the loop starts at index 4. The array must hold at least four characters, or the
         * final substring throws.
         */
        private fun decode(offset: Int, data: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.prepare(key xor 0xf17ac0b275acd111uL.toLong(), data, offset)
            state.index = 4
            while (state.index < chars.size) {
                // Position counts from the payload start, e.g. index 4 gives position 0 and index
                // 5 gives position 1.
                state.position = state.index - 4
                val index = state.index
                // index % 4 cycles through the four key characters, e.g. index 6 mixes with
                // chars[2].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val position = state.position.toLong()
                val seed = key
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, position, seed)
                    // The class and method are looked up only on a cache miss, then stored, so
                    // later characters reuse the same Method.
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val first = 50 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val second = Color.green(0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            first,
                            second,
                            1511 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective invocation wrapper so the underlying exception
                    // propagates, or rethrows the throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                // The decoded character replaces the input in place, so the array ends up holding
                // the plain text after the key prefix.
                chars[index] = charValue
                // Steps the state on to the next character
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 3,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1418
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters and keeps the rest as the result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeMethodName(count: Short, start: Int, seed: Byte, out: Array<Any?>) {
            // Builds count*3+1 bytes. The first byte comes from the seed, and each later byte adds
            // the next table delta, read from start*3+4 onward. With count 0 the length is 1, so
            // the loop returns after one byte without reading the table.
            var value = seed * 4 + 102
            val length = count * 3 + 1
            val table = nameTable
            var index = start * 3 + 4
            val bytes = ByteArray(length)
            var pos = 0
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    // The deprecated hibyte constructor with 0 turns each byte into a char whose
                    // high byte is zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[index]
                index++
                pos = next
                value += step
            }
        }
    }

    /**
     * A non-View argument fails the cast with ClassCastException.
     */
    override fun invoke(view: Any?): Any = resolve(view as View)

    fun resolve(view: View): EngineInitCallback {
        return EngineInitCallback.create(view)
    }
}
