/*
 * Serves as the body of a producer flow of BaseResponse values. It registers an EventForwarder
 * bound to the producer scope, sends a favorites request as an SDK-method action through
 * NativePermissionExtensionInvoker.init, then suspends until the channel closes, when
 * UnsubscribeCallback unregisters the forwarder from the default EventBus. The companion deciphers
 * the extra-value strings with a 16-round pair cipher whose half rounds and cursor steps run
 * through static methods found by reflection and cached in ReflectionCache under fixed keys.
 */
package o

import app.EventCatalog

import app.BaseResponse

import android.content.ContentValues
import com.calmetra.configurationmanager.entities.ConfigAction
import com.calmetra.configurationmanager.entities.ConfigActionSet
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

public class ActionCallbackImplRead(
    private val decodeKey: String,
    private val actionCallback: ActionCallbackImpl
) : suspend (ProducerScope<BaseResponse>) -> Unit {

    override suspend fun invoke(cont: ProducerScope<BaseResponse>) {
        // The forwarder is registered before the request is sent, so the listener is already in
        // place when the answer arrives.
        val eventForwarder = EventForwarder(this.decodeKey, cont)
        EventListenerRegistry.Instance()
            .addListener(eventForwarder)
        // ask the SDK for the favorites; the answer comes back through eventForwarder
        val temp = SdkConfigAction()
        temp.setType(ConfigAction.ActionType.INVOKE_SDK_METHOD)
        temp.setValue(EventCatalog.Type.REQUEST_GET_FAVORITES.toString())

        NativePermissionExtensionInvoker.init(
            ConfigActionSet(temp, null, MakeBookmarkTask.Instance()),
            ContentValues().apply {
                // Key and value are deciphered at call time, and intern() returns the pooled
                // instance of each.
                put(decrypt(15, charArrayOf()).intern(), decrypt(3, charArrayOf()).intern())
            },
            null, null,
            this.actionCallback.deleteItems()
        )

        // awaitClose keeps the producer suspended until the channel is closed or cancelled, then
        // runs UnsubscribeCallback once.
        cont.awaitClose(UnsubscribeCallback(eventForwarder))
    }

    public companion object {
        // bytes the names of the reflected cipher methods are decoded from
        @JvmField
        public val NAME_KEY: ByteArray = byteArrayOf()

        private const val CIPHER_KEY_0: Char = '\u7398'
        private const val CIPHER_KEY_1: Char = '\u1a95'
        private const val CIPHER_KEY_2: Char = '\u669d'
        private const val CIPHER_KEY_3: Char = '\u43ba'
        private const val KEY_MASK: Long = -0x4c03118aa6e3c168L

        // Deciphers a string stored as char pairs, 16 rounds per pair, and keeps its first length chars.
        private fun decrypt(length: Int, chars: CharArray): String {
            val cursor = CipherCursor()
            val out = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                block[0] = chars[cursor.position]
                // chars must hold an even number of entries, or this read of the last pair goes
                // out of bounds.
                block[1] = chars[cursor.position + 1]
                // sum falls by 40503 each round, for example 58224, then 17721, then -22782, so
                // every round mixes in a different offset.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + ((CIPHER_KEY_0.code.toLong() xor KEY_MASK).toInt() and 0xffff))
                    // The right half is updated first, and the left half then mixes in the new
                    // right value, so these two steps must stay in this order.
                    block[1] = cipherRound(right.code, mixed, block[0].code ushr 5, CIPHER_KEY_1.code)
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + ((CIPHER_KEY_2.code.toLong() xor KEY_MASK).toInt() and 0xffff))
                    block[0] = cipherRound(left.code, mixedLeft, block[1].code ushr 5, CIPHER_KEY_3.code)
                    sum -= 40503
                }
                out[cursor.position] = block[0]
                out[cursor.position + 1] = block[1]
                // The loop ends only when advance changes cursor.position.
                advance(cursor)
            }
            // length must not exceed chars.size, or the String constructor throws.
            return String(out, 0, length)
        }

        // One half round, run by a method loaded at runtime and cached.
        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The first call loads the owner class and resolves the method, and later calls
                // reuse the cached Method.
                var method = ReflectionCache.cache.get(-526705692)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(3, 40748.toChar(), 1565) as Class<*>
                    val name = decodeName(
                        (NAME_KEY[0] - 1).toByte().toInt(),
                        NAME_KEY[0].toInt(),
                        (NAME_KEY[0] + 1).toByte().toInt()
                    )
                    method = owner.getMethod(
                        name,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-526705692, method)
                }
                // A null receiver means the method is static, and its boxed result is cast back to
                // Char.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps what the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the cursor to the next char pair, through a method loaded at runtime and cached.
        private fun advance(cursor: CipherCursor) {
            try {
                var method = ReflectionCache.cache.get(-935861298)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(22, 0.toChar(), 1603) as Class<*>
                    val name = decodeName(
                        (NAME_KEY[0] - 1).toByte().toInt(),
                        NAME_KEY[0].toInt(),
                        NAME_KEY[0].toInt()
                    )
                    // Both parameters are Object, and the call passes the same cursor for each.
                    method = owner.getMethod(name, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-935861298, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Builds count*3+1 ISO-8859-1 chars. The first is seed+114, and each later one adds
         * NAME_KEY[start+5], then NAME_KEY[start+6] and so on to a running value, keeping its low
         * 8 bits. For example, count 2 gives 7 chars built from NAME_KEY[start+5] through
         * NAME_KEY[start+10].
         */
        private fun decodeName(start: Int, count: Int, seed: Int): String {
            var value = seed + 114
            val length = count * 3 + 1
            val source = NAME_KEY
            var index = start + 4
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                index++
                out[pos] = value.toByte()
                if (++pos == length) break
                value += source[index]
            }
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
