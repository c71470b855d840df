/*
 * Holds a nullable key and value, compared and hashed by both fields, and renders them in toString
 * between decoded text pieces with a closing parenthesis. The private companion turns char arrays
 * into text, one char at a time, through two methods it looks up by reflection. Each method is
 * found once and then cached under a fixed integer id. The nested Options class carries flags that
 * are set only at construction.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import java.lang.reflect.Method

public data class PrepareFragmentCallbackImpl(
    val key: String? = null,
    val value: String? = null
) {

    /**
     * Each property has a private setter, so its values stay fixed once a constructor has run.
     */
    open class Options {
        // true only when the options were created with explicit parameters
        val enabled: Boolean
        /**
         * The no-argument constructor leaves both flags false and count null.
         */
        var flagA: Boolean = false
            private set
        var flagB: Boolean = false
            private set
        var count: Int? = null
            private set

        // Default constructor
        constructor() {
            enabled = false
        }

        /**
         * Create options with parameters
         */
        constructor(flagA: Boolean, flagB: Boolean, count: Int?) {
            enabled = true
            this.flagA = flagA
            this.flagB = flagB
            this.count = count
        }
    }

    /**
     * Check whether given object is same as receiver.
     */
    override fun equals(other: Any?): Boolean =
        // the same instance is always equal
        if (this === other) true
        // if object being compared with is not of same type, it cannot be equal
        else if (other !is PrepareFragmentCallbackImpl) false
        // if key values are not same, objects are not equal
        else if (key != other.key) false
        // keys match, so the values decide
        else value == other.value

    /**
     * Kotlin's hashCode on a null key gives 0. For example, key "a" (hash 97) with a null value
     * gives 97 * 31 = 3007.
     */
    override fun hashCode(): Int = key.hashCode().let { keyHash ->
        // a null value contributes 0
        if (value != null) value.hashCode() + (keyHash * 31)
        else 0 + (keyHash * 31)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign of the fraction picks a seed of 1, 0 or -1. intern() returns the pooled
        // instance of the decoded prefix.
        builder.append(decode(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1, charArrayOf()).intern())
            .append(key)
        return builder.append(decode(KeyEvent.normalizeMetaState(0), charArrayOf()).intern())
            .append(value)
            .append(')')
            .toString()
    }

    /**
     * All helpers here are private and are used only by toString in this class.
     */
    private companion object {
        private val cipherKey = -1738714378136583011L
        /**
         * methodName reads this table starting at index 4 - offset * 3.
         */
        private val nameTable = byteArrayOf()

        /**
         * Decodes an encoded string; the character transforms are looked up reflectively.
         */
        private fun decode(seed: Int, encoded: CharArray): String {
            val state = CipherState()
            val chars = CipherState.prepare(cipherKey xor -0x0e853f4d8a532eefL, encoded, seed)
            // The first four chars act as a repeating key, used via index % 4, and are left out of
            // the returned text. Output therefore starts at index 4.
            state.index = 4
            while (state.index < chars.size) {
                // offset is the position within the output. For example, index 5 gives offset 1
                // and mixes chars[5] with chars[1].
                state.offset = state.index - 4
                val target = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    // The lookup runs only on the first call; later calls reuse the cached Method
                    // under the same id.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 49,
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1510
                        ) as Class<*>
                        method = type.getMethod(
                            methodName(0, 1, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so a failure inside the invoked method reaches the
                    // caller instead of the reflective wrapper.
                    throw e.cause ?: e
                }
                // target was captured before the call, so the write goes to the slot that was
                // read.
                chars[target] = decoded
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 3,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            1418 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    // let the cipher update its state
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // An array of exactly four chars skips the loop and yields an empty string.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a reflective method name from the name table.
         */
        private fun methodName(offset: Int, base: Short, count: Byte): String {
            // offset 0 starts reading at table index 4.
            var tableIndex = 4 - offset * 3
            var current = base * 4 + 102
            // count 0 gives one byte and returns before any table read. count 1 gives five bytes
            // and reads four table entries.
            val length = count * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = nameTable[tableIndex]
                position++
                tableIndex++
                current = -step + current
            }
        }
    }
}
