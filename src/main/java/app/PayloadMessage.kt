/*
 * Holds one nullable Payload behind the PayloadContainer content interface, which Gson serializes
 * under the key "payload", and bases equality, hashing and the text form on that payload. content
 * reads the field through currentPayload and casts it to PayloadContainer.Content, while
 * updateContent casts a non-null content back to Payload and stores it. toString gets its text
 * prefix from decryptString. decryptString converts the key words through a method loaded by
 * reflection, runs each pair of input ints through sixteen Feistel rounds and cuts the decoded
 * chars to the requested length. decodeName supplies the method names for those lookups, and
 * ReflectionCache keeps each resolved Method under a fixed integer key so later calls reuse it.
 */
package app

import kotlin.jvm.internal.DefaultConstructorMarker
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics as Payloads
import o.CipherState
import o.ReflectionCache

/**
 * The primary constructor is private, so outside code creates instances through the masked or the
 * no-argument constructor.
 */
class PayloadMessage private constructor(payload: Payload?) : PayloadContainer() {
    /**
     * The field is a var so that updateContent can replace the payload after construction.
     */
    @SerializedName("payload")
    private var payload: Payload? = payload

    // Bit 0 of mask selects the default (null) payload.
    constructor(payload: Payload?, mask: Int, marker: DefaultConstructorMarker?) : this(
        if ((mask and 1) != 0) {
            // Each cursor update ends in % 128, so a cursor written this way stays in 0..127.
            cursorC = (cursorD + 13) % 128
            cursorD = (cursorC + 67) % 128
            null
        } else payload
    )

    /**
     * Passes mask 1, so a message built without arguments starts with a null payload.
     */
    constructor() : this(null, 1, null)

    override fun content(): PayloadContainer.Content? {
        cursorC = (cursorD + 3) % 128
        // A null payload passes through the cast as null; a non-null payload that is not a Content
        // would throw ClassCastException.
        val currentPayload = currentPayload() as PayloadContainer.Content?
        cursorC = (cursorD + 27) % 128
        return currentPayload
    }

    private fun currentPayload(): Payload? {
        cursorD = (cursorC + 103) % 128
        val current = payload
        cursorC = (cursorD + 115) % 128
        return current
    }

    override fun updateContent(result: PayloadContainer.Content?) {
        cursorD = (cursorC + 117) % 128
        // A null result throws NullPointerException here, so this method can never clear the
        // payload; only construction leaves it null.
        Payloads.checkNotNull(result)
        payload = result as Payload?
        cursorD = (cursorC + 35) % 128
    }

    override fun payloadClass(): Class<Payload> {
        cursorC = (cursorD + 117) % 128
        cursorD = (cursorC + 79) % 128
        // Returns the same type that the payload field holds.
        return Payload::class.java
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a PayloadMessage, null included, compares unequal.
        if (other !is PayloadMessage) {
            cursorD = (cursorC + 23) % 128
            return false
        }
        // areEqual treats two null payloads as equal and otherwise compares with equals.
        if (!Payloads.areEqual(payload, other.payload)) {
            cursorC = (cursorD + 93) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val current = payload
        // A null payload hashes to 0, which matches equals treating two null payloads as equal.
        val hash = if (current == null) {
            cursorD = (cursorC + 117) % 128
            0
        } else current.hashCode()
        cursorD = (cursorC + 93) % 128
        return hash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val output = arrayOfNulls<Any>(1)
        decryptString(TextUtils.getOffsetAfter("", 0) + 30, IntArray(0), output)
        // The text is the decoded prefix, then the payload's own toString, then a closing
        // parenthesis.
        val text = builder.append((output[0] as String).intern()).append(payload).append(')').toString()
        cursorC = (cursorD + 89) % 128
        return text
    }

    // Decodes an encrypted string block by block with a 16-round Feistel network;
    // the helper methods are looked up by reflection and cached.
    private fun decryptString(
        length: Int,
        input: IntArray,
        output: Array<Any?>
    ) {
        // block carries the left and right halves and the current input index through every round
        // and every reflective call.
        val block = CipherState()
        val chunk = CharArray(4)
        // Each input int yields two chars, so the output holds twice as many chars as there are
        // ints.
        val result = CharArray(input.size * 2)
        var keys = keyWords
        if (keys != null) {
            val converted = IntArray(keys.size)
            var index = 0
            while (index < keys.size) {
                cursorA = (cursorB + 73) % 128
                val value = keys[index]
                converted[index] = try {
                    // On a cache miss the method's class comes from loadClass and its name from
                    // decodeName; the Method is then stored under this key for later calls.
                    var method: Any? = ReflectionCache.methods.get(-499357890)
                    method = if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // The sign of elapsedRealtime is mapped to -1, 0 or 1; for example a
                        // positive value gives 4 - 1 = 3.
                        val argCount = 4 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val charIndex = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val className = ReflectionCache.loadClass(
                            argCount,
                            charIndex,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 864
                        ) as Class<*>
                        val nameBuffer = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameBuffer)
                        val publicMethod = className.getMethod(nameBuffer[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-499357890, publicMethod)
                        publicMethod
                    } else method
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, which for a reflective call is the callee's own
                    // exception; if there is no cause, the original exception is thrown.
                    throw e.cause ?: e
                }
                index++
            }
            keys = converted
        }

        // moduli has as many entries as the converted keys; the !! throws if keyWords was null.
        val moduli = IntArray(keys!!.size)
        // Converts keyWords a second time through the same cache key, so once the first loop has
        // run, this lookup finds the cached Method.
        var source = keyWords
        if (source != null) {
            cursorA = (cursorB + 101) % 128
            val converted = IntArray(source.size)
            var index = 0
            while (index < source.size) {
                val value = source[index]
                converted[index] = try {
                    var method: Any? = ReflectionCache.methods.get(-499357890)
                    method = if (method == null) {
                        val argCount = 3 + (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val charIndex = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                        val className = ReflectionCache.loadClass(
                            argCount,
                            charIndex,
                            865 + TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        val nameBuffer = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameBuffer)
                        val publicMethod = className.getMethod(nameBuffer[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-499357890, publicMethod)
                        publicMethod
                    } else method
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            source = converted
        }
        // Only keys.size words are copied, so source must have at least that many entries.
        System.arraycopy(source, 0, moduli, 0, keys.size)

        block.index = 0
        // No line in the loop changes block.index directly; it advances only through the
        // reflective call at the end of each pass.
        while (block.index < input.size) {
            // Each int is split into its high and low 16-bit chars and then joined back into a
            // 32-bit half; for example 0x00010002 gives chars 1 and 2 and left 0x00010002.
            chunk[0] = (input[block.index] shr 16).toChar()
            chunk[1] = input[block.index].toChar()
            chunk[2] = (input[block.index + 1] shr 16).toChar()
            chunk[3] = (input[block.index + 1]).toChar()
            block.left = (chunk[0].code shl 16) + chunk[1].code
            block.right = (chunk[2].code shl 16) + chunk[3].code
            // updateKeys runs on moduli before and after every block, so both passes see the same
            // key schedule.
            CipherState.updateKeys(moduli)
            var round = 0
            // In each round the left half is XORed with that round's key, put through
            // roundFunction and then through the reflective mixing call.
            while (round < 16) {
                block.left = block.left xor moduli[round]
                val encryptedValue = CipherState.roundFunction(block.left)
                val newEncryptedValue = try {
                    var method: Any? = ReflectionCache.methods.get(222621426)
                    method = if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val argCount = 40 + (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        val charIndex = (806 + (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val className = ReflectionCache.loadClass(
                            argCount,
                            charIndex,
                            671 + TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val nameBuffer = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameBuffer)
                        val publicMethod = className.getMethod(
                            nameBuffer[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(222621426, publicMethod)
                        publicMethod
                    } else method
                    (method as Method).invoke(
                        null,
                        block,
                        encryptedValue,
                        block,
                        block
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The halves swap: the old right becomes the left, and the newly computed value
                // becomes the right.
                block.left = block.right
                block.right = newEncryptedValue
                round++
            }
            // A final swap undoes the swap from the last round; moduli[16] and moduli[17] are then
            // XORed in, so moduli needs at least 18 entries.
            val temp = block.left
            block.left = block.right
            block.right = temp
            block.right = block.right xor moduli[16]
            block.left = block.left xor moduli[17]
            // ushr takes the high half without sign extension, so negative halves still split into
            // two 16-bit chars.
            chunk[0] = (block.left ushr 16).toChar()
            chunk[1] = block.left.toChar()
            chunk[2] = (block.right ushr 16).toChar()
            chunk[3] = block.right.toChar()
            CipherState.updateKeys(moduli)
            // The four decoded chars of this block go to positions index*2 through index*2+3.
            result[block.index * 2] = chunk[0]
            result[block.index * 2 + 1] = chunk[1]
            result[block.index * 2 + 2] = chunk[2]
            result[block.index * 2 + 3] = chunk[3]
            try {
                var method: Any? = ReflectionCache.methods.get(-735829337)
                method = if (method == null) {
                    val argCount = -16777175 - Color.rgb(0, 0, 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val charIndex = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                    val className = ReflectionCache.loadClass(
                        argCount,
                        charIndex,
                        871 - Color.green(0)
                    ) as Class<*>
                    val nameBuffer = arrayOfNulls<Any>(1)
                    decodeName(0, 2, 0, nameBuffer)
                    val publicMethod = className.getMethod(
                        nameBuffer[0] as String,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-735829337, publicMethod)
                    publicMethod
                } else method
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cursorB = (cursorA + 21) % 128
        }
        // length must not exceed result.size, or the String constructor throws.
        output[0] = String(result, 0, length)
    }

    // Builds a method name from a start value and the byte deltas in emptyBytes.
    private fun decodeName(
        from: Int,
        cipherType: Int,
        key: Short,
        encoded: Array<Any?>
    ) {
        // from 0 gives a name one byte long, and offset is 4 minus twice key.
        val keyLength = 1 - from * 2
        val offset = 4 - key * 2
        val keyData = emptyBytes
        // The first byte written is cipherType plus 103.
        val initial = cipherType + 103
        val targetLength = keyLength
        val target = ByteArray(targetLength)
        var srcIndex = 0
        var dstIndex = 0
        var value = initial
        if (keyData == null) {
            value += targetLength
            srcIndex += 1
        }
        // Writes the running value first and stops once targetLength bytes are written; with a
        // length of 1 it returns before reading keyData.
        while (true) {
            target[dstIndex++] = value.toByte()
            if (dstIndex == targetLength) {
                // ISO_8859_1 turns each byte into exactly one char.
                encoded[0] = String(target, Charsets.ISO_8859_1)
                return
            }
            value += keyData[srcIndex + offset].toInt()
            srcIndex += 1
        }
    }

    companion object {
        /**
         * The cursors live in the companion object, so all instances share them.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var cursorC: Int = 0
        private var cursorD: Int = 1
        val emptyBytes: ByteArray = byteArrayOf()
        /**
         * If keyWords is null, both conversion loops are skipped and the !! at the moduli
         * allocation throws.
         */
        private var keyWords: IntArray? = intArrayOf()
        const val seed: Int = 47
    }
}
