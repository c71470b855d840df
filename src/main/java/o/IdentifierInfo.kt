/*
 * Holds a pair of Gson-mapped strings, an identifier and its type, with value equality, hashing
 * and a text form. Equality compares both fields and hashing combines their hashes. Both also step
 * shared counters in the companion that wrap modulo 128. The text form joins two strings produced
 * by decodeChars, each followed by a field, then a closing parenthesis. decodeChars runs a
 * per-character loop whose steps call static methods found by reflection and cached by integer
 * key, and decodeBytes builds each method name.
 */
package o

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class IdentifierInfo {
    /**
     * Gson reads and writes this field under the JSON key identifier, and it stays null when the
     * key is absent.
     */
    @SerializedName("identifier")
    @JvmField
    var identifier: String? = null

    /**
     * Mapped to the JSON key identifierType, and a null value counts as hash 0 in hashCode.
     */
    @SerializedName("identifierType")
    @JvmField
    var identifierType: String? = null

    companion object {
        @JvmField
        val ENCODED_BYTES = byteArrayOf()

        const val SEED_LENGTH = 51

        // Counters stepped by the object methods and the string decoding
        private var state = 0
        /**
         * Paired with state: each update reads one counter and writes the other, keeping both in 0
         * to 127.
         */
        private var stateNext = 1
        private const val intKey = -477508964
        private const val charKey = '\u741A'
        private const val longKey = -227277162837063012L
        /**
         * Read only in decodeChars, where it is never changed, so cursorNext gets 117 before the
         * loop and 105 inside it.
         */
        private var cursor = 0
        private var cursorNext = 1

        /**
         * Produces one string in result[0], with one character per entry of cipherMask, without
         * changing the caller's arrays. Requires seedArray to be non-empty and cipherArray to have
         * at least three entries, because the first seed character and the third cipher character
         * are adjusted before the loop. Each pass uses a CipherState whose write field is the
         * output index.
         */
        private fun decodeChars(
            cipherArray: CharArray,
            cipherMask: CharArray,
            cipherOffset: Int,
            seedArray: CharArray,
            seedMask: Char,
            result: Array<Any?>
        ) {
            val state = CipherState()
            val seedCopy = CharArray(seedArray.size)
            val cipherCopy = CharArray(cipherArray.size)
            System.arraycopy(seedArray, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(cipherArray, 0, cipherCopy, 0, cipherCopy.size)
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            cipherCopy[2] = (cipherCopy[2].code + cipherOffset).toChar()
            val outputLength = cipherMask.size
            val outputArray = CharArray(outputLength)
            // Starting at 0, write advances once per pass, so the loop runs exactly outputLength
            // times.
            state.write = 0
            cursorNext = (cursor + 117) % 128
            while (true) {
                if (state.write >= outputLength) {
                    result[0] = String(outputArray)
                    return
                }
                cursorNext = (cursor + 105) % 128
                val cipherIndex = try {
                    // Each Method is resolved once per key and cached in ReflectionCache.methods,
                    // so later passes and calls skip the class lookup and name building.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val clazz = ReflectionCache.read(
                            3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            ((if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 10171).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1272
                        ) as Class<*>
                        val typeCacheKey = 0.toByte()
                        val paramCacheKey = (-1).toByte()
                        val nameArg = arrayOfNulls<Any>(1)
                        // decodeBytes places the method name in nameArg[0], and the first argument
                        // 0 gives a one-byte name buffer.
                        decodeBytes(typeCacheKey.toInt(), paramCacheKey.toInt(), (paramCacheKey.toInt() and 0x35).toByte().toShort(), nameArg)
                        method = clazz.getMethod(nameArg[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the underlying error. Failures without a cause,
                    // such as a missing method, are rethrown as they are.
                    throw e.cause ?: e
                }

                val modIndex = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val clazz = ReflectionCache.read(
                            86 - ImageFormat.getBitsPerPixel(0),
                            (6548 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 452
                        ) as Class<*>
                        val typeCacheKey = 0.toByte()
                        val paramCacheKey = (-1).toByte()
                        val nameArg = arrayOfNulls<Any>(1)
                        decodeBytes(typeCacheKey.toInt(), paramCacheKey.toInt(), (paramCacheKey.toInt() and 55).toShort(), nameArg)
                        method = clazz.getMethod(nameArg[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The index cycles through seed entries 0 to 3; for example, write 5 reads entry
                // 1.
                val cipherModIndex = seedCopy[state.write % 4].code * 0x7FCE
                val cipherModValue = cipherCopy[cipherIndex].code
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val clazz = ReflectionCache.read(
                            (android.os.Process.myPid() shr 22) + 3,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                            1600 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val typeCacheKey = 0.toByte()
                        val paramCacheKey = (-1).toByte()
                        val nameArg = arrayOfNulls<Any>(1)
                        decodeBytes(typeCacheKey.toInt(), paramCacheKey.toInt(), (-paramCacheKey).toByte().toShort(), nameArg)
                        method = clazz.getMethod(nameArg[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, cipherModIndex, cipherModValue)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val seedLength = seedCopy[modIndex].code * 32718
                val cipherNewValue = cipherCopy[cipherIndex]
                val cipherNewResult = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val clazz = ReflectionCache.read(
                            (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 3,
                            (TextUtils.indexOf("", '0') + 40749).toChar(),
                            1565 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val typeCacheKey = 0.toByte()
                        val paramCacheKey = (-1).toByte()
                        val nameArg = arrayOfNulls<Any>(1)
                        decodeBytes(typeCacheKey.toInt(), paramCacheKey.toInt(), (paramCacheKey + 1).toByte().toShort(), nameArg)
                        method = clazz.getMethod(nameArg[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, seedLength, cipherNewValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipherCopy[modIndex] = cipherNewResult
                // state.value is read after the three calls that received the CipherState. It
                // replaces the seed entry that the output character is taken from.
                seedCopy[modIndex] = state.value
                val mask = cipherMask[state.write]
                // The output character is the updated seed entry xor the mask entry, xor a fixed
                // value folded from the three key constants and the same 64-bit pattern. That
                // fixed part does not depend on the loop, so it is identical for every character.
                outputArray[state.write] = ((seedCopy[modIndex].code xor mask.code).toLong()
                        xor (longKey xor 0xFCD88C9FE389CA9CUL.toLong())
                        xor (intKey.toLong() xor 0xFCD88C9FE389CA9CUL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0xFCD88C9FE389CA9CUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.write++
            }
        }

        /**
         * Builds a string of cachedHash * 3 + 1 characters into nameArg[0]. The first byte is
         * paramCacheKey + 67, and each later byte subtracts the next ENCODED_BYTES entry, starting
         * at index typeCacheKey + 5. Every caller here passes cachedHash 0, so count is 1 and the
         * loop returns after one byte without reading the source.
         */
        private fun decodeBytes(
            cachedHash: Int,
            typeCacheKey: Int,
            paramCacheKey: Short,
            nameArg: Array<Any?>
        ) {
            val count = cachedHash * 3 + 1
            val source = ENCODED_BYTES
            var offset = typeCacheKey + 4
            var mask = paramCacheKey + 67
            val decoded = ByteArray(count)
            var i = 0
            if (source == null) {
                mask = count + -offset
            }
            while (true) {
                decoded[i] = mask.toByte()
                if (++i == count) {
                    // This String constructor uses each byte as the low eight bits of a char with
                    // a high byte of 0, so bytes map to chars 0 to 255 without a charset.
                    nameArg[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                offset++
                mask += -source[offset]
            }
        }
    }

    /**
     * Returns true for the same object, or for another IdentifierInfo whose identifier and
     * identifierType both match, with two nulls counting as equal. In the last branch, the parity
     * of stateNext + 95 decides the outcome.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is IdentifierInfo) {
            stateNext = (state + 23) % 128
            return false
        } else if (identifier == other.identifier) {
            if (identifierType != other.identifierType) {
                state = (stateNext + 69) % 128
                return false
            }
            return true
        } else {
            state = (stateNext + 67) % 128
            val next = stateNext + 95
            state = next % 128
            // With stateNext at its initial 1, next is 96, which is even, so this returns false.
            if (next % 2 == 0) {
                return false
            }
            // An odd counter value ends in a NullPointerException
            throw NullPointerException()
        }
    }

    /**
     * Combines the hashes as identifier hash * 31 + identifierType hash, with null counting as 0.
     * For example, two null fields give 0.
     */
    override fun hashCode(): Int {
        state = (stateNext + 105) % 128
        val result = (identifier?.hashCode() ?: 0) * 31 + (identifierType?.hashCode() ?: 0)
        val next = stateNext + 121
        state = next % 128
        // With stateNext at 1, next is 122, so the hash is returned. stateNext changes only in
        // equals, when other is not an IdentifierInfo, to (state + 23) % 128.
        if (next % 2 == 0) {
            return result
        }
        // An odd counter value ends in a NullPointerException
        throw NullPointerException()
    }

    /**
     * The output is the first decoded string, identifier, the second decoded string,
     * identifierType and ')'. Null fields append as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val cipherArray = CharArray(0)
        val cipherMask = CharArray(0)
        val cipherOffset = Gravity.getAbsoluteGravity(0, 0)
        val seedArray = CharArray(0)
        val seedMask = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
        val output = arrayOfNulls<Any>(1)

        decodeChars(cipherArray, cipherMask, cipherOffset, seedArray, seedMask, output)
        // intern returns the canonical pooled instance of the decoded text.
        val cipherResult = builder.append((output[0] as String).intern()).append(identifier)

        val cipherResultLength1 = CharArray(0)
        val cipherResultLength2 = CharArray(0)
        val cipherResultOffset = -1236396434 - TextUtils.indexOf("", "", 0)
        val cipherResultArray = CharArray(0)
        val cipherResultMask1 = (35805 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
        val cipherResult1 = arrayOfNulls<Any>(1)
        decodeChars(cipherResultLength1, cipherResultLength2, cipherResultOffset, cipherResultArray, cipherResultMask1, cipherResult1)

        val cipherResultString = cipherResult.append((cipherResult1[0] as String).intern()).append(identifierType).append(')').toString()
        // The counter is stepped after the text is built, so the returned text does not depend on
        // it.
        state = (stateNext + 105) % 128
        return cipherResultString
    }
}
