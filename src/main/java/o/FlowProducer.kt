/*
 * Produces the result events for one request. It registers a listener on the default EventBus,
 * builds a ContentValues request whose key names are deciphered at runtime, sends the request, and
 * suspends until the channel closes, after which it unregisters the listener. Key names come from
 * a 16-round block routine. Its key passes and round steps are helper methods that are looked up
 * by reflection and cached by integer id in ReflectionCache.
 */
package o

import org.greenrobot.eventbus.EventBus
import app.EventCatalog as ConvertType

import android.content.ContentValues
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FlowProducer(
    private var emojis: String,
    //数据源
    private val sorter: AccountStatementSource,

    private var mcc: String,

    private var hex: String,

    private var acceptType1: Boolean
) : suspend (ProducerScope<QueryResultEvent>) -> Unit {

    override suspend fun invoke(channelEvent: ProducerScope<QueryResultEvent>) {
        //开始监听
        val observer = QueryEventSender(emojis, channelEvent)
        // The listener is registered before the request is sent, so a result posted right after
        // sending is not missed; the listener itself closes the channel after forwarding one
        // event.
        EventBus.getDefault().register(observer)
        val context = sorter.context
        val values = ContentValues()
        // Each key name is deciphered and then interned, with its length argument computed from
        // platform values at call time; the three values stored are mcc, hex and acceptType1, in
        // that order.
        values.put(decode(8 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), intArrayOf()).intern(), mcc)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign of elapsedRealtimeNanos shifts the length: a positive value gives 12 - 1 = 11,
        // and zero gives 12.
        values.put(
            decode(
                12 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                intArrayOf()
            ).intern(), hex
        )
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Here the sign term is added instead, so a positive elapsedRealtime gives 1 + 16 = 17.
        values.put(
            decode(
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 16,
                intArrayOf()
            ).intern(), acceptType1
        )
        RequestSender.send(context, ConvertType.Type.QUERY_ACCOUNT_STATEMENTS, values)
        val removeObserver = AwaitCloseAction(observer)
        // awaitClose keeps the producer suspended until the listener closes the channel or the
        // collector cancels; either way AwaitCloseAction runs and unregisters the listener.
        channelEvent.awaitClose(removeObserver)
    }

    companion object {
        // Key table of the string cipher
        private val KEY_TABLE = intArrayOf()

        // Byte table for the names of the reflectively called helpers
        private val NAME_TABLE = byteArrayOf()

        // Deciphers an encoded string of the given length
        private fun decode(length: Int, data: IntArray): String {
            // CipherState holds the block index and the two 32-bit halves, and it is also passed
            // into the reflective helpers.
            val state = CipherState()
            val block = CharArray(4)
            // Each data int yields two chars, so the buffer holds twice as many chars as there are
            // ints; the result is cut to length at the end.
            val chars = CharArray(data.size * 2)
            var keys = KEY_TABLE
            // The first pass maps every KEY_TABLE entry through a reflective int-to-int helper;
            // below, its size is used only as the copy length for the round keys.
            val firstPass = IntArray(keys.size)
            for (i in keys.indices) {
                val value: Int
                try {
                    // Caching by id means the class load and getMethod run once, and every later
                    // call reuses the stored Method.
                    var method = ReflectionCache.methods.get(-499357890)
                    if (method == null) {
                        val classLength = 3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val classSeed = TextUtils.getOffsetAfter("", 0).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            classLength, classSeed,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 864
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-499357890, method)
                    }
                    value = (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                firstPass[i] = value
            }
            keys = firstPass
            val roundKeys = IntArray(keys.size)
            val source = KEY_TABLE
            val secondPass = IntArray(source.size)
            for (i in source.indices) {
                val value: Int
                try {
                    var method = ReflectionCache.methods.get(-499357890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 865
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-499357890, method)
                    }
                    value = (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                secondPass[i] = value
            }
            // The round keys come from the second pass; the block loop reads 18 entries, which
            // covers 16 rounds plus the two final XOR keys.
            System.arraycopy(secondPass, 0, roundKeys, 0, keys.size)
            state.index = 0
            // Data is consumed two ints per block, so data must have an even size, and nothing in
            // this loop changes state.index, so it advances only through the helper called at the
            // end of each block.
            while (state.index < data.size) {
                // Each int is split into a high and a low 16-bit char and recombined into a half,
                // e.g. 0x00410042 gives chars 0x41 and 0x42 and then back 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffleKeys is applied to roundKeys both before and after each block.
                CipherState.shuffleKeys(roundKeys)
                // Each round XORs left with its round key, mixes it, and combines the result
                // through the reflective helper; the old right then becomes left and the helper
                // value becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val value: Int
                    try {
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val classLength = 41 - View.MeasureSpec.getSize(0)
                            val uptime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.loadClass(
                                classLength,
                                (807 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                671 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            method = cls.getMethod(
                                methodName(0, 0, 2),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        value = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Swapping the halves back undoes the last round's exchange before the two
                // whitening keys are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr takes the high 16 bits without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKeys(roundKeys)
                // The four chars go to index*2 through index*2+3, matching two ints consumed per
                // block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val classLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41
                        val classSeed = View.MeasureSpec.getSize(0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            classLength, classSeed,
                            872 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 0, length)
        }

        // Builds the name of a reflectively called helper from the byte table
        private fun methodName(offset: Int, length: Int, seed: Int): String {
            // The first byte is 105 minus seed, and each following byte adds the next NAME_TABLE
            // entry to a running total, starting from index 4 - offset*3.
            var value = 105 - seed
            val table = NAME_TABLE
            // Size is 1 - length*4, so a length of 0 produces a single-byte name.
            val size = 1 - length * 4
            var index = 4 - offset * 3
            val result = ByteArray(size)
            var position = 0
            result[position] = value.toByte()
            while (position + 1 != size) {
                value += table[index]
                index++
                position++
                result[position] = value.toByte()
            }
            // ISO_8859_1 maps each byte to exactly one char, so the running byte values become the
            // name unchanged.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
