/*
 * Wraps one request-money payload for JSON mapping, since the field reads either the
 * "requestMoneyResponse" or the "requestMoneyDeleteResponse" key, and it defines equality, hashing
 * and text form on that payload alone. toString gets its prefix from decode, a 16-round
 * Feistel-style loop over packed ints that builds round keys with reflective helpers. decodeName
 * supplies those helpers' method names, and transformKey runs each key through one of them. Every
 * resolved Method is cached in ReflectionCache.methods under a fixed int, so each lookup happens
 * once and later calls reuse it.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Null when neither JSON key is present; the constructor is private, so only the no-arg path below
 * or reflection creates instances.
 */
class RequestMoneyResponseWrapper private constructor(@SerializedName(alternate = ["requestMoneyDeleteResponse"], value = "requestMoneyResponse") private val requestMoneyResponse: RequestMoneyResponse? = null) : BaseResponse() {
    /**
     * No-arg entry point used for reflective creation; the field starts null and is filled only by
     * field assignment.
     */
    constructor() : this(null)

    fun getRequestMoneyResponse(): RequestMoneyResponse? = this.requestMoneyResponse
    override fun equals(obj: Any?): Boolean {
        // Only the wrapped payload is compared, so two wrappers with different BaseResponse state
        // still count as equal.
        return this === obj || (obj is RequestMoneyResponseWrapper && this.requestMoneyResponse == obj.requestMoneyResponse)
    }

    /**
     * Matches equals: a null payload hashes to 0.
     */
    override fun hashCode() = requestMoneyResponse?.hashCode() ?: 0
    override fun toString(): String {
        // Color.alpha(0) is 0, so decode is asked for 49 chars; the payload's own text and a
        // closing parenthesis follow.
        return decode(49 + Color.alpha(0), intArrayOf()).intern() + this.requestMoneyResponse + ')'
    }

    companion object {
        @JvmField
        val ENCODED_BYTES = byteArrayOf()

        const val BLOCK_COUNT = 10
        private var keys : IntArray? = intArrayOf()

        // Decrypts an obfuscated string; the round keys are derived from `keys` through reflective helpers.
        @JvmStatic private fun decode(length: Int, data: IntArray) : String {
            // output holds two chars per input int, since each int carries two 16-bit halves.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // Only the size of this transformed copy is used, at the `!!` below.
            var transformedKeys = keys
            if (transformedKeys != null) {
                val destination = IntArray(transformedKeys.size)
                for (i in transformedKeys.indices) {
                    destination[i] = transformKey(transformedKeys[i]) {
                        ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 865)
                    }
                }
                transformedKeys = destination
            }
            val size = transformedKeys!!.size
            val roundKeys = IntArray(size)
            // A second transformed copy becomes the round keys; at least 18 are read, indices 0 to
            // 15 in the rounds plus 16 and 17 after them.
            var sourceKeys = keys
            if (sourceKeys != null) {
                val destination = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    destination[i] = transformKey(sourceKeys[i]) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        ReflectionCache.loadClass(3 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            866 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1))
                    }
                }
                sourceKeys = destination
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            state.index = 0
            while (true) {
                if (state.index >= data.size) {
                    // Returns just the first `length` chars, so padding in the last block is
                    // dropped.
                    return String(output, 0, length)
                }
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mix(roundKeys)
                // Each round XORs the left half with its round key, scrambles it and feeds it to a
                // helper; the halves then rotate, with the old right half moving left and the
                // helper result moving right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val scrambled = CipherState.roundFunction(state.left)
                    val next = try {
                        // Resolved once from a loaded class by a decodeName name and cached under
                        // this fixed key.
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 41,
                                (807 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                KeyEvent.normalizeMetaState(0) + 671) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, state, scrambled, state, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps helper exceptions, so the underlying cause is rethrown,
                        // or the caught error itself if it has none.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the rotation from the last round, then whitens the halves with keys 16
                // and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high half free of sign bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mix(roundKeys)
                // The pair of ints at index fills output slots index*2 through index*2+3.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.loadClass(41 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 871) as Class<*>
                        method = owner.getMethod(decodeName(0, 2, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Passes one key through a reflectively resolved helper, caching the resolved method.
        private fun transformKey(key: Int, owner: () -> Any?): Int {
            // The owner lambda runs only on a cache miss, so class loading happens once per
            // process.
            try {
                var method = ReflectionCache.methods.get(-499357890)
                if (method == null) {
                    method = (owner() as Class<*>).getMethod(decodeName(0, 1, 0), Integer.TYPE)
                    ReflectionCache.methods.put(-499357890, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a method name from ENCODED_BYTES.
        private fun decodeName(offset: Short, base: Byte, count: Int): String {
            // Each byte is a running sum: it starts at base + 103, and each later byte adds the
            // next ENCODED_BYTES entry. With count 0, as every call here passes, the loop stops
            // after one byte, so the name is a single char whose code is base + 103.
            var value = base + 103
            val source: ByteArray? = ENCODED_BYTES
            var position = 4 - offset * 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // If no source exists, the start value comes from position and last instead.
            if (source == null) {
                value = position + last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes the char with the same unsigned value
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source!![position]
                position++
                index++
            }
        }
    }
}
