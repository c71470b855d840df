/*
 * Emits one list of extensions into a flow: invoke fetches by the three stored names, maps the
 * ApiResult and emits it once. The companion holds string helpers. decodeText and decodeBytes
 * write their result into slot 0 of a caller-supplied array. The two invoke helpers resolve static
 * methods by reflection on first use and keep them in ReflectionCache under fixed integer keys, so
 * later calls skip the lookup.
 */
package app

import o.ApiResult
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method
import o.DecodeState
import o.DecodeState2
import o.ReflectionCache

/**
 * Its type is a suspend function of a FlowCollector, so it can be passed wherever such a block is
 * expected.
 */
internal class SingletonExtensionCollector(
    private var firstName: String,
    private var secondName: String,
    private var thirdName: String
) : suspend (FlowCollector<ApiResult<out List<SingletonExtension>>>) -> Unit {

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        private var seedValue = 5311054463889353935L

        // Java char 数组解密
        @JvmStatic
        private fun decodeText(offset: Int, encoded: CharArray, out: Array<Any?>) {
            // The first four decoded chars act as a key and are dropped from the output; decoding
            // starts at index 4.
            val state = DecodeState2()
            val chars = DecodeState.decode(seedValue xor 0xf17ac0b275acd111uL.toLong(), encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                // value is the position counted from the first output char, e.g. index 6 gives 2.
                state.value = state.index - 4
                val position = state.index
                // Each payload char is mixed with the key char at index % 4, so index 5 uses key
                // char 1.
                val tmp = chars[state.index].code xor chars[state.index % 4].code
                chars[position] = invokeDecoder(
                    tmp.toLong(),
                    state.value.toLong(), seedValue
                )
                // The loop condition reads state.index, and only this call is given the state, so
                // the loop relies on it to move the index on.
                invokeDecoderVoid(state)
            }
            // Skips the four key chars, so an input of six decoded chars yields a two-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Looks up the char decoder method by reflection and caches it
        private fun invokeDecoder(mixed: Long, position: Long, key: Long): Char {
            val obj = arrayOf<Any>(mixed, position, key)
            try {
                var value = ReflectionCache.cache[-1162548397] as Method?
                if (value == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        48 - TextUtils.lastIndexOf("", '0', 0),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        1509 - Process.getGidForName("")
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 0, 0, methodName)
                    // The method is looked up as public and called with a null receiver, so it
                    // must be static and take three primitive longs.
                    value = decoderClass.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.cache[-1162548397] = value as Any
                }
                return (value?.invoke(null, *obj)) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap the target's exception; rethrowing the cause surfaces the
                // original exception instead of the wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Looks up the state update method by reflection and caches it
        private fun invokeDecoderVoid(state: DecodeState2) {
            val obj2 = arrayOf<Any>(state, state)
            try {
                var value = ReflectionCache.cache[1319151859] as Method?
                if (value == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 2,
                        (Process.myTid() shr 22).toChar(),
                        1418 - View.resolveSize(0, 0)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 1, 0, methodName)
                    value =
                        decoderClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[1319151859] = value as Any
                }
                // The state is passed twice, filling both Object parameters with the same
                // instance.
                value?.invoke(null, *obj2)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a method name from EMPTY_BYTES; each byte becomes one char
        private fun decodeBytes(start: Int, seed: Byte, sizeFactor: Byte, out: Array<Any?>): Unit {
            var temp1 = 106 - seed * 4
            val bytes = EMPTY_BYTES
            var temp = start + 4
            // With sizeFactor 0, as every call here passes, length is 1: the loop stores one byte
            // and returns before bytes is ever indexed, so the empty array is safe here.
            val length = 1 - sizeFactor * 3
            val dest = ByteArray(length)
            var index = 0
            if (bytes == null) {
                temp1 = -temp + length
            }
            while (true) {
                val next = index + 1
                dest[index] = temp1.toByte()
                temp++
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, keeping the name's length
                    // equal to length.
                    out[0] = String(dest, Charsets.ISO_8859_1)
                    return
                }
                val target = bytes[temp]
                index = next
                temp1 = -target + temp1
            }
        }

    }

    // Loads the extensions, maps the result and emits it
    override suspend fun invoke(collector: FlowCollector<ApiResult<out List<SingletonExtension>>>) {
        // Emits exactly once per collection; each collection triggers a new fetch.
        collector.emit(
            SingletonExtensionSourceSlot.fetch(this.firstName, this.secondName, this.thirdName)
                .map(SingletonExtensionTransform.instance)
        )
    }
}
