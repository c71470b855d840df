/*
 * Builds a Kotlin function reference bound to a WebBridge whose invoke forwards a Boolean to the
 * bridge's handleFlag. The reference's name and signature strings come from decrypt, a 16-round
 * Feistel routine over packed char data keyed by KEY. Inside decrypt, key mapping, one round step
 * and block advance are Methods found by reflection and memoized in ReflectionCache under fixed
 * integer ids. decodeName rebuilds the short method names used for those lookups. All of this runs
 * whenever a BridgeFlagReference is constructed, because the superclass arguments are computed
 * inline.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the bridge's flag handler; its name and signature are stored encrypted.
internal class BridgeFlagReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    WebBridge::class.java,
    run {
        /**
         * decrypt writes its result into slot 0 of this one-element array, and interning makes
         * equal names share one instance.
         */
        val out = arrayOfNulls<Any>(1)
        decrypt(15 - AudioTrack.getMinVolume().compareTo(0.0f), intArrayOf(), out)
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        decrypt(18 - ImageFormat.getBitsPerPixel(0), intArrayOf(), out)
        (out[0] as String).intern()
    },
    0
), Function1<Boolean, Any?> {

    // Casts the bound receiver back to WebBridge, so a receiver of any other type fails here with
    // a ClassCastException.
    override fun invoke(flag: Boolean) {
        (receiver as WebBridge).handleFlag(flag)
    }

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val NAME_SEED: Int = 116

        private var KEY: IntArray? = intArrayOf()

        // Feistel block decryption of packed char data; key words and round steps go through reflective helpers.
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Maps each KEY word through a reflective int-to-int method, and only the length of
            // this mapped copy is used below.
            var mappedKey = KEY
            if (mappedKey != null) {
                val size = mappedKey.size
                val words = IntArray(size)
                var i = 0
                while (i < size) {
                    val word = mappedKey[i]
                    val value: Int
                    try {
                        // The Method is resolved once, by class lookup plus decoded name, and then
                        // reused from the cache under this id.
                        var method = ReflectionCache.cache.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.load(
                                3 - TypedValue.complexToFloat(0).compareTo(0.0f),
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 865
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-499357890, method)
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the real error, and a null cause rethrows the
                        // original.
                        throw e.cause ?: e
                    }
                    words[i] = value
                    i++
                }
                mappedKey = words
            }
            val keyLength = mappedKey!!.size
            val workKey = IntArray(keyLength)
            // A second pass through the same cached mapping produces the words that are actually
            // copied into workKey.
            var sourceKey = KEY
            if (sourceKey != null) {
                val size = sourceKey.size
                val words = IntArray(size)
                var i = 0
                while (i < size) {
                    val word = sourceKey[i]
                    val value: Int
                    try {
                        var method = ReflectionCache.cache.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.load(
                                KeyEvent.keyCodeFromString("") + 3,
                                (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                                SystemClock.elapsedRealtime().compareTo(0L) + 864
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-499357890, method)
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    words[i] = value
                    i++
                }
                sourceKey = words
            }
            System.arraycopy(sourceKey, 0, workKey, 0, keyLength)
            state.index = 0
            // Each block consumes two data ints, so data must have even length, and each int
            // carries two 16-bit chars.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Shifting the high char left by 16 and adding the low char rebuilds the original
                // 32-bit data word for each half.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing before the rounds applies the key words in the opposite order to how
                // they are stored, and the matching reversal after the block restores that order
                // for the next block.
                CipherState.reverseKey(workKey)
                var round = 0
                // The sixteen rounds use key words 0 through 15 and words 16 and 17 whiten the
                // output, so the key needs at least 18 words.
                while (round < 16) {
                    state.left = state.left xor workKey[round]
                    val mixed = CipherState.mix(state.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.cache.get(222621426)
                        if (method == null) {
                            val owner = ReflectionCache.load(
                                41 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (806 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                                671 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(2, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(222621426, method)
                        }
                        // The reflective round step combines the state with the mixed left half,
                        // and its result becomes the new right half while the old right half moves
                        // left.
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the final round's swap before whitening, as in a standard Feistel output
                // step.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor workKey[16]
                state.left = state.left xor workKey[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKey(workKey)
                // The output char offset is twice the data index, since every data int yields two
                // chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in this loop changes state.index, so moving on to the next block
                // depends on this reflective call.
                try {
                    var method = ReflectionCache.cache.get(-735829337)
                    if (method == null) {
                        val owner = ReflectionCache.load(
                            41 - View.getDefaultSize(0, 0),
                            (1 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
                            871 - Color.green(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-735829337, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops any padding left in the final
            // block.
            out[0] = String(chars, 0, length)
        }

        // Rebuilds a short method name from running byte deltas in NAME_BYTES.
        private fun decodeName(seed: Short, lengthCode: Byte, offsetCode: Byte, out: Array<Any?>) {
            // The starting offset in NAME_BYTES is offsetCode times 3 plus 4, and the first
            // character comes from the seed, not from the table.
            var position = offsetCode * 3 + 4
            val source: ByteArray? = NAME_BYTES
            var value = 105 - seed
            // The output length is 1 minus twice lengthCode, so with lengthCode 0 the buffer holds
            // one byte and the loop writes the seed value and returns without reading NAME_BYTES.
            val size = 1 - lengthCode * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                // Each later byte adds the next table delta to the previous value and is truncated
                // to a byte on store.
                if (index == last) {
                    // The hibyte String constructor with high byte 0 maps each unsigned byte to
                    // exactly one char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val step = source!![position]
                position++
                value += step
            }
        }
    }
}
