/*
 * A Gson-mapped request model extending BaseRequest carries an identifier, a miniAppId and a
 * nested SingleSignOnValidation that holds requested scope strings. The nested class's equals,
 * hashCode and toString each advance shared static counters modulo 128, and equals and toString
 * branch on the parity of the new value. toString gets its leading text from decrypt, which maps a
 * static int table through a method found by reflection, runs a round loop over pairs of ints, and
 * turns the result into chars. decodeString builds the method names used in those lookups, and
 * each Method found is stored in ReflectionCache.methodCache under an integer key so later calls
 * skip the lookup.
 */
package o

import app.BaseRequest
import kotlin.jvm.internal.Intrinsics

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

open class ResourceReceivedResponsePoint : BaseRequest() {
    /**
     * Equality depends only on requestScopes; the companion's counters are shared by every
     * instance, so any call on one instance changes the state seen by the others.
     */
    class SingleSignOnValidation {
        /**
         * Nullable, but hashCode dereferences it with !!, so hashCode requires a non-null list.
         */
        @SerializedName("requestScopes")
        @JvmField
        var requestScopes: List<String>? = null

        override fun equals(other: Any?): Boolean {
            // The parity of next picks the branch. For example, with stateC at 0, next is 3, which
            // is odd, so the identity check runs directly and stateD becomes 3.
            val next = stateC + 3
            stateD = next % 128
            if (next % 2 != 0) {
                if (this === other) return true
            } else {
                // always throws a NullPointerException
                (null as Array<Any?>?)!!.size
                if (this === other) return true
            }
            // This branch also covers a null other, which returns false after stateC is updated.
            if (other !is SingleSignOnValidation) {
                stateC = (stateD + 49) % 128
                return false
            }
            // Intrinsics.areEqual treats two null lists as equal and otherwise uses List.equals,
            // which compares elements in order.
            if (!Intrinsics.areEqual(requestScopes, other.requestScopes)) {
                stateC = (stateD + 43) % 128
                return false
            }
            return true
        }

        /**
         * Nothing here branches; the counters move and the list's own hash is returned. For
         * example, stateD 1 gives stateC 44 and then stateD (44 + 99) % 128 = 15.
         */
        override fun hashCode(): Int {
            stateC = (stateD + 43) % 128
            val hashCode = requestScopes!!.hashCode()
            stateD = (stateC + 99) % 128
            return hashCode
        }

        override fun toString(): String {
            val builder = StringBuilder()
            // complexToFraction of data 0 is 0.0, so the sign expression adds 0 and length becomes
            // 33.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 33
            val encoded = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            // decrypt stores a String of the first length chars of its output in result[0].
            decrypt(length, encoded, result)
            // StringBuilder.append(Object) writes "null" when requestScopes is null, so toString
            // works even where hashCode would throw.
            val text = builder.append((result[0] as String).intern()).append(requestScopes).append(')').toString()
            val next = stateD + 125
            stateC = next % 128
            // An even next returns the text; an odd next falls through to the line below.
            if (next % 2 == 0) {
                return text
            }
            // always throws a NullPointerException
            (null as Array<Any?>?)!!.size
            return text
        }

        companion object {
            /**
             * stateA and stateB are read and written only by decrypt, and stateC and stateD only
             * by the data methods; each update takes % 128 of a non-negative sum, so the values
             * stay in 0..127.
             */
            private var stateA: Int = 0
            private var stateB: Int = 1
            private var stateC: Int = 0
            private var stateD: Int = 1
            val encodedBytes: ByteArray = byteArrayOf()
            val rounds: Int = 29
            /**
             * Raw key material; decrypt passes each entry through the reflective int-to-int method
             * before using it.
             */
            private var table: IntArray = intArrayOf()

            /**
             * Fills result[0] from batch, which is read as pairs of ints forming 64-bit blocks. It
             * uses the transformed table as round keys, so keyCopy needs at least 18 entries
             * (rounds 0..15, then 16 and 17).
             */
            private fun decrypt(length: Int, batch: IntArray, result: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                val output = CharArray(batch.size * 2)
                var keys: IntArray = table
                if (keys != null) {
                    val keyCount = keys.size
                    val transformed = IntArray(keyCount)
                    // Each table entry is replaced by the return value of the static method cached
                    // under -499357890; on the first miss, the class is loaded and the method is
                    // looked up once.
                    for (i in 0 until keyCount) {
                        val next = stateA + 99
                        stateB = next % 128
                        val value: Int = try {
                            val args = arrayOf<Any?>(keys[i])
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 3, (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(), 865 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0.toByte(), 1.toShort(), 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            // Method.invoke wraps the target's exception, so the cause is rethrown
                            // to surface the original failure.
                            throw th.cause ?: th
                        }
                        transformed[i] = value
                    }
                    stateA = (stateB + 67) % 128
                    keys = transformed
                }
                // The first transformed array supplies only the length here; the values copied
                // into keyCopy come from the second pass below.
                val keyLength = keys.size
                val keyCopy = IntArray(keyLength)
                // The table is mapped through the same cached method a second time, independently
                // of the first pass.
                var iArr3: IntArray = table
                if (iArr3 != null) {
                    val length3 = iArr3.size
                    val iArr4 = IntArray(length3)
                    for (i2 in 0 until length3) {
                        val value: Int = try {
                            val args = arrayOf<Any?>(iArr3[i2])
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cls = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3, (ViewConfiguration.getScrollBarSize() shr 8).toChar(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 865) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0.toByte(), 1.toShort(), 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        iArr4[i2] = value
                    }
                    iArr3 = iArr4
                }
                System.arraycopy(iArr3, 0, keyCopy, 0, keyLength)
                state.index = 0
                // state.index is never advanced in this method itself; only the reflective calls
                // that receive state can move it past batch.size.
                while (state.index < batch.size) {
                    stateA = (stateB + 113) % 128
                    // Each int is split into its high and low 16 bits, so batch[state.index + 1]
                    // must exist.
                    block[0] = (batch[state.index] shr 16).toChar()
                    block[1] = batch[state.index].toChar()
                    block[2] = (batch[state.index + 1] shr 16).toChar()
                    block[3] = batch[state.index + 1].toChar()
                    // Reassembles the int from its two halves; for example, 0x00010002 gives block
                    // chars 1 and 2, and left = 65538.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.decodeChunk(keyCopy)
                    // Feistel-style rounds; the step function is looked up by reflection
                    var round = 0
                    while (round < 16) {
                        val next = stateB + 43
                        stateA = next % 128
                        // On the odd branch round grows by 85, so 0 + 85 leaves the loop after one
                        // round; the even branch runs all 16 rounds one at a time.
                        if (next % 2 != 0) {
                            // In each round left is XORed with that round's key and mixed by
                            // roundFunction, then the reflective call's result becomes the new
                            // right while the old right moves to left.
                            state.left = state.left xor keyCopy[round]
                            val mixed = CipherState.roundFunction(state.left)
                            val value: Int = try {
                                val args = arrayOf<Any?>(state, mixed, state, state)
                                var method = ReflectionCache.methodCache.get(222621426)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 41, (806 - Drawable.resolveOpacity(0, 0)).toChar(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 671) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0.toByte(), 2.toShort(), 0, name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(222621426, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            state.left = state.right
                            state.right = value
                            round += 85
                            continue
                        }
                        state.left = state.left xor keyCopy[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val value: Int = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methodCache.get(222621426)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(41 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), ((ViewConfiguration.getJumpTapTimeout() shr 16) + 806).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 671) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0.toByte(), 2.toShort(), 0, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        state.left = state.right
                        state.right = value
                        round++
                    }
                    // Swapping back undoes the exchange made by the last round before the two
                    // final keys are XORed in.
                    val swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right = state.right xor keyCopy[16]
                    state.left = state.left xor keyCopy[17]
                    // Unsigned shift and toChar keep 16 bits per char, matching the split done on
                    // input.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.decodeChunk(keyCopy)
                    // Each block fills four chars starting at state.index * 2; output holds
                    // batch.size * 2 chars.
                    output[state.index * 2] = block[0]
                    output[(state.index * 2) + 1] = block[1]
                    output[(state.index * 2) + 2] = block[2]
                    output[(state.index * 2) + 3] = block[3]
                    // This call runs once per block with state as both arguments, after the chars
                    // are stored.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-735829337)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(40 - ImageFormat.getBitsPerPixel(0), Color.green(0).toChar(), 870 - TextUtils.indexOf("", '0')) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0.toByte(), 0.toShort(), 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-735829337, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                // length must not exceed output.size, or the String constructor throws
                // IndexOutOfBoundsException.
                result[0] = String(output, 0, length)
            }

            /**
             * Writes one byte, then each later byte equals the previous value minus the next byte
             * of encodedBytes, starting at index 4 - indexSeed * 3. With lengthSeed 0, as in every
             * call here, size is 1, so the loop returns after the first byte and never reads
             * encodedBytes.
             */
            private fun decodeString(lengthSeed: Byte, valueSeed: Short, indexSeed: Int, out: Array<Any?>) {
                var index = 4 - (indexSeed * 3)
                val source = this.encodedBytes
                val size = 1 - (lengthSeed * 3)
                var value = 105 - valueSeed
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                if (source == null) {
                    index++
                    position = 0
                    value = -last + value
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        // each byte becomes the low half of a char, the high half stays 0
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    position++
                    val step = source[index]
                    index++
                    value = -step + value
                }
            }
        }
    }

    /**
     * Maps the "identifier" JSON key; it is null when absent.
     */
    @SerializedName("identifier")
    @JvmField
    var identifier: String? = null

    /**
     * Maps the "miniAppId" JSON key; it is null when absent.
     */
    @SerializedName("miniAppId")
    @JvmField
    var miniAppId: String? = null

    /**
     * Nested object from the "singleSignOnValidation" key; Gson fills its requestScopes from the
     * inner JSON.
     */
    @SerializedName("singleSignOnValidation")
    @JvmField
    var singleSignOnValidation: SingleSignOnValidation? = null
}
