/*
 * Maps a JSON response whose payload key holds an object with a nullable updated flag, and lets
 * BaseResponse code reach that object through the base Payload type. The nested receiver's
 * toString puts text made by decodeText in front of the flag. decodeText runs a 16-round
 * Feistel-style decipher over the words of arrayRead. Its key words, its per-round mixing step and
 * its block advance step all come from static methods found by reflection. Their names are built
 * by buildName from formatReferences, and the methods are cached in ReflectionCache.methodCache. A
 * CipherState object carries the block position and both halves between the loop and those
 * methods.
 */
package o

import app.BaseResponse

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * getResultClass names the payload type for BaseResponse, and both payload overloads store or
 * return that one field.
 */
class onReceivedRender : BaseResponse() {
    /**
     * Gson fills this from the JSON key payload and leaves it null when the key is absent.
     */
    @SerializedName(value = "payload")
    private var payload: CustomActionResultReceiver? = null
    override fun getResultClass(): Class<CustomActionResultReceiver> {
        return CustomActionResultReceiver::class.java
    }

    override fun payload(p0: BaseResponse.Payload?) {
        // The cast is to a non-null type, so a null argument or any other Payload subclass throws
        // instead of being stored.
        payload = (p0 as CustomActionResultReceiver)
    }

    override fun payload(): BaseResponse.Payload? {
        // Returns the same stored receiver as currentReceiver, widened to the base Payload type.
        return currentReceiver()
    }

    fun currentReceiver(): CustomActionResultReceiver? = payload

    class CustomActionResultReceiver : BaseResponse.Payload() {
        /**
         * Gson maps the JSON key updated here; null means the key was missing or null.
         */
        @SerializedName(value = "updated")
        private var updatedFlag: Boolean? = null
        fun getUpdated(): Boolean? = updatedFlag
        override fun toString(): String {
            val builder = StringBuilder()
            // Number of decoded chars kept as the prefix, computed at run time from KeyEvent's
            // meta-state mask plus 52.
            val length = KeyEvent.getModifierMetaStateMask().toByte() + 52
            val arrayRead = intArrayOf()
            // One-slot out parameter, because decodeText writes the decoded String into
            // decoded[0].
            val decoded = arrayOfNulls<Any>(1)
            decodeText(length, arrayRead, decoded)
            // intern returns the pooled String instance for the decoded text; appending the
            // Boolean? writes true, false or null.
            return builder.append((decoded[0] as String).intern()).append(updatedFlag).toString()
        }

        companion object {
            /**
             * JvmField exposes this as a plain static field, and buildName reads it as its table
             * of differences.
             */
            @JvmField
            val formatReferences: ByteArray = byteArrayOf()
            @JvmField
            val formatKey: Int = 122
            /**
             * decodeText reads this twice, once for the key length and once for the round-key
             * words, and passes each word through a reflected int method first.
             */
            private var shareResource: IntArray? = intArrayOf()

            // Deciphers the words of arrayRead block by block and stores the first inputLength chars in result[0].
            private fun decodeText(
                inputLength: Int,
                arrayRead: IntArray,
                result: Array<Any?>
            ) {
                // The same state object is handed to the reflected round and advance methods;
                // position is set to 0 here and is not changed anywhere else in this function.
                val state = CipherState()
                val block = CharArray(4)
                // Each input int yields two 16-bit chars, so output needs twice as many chars as
                // arrayRead has words.
                val output = CharArray(arrayRead.size * 2)
                val keyData = shareResource
                var keyWords = keyData
                // If shareResource is null, keyWords stays null and the !! below throws a
                // NullPointerException.
                if (keyData != null) {
                    val keyLength = keyData.size
                    val decoded = IntArray(keyLength)
                    for (index in 0 until keyLength) {
                        val word: Int
                        try {
                            // The lookup runs only on a cache miss, and the second key loop uses
                            // the same cache key, so whichever loop runs first stores the method
                            // both use.
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val classIndex = TextUtils.indexOf("", '0') + 4
                                val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val loaded = ReflectionCache.loadClass(
                                    classIndex,
                                    classKey,
                                    866 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                ) as Class<*>
                                val nameStart: Byte = -1
                                val nameLength = (nameStart + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(nameStart, nameLength, (nameLength + 1).toShort(), name)
                                // The method takes one primitive int, and invoking it with a null
                                // receiver requires it to be static.
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            // invoke returns the int boxed, and the cast unboxes it.
                            word = (method as Method).invoke(null, keyData[index]) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown to surface the original; a throwable
                            // without a cause propagates unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = word
                    }
                    // Only the size of these decoded words is used below, as the round-key count.
                    keyWords = decoded
                }
                // The rounds read roundKeys[0] through roundKeys[17], so the key needs at least 18
                // words.
                val length = keyWords!!.size
                val roundKeys = IntArray(length)
                val sourceData = shareResource
                var sourceKey = sourceData
                // Decodes shareResource again word by word with the same cached method; these are
                // the words copied into roundKeys.
                if (sourceData != null) {
                    val keyLength = sourceData.size
                    val decoded = IntArray(keyLength)
                    for (index in 0 until keyLength) {
                        val word: Int
                        try {
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val loaded = ReflectionCache.loadClass(
                                    3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    865 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                val nameStart: Byte = -1
                                val nameLength = (nameStart + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(nameStart, nameLength, (nameLength + 1).toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            word = (method as Method).invoke(null, sourceData[index]) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = word
                    }
                    sourceKey = decoded
                }
                // Copies length words, the count taken from the first pass, into roundKeys.
                System.arraycopy(sourceKey, 0, roundKeys, 0, length)
                state.position = 0
                // Each pass reads words position and position+1 and writes output chars position*2
                // through position*2+3; for example, position 2 reads words 2 and 3 and fills
                // chars 4 to 7.
                while (state.position < arrayRead.size) {
                    // Splits the two words into high and low 16-bit chars; toChar keeps the low 16
                    // bits after the shift.
                    block[0] = (arrayRead[state.position] shr 16).toChar()
                    block[1] = arrayRead[state.position].toChar()
                    block[2] = (arrayRead[state.position + 1] shr 16).toChar()
                    block[3] = arrayRead[state.position + 1].toChar()
                    // Rejoining the halves gives back the original words, so left equals
                    // arrayRead[position] and right equals arrayRead[position + 1].
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // prepareKey runs on roundKeys once before the rounds and again after the
                    // block is deciphered.
                    CipherState.prepareKey(roundKeys)
                    var round = 0
                    // The sixteen rounds use roundKeys[0] to roundKeys[15]; words 16 and 17 are
                    // applied after the loop.
                    while (round < 16) {
                        // Each round mixes left with its key word and feeds it through
                        // roundFunction; the reflected call combines that result with the state
                        // into the next right half.
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val next: Int
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            // Cached under its own key; the lookup asks for a static method taking
                            // (Object, int, Object, Object), and args passes the state in three of
                            // those slots.
                            var method = ReflectionCache.methodCache.get(222621426)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val origin = PointF.length(0.0f, 0.0f)
                                val loaded = ReflectionCache.loadClass(
                                    41 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (806 - (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1)).toChar(),
                                    671 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                ) as Class<*>
                                val nameStart: Byte = -1
                                val nameLength = (nameStart + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(nameStart, nameLength, (nameLength + 2).toShort(), name)
                                method = loaded.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(222621426, method)
                            }
                            next = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The old right becomes left and the reflected result becomes right, the
                        // usual Feistel swap.
                        state.left = state.right
                        state.right = next
                        round++
                    }
                    // Undoes the swap made by the last round before the two final key words are
                    // applied.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr shifts in zeros and toChar keeps 16 bits, so each half splits back into
                    // two chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.prepareKey(roundKeys)
                    // Writes the four chars of this block starting at position*2.
                    output[state.position * 2] = block[0]
                    output[state.position * 2 + 1] = block[1]
                    output[state.position * 2 + 2] = block[2]
                    output[state.position * 2 + 3] = block[3]
                    // Moves the state on to the next block.
                    try {
                        // The advance method takes (Object, Object), and both arguments are the
                        // state.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-735829337)
                        if (method == null) {
                            val classIndex = KeyEvent.keyCodeFromString("") + 41
                            val origin = PointF.length(0.0f, 0.0f)
                            val loaded = ReflectionCache.loadClass(
                                classIndex,
                                (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1).toChar(),
                                870 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val nameStart: Byte = -1
                            val nameLength = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(nameStart, nameLength, nameLength.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-735829337, method)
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
                // Keeps the first inputLength chars; String(char[], int, int) throws
                // IndexOutOfBoundsException when inputLength is negative or larger than
                // output.size.
                result[0] = String(output, 0, inputLength)
            }

            // Builds a method name from formatReferences and stores it in dst[0].
            private fun buildName(
                currentNumber: Byte,
                len: Byte,
                dataLength: Short,
                dst: Array<Any?>
            ) {
                // differenceA indexes the table and is incremented before each read, so the second
                // byte uses table[currentNumber + 5].
                var differenceA = currentNumber + 4
                // Byte count of the name is 1 - len*4; for example, a len of -2 gives 9 bytes.
                val differenceB = 1 - (len * 4)
                val table = formatReferences
                // First byte value; each later byte is the previous value minus the next table
                // entry.
                var current = 105 - dataLength
                val charArray = ByteArray(differenceB)
                val num0 = differenceB - 1
                var newLineIndex: Int

                if (table == null) {
                    current = differenceA + -num0
                    newLineIndex = 0
                } else {
                    newLineIndex = 0
                }
                while (true) {
                    // toByte keeps the low 8 bits of the running value.
                    charArray[newLineIndex] = current.toByte()
                    differenceA++
                    val differenceC = newLineIndex + 1
                    // Returns after writing the byte at index num0, the last slot, so the array is
                    // filled exactly.
                    if (newLineIndex == num0) {
                        // ISO-8859-1 maps each byte to the char with its unsigned value, one char
                        // per byte.
                        dst[0] = String(charArray, Charsets.ISO_8859_1)
                        return
                    }
                    // Table bytes are signed, so a negative entry raises the running value.
                    current += -table[differenceA]
                    newLineIndex = differenceC
                }
            }
        }
    }
}
