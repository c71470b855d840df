/*
 * Deserializes a response body with Gson into the runtime class of a template ResponseModel, turns
 * it into an ApiResult with ResponseParser.parse and resumes a suspended caller with it. If
 * parsing throws, it logs a message made of decrypted text, the body and the source, then resumes
 * with a generic network error. The companion supplies that text: decryptString runs a block
 * cipher whose key mapping, round function and per-block step are static methods found by
 * reflection and cached in ReflectionCache.methods under fixed integer keys. decodeName builds the
 * method names for those lookups. The companion's private counters only update one another modulo
 * 128 and never feed any result.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.network.core.ShouldDelayException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.ReplyDataType as FieldType

/**
 * metadataSource is used only for its runtime class, which picks the Gson target type;
 * continuation is resumed on both the error and the success path.
 */
class JsonResponseHandler internal constructor(
    private val metadataSource: ResponseModel,
    private val continuation: CancellableContinuation<ApiResult<*>>,
    private val fieldType: FieldType,
    private val scope: CoroutineScope,
    private val reader: ResponseParser.Reader,
    private val tag: String
) : ResponseListener {
    @Throws(ShouldDelayException::class)
    override fun onResponse(source: String, body: String?) {
        // Gson fills the concrete class of metadataSource rather than the declared ResponseModel,
        // so subclass fields are populated; any exception during parsing sends control to the
        // logging branch.
        val response = try {
            Gson().fromJson<ResponseModel>(body, metadataSource.javaClass as Type)
        } catch (e: Exception) {
            // The length given to decryptString is 43 minus the sign of the maximum volume, so a
            // positive maximum gives 42.
            val maxVolume = AudioTrack.getMaxVolume()
            val prefix = arrayOfNulls<Any>(1)
            decryptString(43 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), intArrayOf(), prefix)
            val message = StringBuilder().append((prefix[0] as String).intern()).append(body)
            val suffix = arrayOfNulls<Any>(1)
            // With a touch slop below 256 the shift yields 0, giving a length of 15.
            decryptString((ViewConfiguration.getTouchSlop() shr 8) + 15, intArrayOf(), suffix)
            // The logged message is the first decrypted text, the raw body, the second decrypted
            // text and the source, in that order.
            ResponseParser.log(message.append((suffix[0] as String).intern()).append(source).toString())
            // Resumes on the calling thread with a generic network error and returns before
            // ResponseParser sees anything.
            continuation.resume(ApiResult.error(ErrorType.Network.Generic()))
            return
        }
        // Parsing into an ApiResult happens synchronously on the callback thread; only the resume
        // is handed to scope.
        val result = ResponseParser.parse(false, response, fieldType, null)
        // The success result reaches the suspended caller through a coroutine launched in scope,
        // so it resumes on that scope's dispatcher rather than on the callback thread.
        scope.launch {
            continuation.resume(result)
        }
        // Integrity counter; responseSeed stays 0, so the branch below always returns.
        val counter = responseSeed + 3
        // Only the low seven bits of the sum are kept.
        responseCounter = counter % 128
        if (counter % 2 != 0) {
            return
        }
        val missing: JsonResponseHandler? = null
        missing!!.superHashCode()
    }

    /**
     * Returns the identity-based hash from Any, bypassing any override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val nameTable = byteArrayOf()
        @JvmField
        val nameSeed = 51

        /**
         * These counters are reduced modulo 128 and are read only to update one another.
         */
        private var loopCounter = 0
        private var loopSeed = 1
        private var responseSeed = 0
        private var responseCounter = 1
        /**
         * Each entry is passed through a reflected int-to-int method before it is used as key
         * material.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Decrypts a string stored as pairs of ints with a 16-round Feistel cipher and puts it in out[0].
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the two 32-bit halves and the block index between the cipher steps and
            // the reflected calls; chars holds two characters per input int.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The first pass maps each cipherKey entry through the reflected method; afterwards
            // only the size of this mapped copy is read, as keySize.
            var mappedKey = cipherKey
            if (mappedKey != null) {
                val step = loopSeed + 79
                loopCounter = step % 128
                val size = mappedKey.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(mappedKey[i])
                        // The Method is looked up once and cached under this key; the second pass
                        // uses the same key, so whichever pass runs first fills the cache for
                        // both.
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            // With a pressed-state duration and a maximum key code both below
                            // 65536, the arguments come out as 3, the zero char and 865, the same
                            // values the second pass computes.
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                TextUtils.indexOf("", '0') + 866
                            ) as Class<*>
                            val nameLength = (nameSeed and 5).toByte()
                            val nameOffset = (nameLength - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = value
                }
                mappedKey = mapped
            }
            // A null cipherKey fails here because of the non-null assertion.
            val keySize = mappedKey!!.size
            val schedule = IntArray(keySize)
            // The second pass repeats the mapping, and its result fills the schedule used by the
            // rounds.
            var roundKey = cipherKey
            if (roundKey != null) {
                val size = roundKey.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(roundKey[i])
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val first = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2
                            val second = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                first,
                                second,
                                865 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val nameLength = (nameSeed and 5).toByte()
                            val nameOffset = (nameLength - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = value
                }
                roundKey = mapped
            }
            // Copies keySize entries into schedule; the rounds read schedule[0] through
            // schedule[17], so keySize must be at least 18.
            System.arraycopy(roundKey, 0, schedule, 0, keySize)
            state.index = 0
            val seed = loopSeed + 105
            loopCounter = seed % 128
            while (true) {
                // The loop stops once the index reaches data.size, and the result is cut to length
                // characters, dropping any extra characters from the last four-character block.
                if (state.index >= data.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                val step = loopSeed + 43
                loopCounter = step % 128
                // Each block is two ints split into four 16-bit chars, high half first, then
                // rejoined as the left and right 32-bit words.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // expandKey is applied to the schedule before the rounds and again after each
                // block's output is formed.
                CipherState.expandKey(schedule)
                var round = 0
                while (round < 16) {
                    val roundStep = loopCounter + 69
                    loopSeed = roundStep % 128
                    // Each round XORs left with that round's key, substitutes it and passes the
                    // result with state to a reflected method; the return becomes the new right
                    // and the old right moves to left.
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.substitute(state.left)
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val first = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41
                            val second = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 806).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass(
                                first,
                                second,
                                671 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>
                            // This lookup passes length 0 and offset 0 to decodeName.
                            val nameLength: Byte = 0
                            val nameOffset = nameLength
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(222621426, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                    val nextStep = loopSeed + 75
                    loopCounter = nextStep % 128
                }
                // Swaps the halves back after the sixteenth round, then XORs them with
                // schedule[16] and schedule[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.expandKey(schedule)
                // The four output chars go to positions index*2 to index*2+3, matching the two
                // input ints at index and index+1.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    // The loop body never assigns state.index itself, so moving on to the next
                    // pair depends on the calls that receive state, including this one.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val minVolume = AudioTrack.getMinVolume()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            42 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            872 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>
                        // The length comes from the first byte of nameTable, and the offset is two
                        // less.
                        val nameLength = nameTable[0]
                        val nameOffset = (nameLength - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Rebuilds a reflected method name from running sums over nameTable and puts it in out[0].
        private fun decodeName(base: Int, lengthSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            // The output size is 1 minus twice lengthSeed: a seed of 0 gives one byte, a negative
            // seed gives more, and a positive seed makes the size negative, so the allocation
            // throws.
            val size = 1 - lengthSeed * 2
            // The first byte is base plus 103; each later byte adds the next nameTable entry,
            // starting at index 4 minus twice offsetSeed.
            var value = base + 103
            val table: ByteArray? = nameTable
            var index = 4 - offsetSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + index
                index++
            }
            while (true) {
                // Each stored byte is truncated to 8 bits, while value keeps its full Int sum.
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor uses each byte as the low eight bits of a char with
                    // a high byte of 0, so every char falls between U+0000 and U+00FF.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                position++
                val next = table!![index]
                index++
                value = next + value
            }
        }
    }
}
