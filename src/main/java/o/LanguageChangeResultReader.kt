/*
 * Sends a customer-language change request and turns its reply into a channel result. The invoke
 * method registers an EventForwarder on the default EventBus before inserting the request, so a
 * reply posted at once still finds a listener, and then suspends. The forwarder closes the channel
 * after the first ResultEvent whose tag equals readKey, or after any ResultEvent when readKey is
 * empty. The companion builds the ContentValues key at run time through reflectively found
 * helpers, and caches each Method in ReflectionCache under a fixed int key.
 */
package o

import app.EventCatalog

import org.greenrobot.eventbus.EventBus

import android.content.ContentValues
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers an [EventForwarder], sends the customer-language change request and
 * suspends until the channel is closed.
 */
class LanguageChangeResultReader(
    private val readKey: String,
    private val callback: ActionCallbackHost,
    private val value: String
) : suspend (ProducerScope<ResultEvent>) -> Unit {

    override suspend fun invoke(ch: ProducerScope<ResultEvent>) {
        val forwarder = EventForwarder(readKey, ch)
        EventBus.getDefault().register(forwarder)
        val ctx = callback.context()
        val domain = EventCatalog.Type.REQUEST_CHANGE_CUSTOMER_LANGUAGE
        val paramForAction = ContentValues()
        // The key is decoded again on every call, and intern() hands back the one canonical String
        // with that content.
        paramForAction.put(decodeString(12, 47, 6632.toChar()).intern(), value)
        BridgeExtension.insert(ctx, domain, paramForAction, null, false, 24)

        val close = ChannelCloseAction(forwarder)
        // awaitClose runs the close action both when the forwarder closes the channel and when the
        // collector cancels, so the forwarder is unregistered in either case.
        ch.awaitClose(close)
    }

    companion object {
        /** Byte table used when building the reflective method names. */
        @JvmField
        val NAME_TABLE = byteArrayOf()
        const val NAME_SEED = 50
        private const val DECODE_KEY = -739984619473431234L
        private val ENCODED_CHARS = charArrayOf()

        /**
         * Decodes [length] characters of [ENCODED_CHARS] starting at [offset],
         * using reflectively resolved helpers.
         */
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            // There are two passes: the first stores one mixed Long per character, and the second
            // narrows each Long to a Char. Both loops stop only because advance() moves
            // cursor.index forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // This reads ENCODED_CHARS[offset + index], so offset + length must not go past
                // the table, or the read throws.
                val encoded = ENCODED_CHARS[offset + cursor.index]
                val step = try {
                    var method: Any? = ReflectionCache.cache.get(45042844)
                    // The Method is looked up once, then reused from the cache under the same key.
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(3, 0.toChar(), 1571) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(45042844, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws, so the cause is rethrown to
                    // pass on the helper's own exception.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method: Any? = ReflectionCache.cache.get(1271561666)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(3, 10171.toChar(), 1272) as Class<*>
                        method = type.getMethod(
                            methodName(1, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, step, cursor.index.toLong(), DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each mixed value survive toInt().toChar().
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /** Moves the cursor on through a reflectively resolved helper. */
        private fun advance(cursor: DecodeCursor) {
            try {
                var method: Any? = ReflectionCache.cache.get(-214946341)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(26, 26878.toChar(), 1812) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-214946341, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [NAME_TABLE] and the given seeds. */
        private fun methodName(seed: Int, lengthSeed: Int, offsetSeed: Int): String {
            val table = NAME_TABLE
            // Each later byte is the one before minus the next table byte. With seed 0 and
            // lengthSeed 0, size is 1, so the name is the single byte 119 and the table is never
            // read. A positive lengthSeed makes size negative, and the array allocation throws.
            var current = seed * 2 + 119
            val size = 1 - lengthSeed * 3
            var offset = offsetSeed * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                bytes[i] = current.toByte()
                // ISO-8859-1 maps each byte to exactly one char.
                if (i == last) return String(bytes, Charsets.ISO_8859_1)
                i++
                current -= table[offset]
                offset++
            }
        }
    }
}
