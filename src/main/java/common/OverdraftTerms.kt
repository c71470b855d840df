/*
 * Holds overdraft terms as three nullable doubles that Gson maps to JSON keys. Equality and
 * hashing compare all three fields by value. toString builds its label text at call time through
 * decryptString. That method walks a character buffer and passes each character step, and each
 * state advance, to methods it looks up by reflection and caches in ReflectionCache. decodeName
 * produces the method names for those lookups from NAME_BYTES.
 */
package common

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The primary constructor is private, so outside code builds instances through the no-argument
 * constructor, as Gson does before it sets the fields reflectively.
 */
class OverdraftTerms private constructor(
    @SerializedName("interestRate")
    @JvmField
    val interestRate: Double?,
    @SerializedName("overdrawAmount")
    @JvmField
    val overdrawAmount: Double?,
    @SerializedName("accessFee")
    @JvmField
    val accessFee: Double?,
) {
    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val NAME_SEED = 115

        /**
         * Used twice: XORed with a second constant to prepare the buffer, and passed unchanged to
         * every per-character method call.
         */
        private const val CIPHER_KEY = -2723102423150547088L

        // Decodes an encoded string with helpers that are loaded and cached through reflection.
        private fun decryptString(variant: Int, encoded: CharArray): String {
            val state = CipherState()
            val chars = CipherState.prepare(CIPHER_KEY xor 0xf17ac0b275acd111uL.toLong(), encoded, variant)
            // The first four buffer slots are never output, so the loop starts at 4 and position
            // is the index within the result string.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // Mixes the current char with one of the four leading slots, chosen by index % 4;
                // for example, index 9 uses slot 1.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val decodedChar = try {
                    // On a cache miss the class is loaded, a three-long method is resolved by name
                    // and cached, so only the first character pays for reflection.
                    var charMethod = ReflectionCache.methodCache.get(-1162548397)
                    if (charMethod == null) {
                        val loaded = ReflectionCache.loadClass(
                            49 - Color.green(0),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            1510 - (KeyEvent.getMaxKeyCode() shr 16),
                        ) as Class<*>
                        // 115 and 5 gives 1, so nameLength is 0 and the start passed to decodeName
                        // is -1.
                        val nameSeed = (NAME_SEED and 5).toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        charMethod = loaded.getMethod(
                            decodeName(nameSeed.toInt(), nameLength.toInt(), (nameLength - 1).toByte().toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1162548397, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixed, state.position.toLong(), CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause surfaces the invoked method's own exception instead of
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                // target is always at least 4, so the leading slots read for mixing are never
                // overwritten.
                chars[target] = decodedChar
                try {
                    // The loop ends only if this call moves state.index forward, because nothing
                    // else here changes it.
                    var advanceMethod = ReflectionCache.methodCache.get(1319151859)
                    if (advanceMethod == null) {
                        val loaded = ReflectionCache.loadClass(
                            3 - View.MeasureSpec.getMode(0),
                            Color.argb(0, 0, 0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 1418,
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameLength: Byte = nameSeed
                        advanceMethod = loaded.getMethod(
                            decodeName(nameSeed.toInt(), nameLength.toInt(), (nameLength - 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(1319151859, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds a method name from the seed values and NAME_BYTES.
        private fun decodeName(seed: Int, lengthSeed: Int, start: Int): String {
            // A lengthSeed of 0 yields a one-byte name and reads no NAME_BYTES entry. Each later
            // byte subtracts the next source byte from the running value, starting at source index
            // start + 5.
            val length = lengthSeed * 4 + 1
            var value = seed * 4 + 102
            var index = start + 4
            val source: ByteArray? = NAME_BYTES
            val decoded = ByteArray(length)
            if (source == null) {
                value = -value + length
            }
            var position = 0
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    // Uses the String(bytes, hibyte) constructor with hibyte 0, so each byte
                    // becomes a char with a zero high byte.
                    return java.lang.String(decoded, 0) as String
                }
                index++
                value = -source!![index] + value
                position = next
            }
        }
    }

    /**
     * Rate and amount default to 0.0 and fee to null; Gson keeps these values for keys missing
     * from the input.
     */
    constructor() : this(0.0, 0.0, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverdraftTerms) return false
        // Two nulls match, and null never matches a number.
        if (interestRate != other.interestRate) return false
        if (overdrawAmount != other.overdrawAmount) return false
        if (accessFee != other.accessFee) return false
        return true
    }

    override fun hashCode(): Int {
        val first = interestRate?.hashCode() ?: 0
        val second = overdrawAmount?.hashCode() ?: 0
        val third = accessFee?.hashCode() ?: 0
        // Null counts as 0. For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (first * 31 + second) * 31 + third
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Thread priorities run from -20 to 19, so (priority+20) shr 6 is 0 and the variant is 1;
        // intern makes repeated calls return the pooled instance.
        val firstLabel = decryptString(((Process.getThreadPriority(0) + 20) shr 6) + 1, charArrayOf()).intern()
        val length = PointF.length(0.0f, 0.0f)
        // The length of (0,0) is 0, its sign is 0, so secondVariant is 1.
        val secondVariant = 1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val secondLabel = decryptString(secondVariant, charArrayOf()).intern()
        val thirdLabel = decryptString(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf()).intern()
        // Each label precedes its field, null fields print as "null", and ')' closes the text.
        return builder.append(firstLabel).append(interestRate)
            .append(secondLabel).append(overdrawAmount)
            .append(thirdLabel).append(accessFee)
            .append(')').toString()
    }
}
