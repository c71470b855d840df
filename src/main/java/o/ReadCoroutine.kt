/*
 * Runs one search request as a producer block and delivers its result into the channel. It builds
 * a ResultEventListener bound to the producer and the tag text, and registers it on the default
 * EventBus. It then sends the request through BridgeExtension.insert and suspends in awaitClose.
 * When the channel closes, UnregisterListenerAction removes the listener. The private companion
 * helpers build the column name for the request.
 */
package o

import app.EventCatalog as BridgeAction
import org.greenrobot.eventbus.EventBus

import android.content.ContentValues
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import o.BridgeExtension

/**
 * ReadCoroutine
 *
 * Registers a [ChannelEventListener], sends the search request and waits until the channel is closed.
 *
 * @param text String the tag a result event must carry; empty accepts any event
 * @param meta TransactionSearch supplies the first argument of the bridge call
 * @param key String value stored in the request
 */
class ReadCoroutine(
    private val text: String,
    private val meta: TransactionSearch,
    private val key: String
) : suspend (ProducerScope<UpdateSuccessEvent>) -> Unit {

    /**
     * Registration comes before the insert because EventBus does not replay ordinary posted events
     * to subscribers that register later, so a quick reply could otherwise be lost.
     */
    override suspend fun invoke(producer: ProducerScope<UpdateSuccessEvent>) {
        // handle registeration and unregister
        val commonListener = ResultEventListener(
            text,
            producer
        )
        EventBus.getDefault()
            .register(commonListener)

        // The values hold a single entry: key under the decoded column name.
        val values = ContentValues().apply {
            // the column name is stored encoded
            put(decodeBytes(false, charArrayOf(), 12, 199, 13), key)
        }

        // The first argument comes from meta.read(), and the action type selects the transaction
        // search.
        BridgeExtension.insert(
            meta.read(),
            BridgeAction.Type.SEARCH_TRANSACTION,
            values,
            null,
            true
        )
        // This suspends until the listener closes the channel after its first accepted event, or
        // until the collector cancels. The callback then unregisters the listener that this invoke
        // registered.
        producer.awaitClose(UnregisterListenerAction(commonListener))
    }

    companion object {
        /**
         * This is the step table that decodeName reads from.
         */
        val NAME_DATA: ByteArray = byteArrayOf()

        /**
         * advance derives both the seed and the start of decodeName from this value.
         */
        const val NAME_SEED: Int = 2

        /**
         * Passed as the second argument to the helper that mixChar calls for every char.
         */
        private const val CHAR_KEY: Int = 1972952951

        /**
         * Each char of source is shifted by offset, passed through mixChar, and followed by one
         * advance call. The result is then rotated left by shift and optionally reversed. For
         * example, "abcde" with shift 2 becomes "cdeab".
         */
        private fun decodeBytes(reverse: Boolean, source: CharArray, shift: Int, offset: Int, length: Int): String {
            // Nothing in the loops moves state.index except advance.
            val state = DecodeState3()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // For example, with offset 199, a source char of code 65 becomes 264 before
                // mixing.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                chars[position] = mixChar(chars[position])
                advance(state)
            }
            // rotates the chars left by shift positions
            if (shift > 0) {
                state.rotation = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Index i takes the char at length-1-i, which mirrors the array.
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // transforms one char through a reflectively resolved helper
        private fun mixChar(c: Char): Char {
            try {
                // The helper method is looked up once, cached under this key, and invoked
                // statically on later calls.
                var method = ReflectionCache.methodCache.get(1275234762)
                if (method == null) {
                    method = (ReflectionCache.loadClass(15, 0.toChar(), 1838) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1275234762, method)
                }
                return (method as Method).invoke(null, c.code, CHAR_KEY) as Char
            } catch (e: Throwable) {
                // This unwraps InvocationTargetException, so callers see the helper's own
                // exception.
                throw e.cause ?: e
            }
        }

        // moves the decoder state on through a reflectively resolved helper
        private fun advance(state: DecodeState3) {
            try {
                var method = ReflectionCache.methodCache.get(-682232408)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(3, 0.toChar(), 1248) as Class<*>
                    val seed = (NAME_SEED - 3).toByte()
                    val start = (seed + 1).toByte()
                    // start is seed+1 and serves both as the start value and as sizeSeed.
                    method = owner.getMethod(decodeName(seed, start.toInt(), start), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is start*2+98. Each later byte adds the next NAME_DATA entry, reading
         * from index seed+5 onward. The output length is 1-2*sizeSeed, so a sizeSeed of -2 gives 5
         * bytes.
         */
        private fun decodeName(seed: Byte, start: Int, sizeSeed: Byte): String {
            val data = NAME_DATA
            var value = start * 2 + 98
            var dataIndex = seed + 4
            val size = 1 - sizeSeed * 2
            val out = ByteArray(size)
            val last = size - 1
            var outIndex = 0
            if (data == null) {
                value = dataIndex + last
            }
            while (true) {
                out[outIndex] = value.toByte()
                dataIndex++
                val next = outIndex + 1
                if (outIndex == last) {
                    // each byte becomes the char with the same low eight bits
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = data[dataIndex]
                outIndex = next
                // The running value may exceed a byte, but toByte keeps only its low eight bits.
                value += step
            }
        }
    }
}
