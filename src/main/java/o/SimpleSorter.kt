/*
 * Holds an optional text and an optional ActionInfo as a value type whose equality and hash
 * combine both parts, while toString builds a label by wrapping the text and action in strings
 * produced by decode. The no-arg constructor, the accessors and the overrides advance the shared
 * companion counters flowCounter and flowShadow on most paths, keeping each in 0..127 by taking a
 * sum modulo 128. Some paths throw when such a sum has a given parity, so whether a call returns
 * depends on earlier calls across all instances. decode produces each output char through four
 * helper methods found by reflection, named via decodeName and cached in ReflectionCache.methods
 * after the first lookup.
 */
package o

import android.graphics.Color
import app.ActionInfo
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * The primary constructor only stores both values; it never touches the counters.
 */
class SimpleSorter(text: String?, action: ActionInfo? = null) {
    /**
     * Mutable because the text setter replaces it, while the action is fixed at construction.
     */
    private var textValue: String? = text
    private val actionValue: ActionInfo? = action

    /**
     * Every step reads the same flowShadow, so flowCounter ends as (flowShadow + 19) % 128; with
     * flowShadow 1 the third sum is 110, even, so no exception is thrown and flowCounter ends at
     * 20.
     */
    constructor() : this(null, null) {
        val step = flowShadow + 99
        flowCounter = step % 128
        val stepParity = step % 2
        val step2 = flowShadow + 59
        flowCounter = step2 % 128
        val stepParity2 = step2 % 2
        val step3 = flowShadow + 109
        flowCounter = step3 % 128
        if (step3 % 2 != 0) {
            throw NullPointerException()
        }
        val step4 = flowShadow + 19
        flowCounter = step4 % 128
        val stepParity4 = step4 % 2
    }

    var text: String?
        get() {
            // With flowCounter 0, flowShadow becomes 99 and step2 is 178, so flowCounter becomes
            // 50 and the even sum lets the value be returned.
            val step = flowCounter + 99
            flowShadow = step % 128
            val stepParity = step % 2
            val value = textValue
            val step2 = flowShadow + 79
            flowCounter = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
        set(value) {
            // The setter has no throwing branch; it only advances both counters around the
            // assignment.
            val step = flowShadow + 9
            flowCounter = step % 128
            val stepParity = step % 2
            textValue = value
            val step2 = flowCounter + 29
            flowShadow = step2 % 128
            val stepParity2 = step2 % 2
        }

    val action: ActionInfo?
        get() {
            // The value is returned only when flowCounter + 23 is odd, e.g. 23 when flowCounter is
            // 0; an even sum throws ArithmeticException instead.
            val step = flowCounter + 23
            flowShadow = step % 128
            val value: ActionInfo?
            if (step % 2 != 0) {
                value = actionValue
            } else {
                value = actionValue
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    /**
     * Identity returns true and a non-SimpleSorter returns false; otherwise the action is compared
     * only after the texts match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = flowCounter + 63
            flowShadow = step % 128
            val stepParity = step % 2
            return true
        }
        if (other !is SimpleSorter) {
            val step = flowShadow + 25
            flowCounter = step % 128
            val stepParity = step % 2
            return false
        }
        // Kotlin == on String? compares content and treats two null texts as equal.
        if (textValue == other.textValue) {
            return actionValue == other.actionValue
        }
        // Reached only when the texts differ; the result is false unless flowCounter + 19 is even,
        // which throws.
        val step = flowCounter + 81
        flowShadow = step % 128
        val stepParity = step % 2
        val step2 = flowCounter + 19
        flowShadow = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    override fun hashCode(): Int {
        val step = flowCounter + 13
        flowShadow = step % 128
        val stepParity = step % 2
        // A missing part hashes to a value taken from the counters' parity.
        val nullActionHash = if (stepParity == 0) 1 else 0
        // A null text contributes 1 or 0 depending on the parity of flowCounter + 53.
        val value = textValue
        val textHash: Int
        if (value != null) {
            textHash = value.hashCode()
        } else {
            val step2 = flowCounter + 53
            flowShadow = step2 % 128
            textHash = if (step2 % 2 == 0) 1 else 0
        }
        val current = actionValue
        // Uses the usual multiply-by-31 combination; e.g. text "a" (hash 97) with a null action
        // and stepParity 0 gives 97 * 31 + 1 = 3008.
        val hash = textHash * 31 + (if (current != null) current.hashCode() else nullActionHash)
        val step3 = flowCounter + 111
        flowShadow = step3 % 128
        val stepParity3 = step3 % 2
        return hash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // offset is the sign of the timeout minus one: a positive timeout gives 0, zero gives -1
        // and a negative one gives -2.
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val offset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1
        val keyMask = (27310 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decode(charArrayOf(), charArrayOf(), offset, charArrayOf(), keyMask, decoded)
        // decode writes its string into decoded[0], so the cast reads that out-parameter; intern
        // returns the canonical instance of that string.
        val builder1 = builder.append((decoded[0] as String).intern()).append(textValue)
        val metaState = KeyEvent.normalizeMetaState(0)
        val keyMask1 = (Process.myTid() shr 22).toChar()
        val decoded1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), charArrayOf(), metaState, charArrayOf(), keyMask1, decoded1)
        // The action is appended through its own toString, and the label is closed with ')'.
        val s = builder1.append((decoded1[0] as String).intern()).append(actionValue).append(')').toString()
        val step = flowCounter + 49
        flowShadow = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    companion object {
        /**
         * Read by decodeName as a sequence of byte increments applied to a running value.
         */
        @JvmField
        val nameData: ByteArray = byteArrayOf()
        const val nameSeed: Int = 87

        // Counters changed on every call; their parity selects branches that throw.
        private var decodeCounter = 0
        private var decodeShadow = 1
        private var flowCounter = 0
        private var flowShadow = 1

        /**
         * These three keys are each XORed with CIPHER_MASK inside decode before being folded into
         * every output char.
         */
        private val intKey: Int = -1681098353
        private val charKey: Char = '\uca9c'
        private val longKey: Long = -227277162837063012L
        private val CIPHER_MASK: Long = 0xFCD88C9FE389CA9CuL.toLong()

        // Decodes an encrypted string; helper methods are resolved by reflection and cached.
        private fun decode(table: CharArray, input: CharArray, offset: Int, key: CharArray, keyMask: Char, result: Array<Any?>) {
            // CipherState carries the loop index and the next key char, shared between this loop
            // and the reflected helpers.
            val state = CipherState()
            val length = key.size
            val keyCopy = CharArray(length)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working copies keep the caller's key and table arrays unchanged while the loop
            // rewrites them.
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key char is masked and only the third table char is shifted by
            // offset, so key must hold at least one char and table at least three.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = tableCopy[2] + offset.toChar().code
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            // Produces one output char per input char, so the result has the same length as input.
            while (state.index < inputLength) {
                val step = decodeCounter + 83
                decodeShadow = step % 128
                val stepParity = step % 2
                val tableIndex = try {
                    // Each helper is cached under a fixed int id; on a miss its class is loaded
                    // from three computed arguments, its name is built by decodeName, and the
                    // Method is stored for later iterations.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 10171).toChar(),
                            1272 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x35, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val base = Color.blue(0) + 87
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            base,
                            (6549 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)).toChar(),
                            AndroidCharacter.getMirror('0').code + 404
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x37, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four key chars by index, so key needs at least four
                // chars once the index reaches 3.
                val scaled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - Gravity.getAbsoluteGravity(0, 0),
                            Color.blue(0).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1600
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, scaled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled1 = keyCopy[keyIndex].code * 32718
                val tableChar1 = tableCopy[tableIndex]
                val mixed = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val base = 3 - TextUtils.getCapsMode("", 0, 0)
                        val complex = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            base,
                            (40748 - (if (complex > 0.0F) 1 else if (complex == 0.0F) 0 else -1)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1565
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, scaled1, tableChar1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updating the table and key at keyIndex changes what later iterations read, so
                // the order of these writes matters.
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.nextKey
                val position = state.index
                val symbol = input[state.index]
                // These three values do not depend on the loop state, so every iteration
                // recomputes the same constants.
                val longPart = longKey xor CIPHER_MASK
                val intPart = (intKey.toLong() xor CIPHER_MASK).toInt()
                val charPart = (charKey.code.toLong() xor CIPHER_MASK).toInt().toChar()
                // The output char XORs the updated key char with the input char and the three
                // masked keys, keeping the low 16 bits.
                output[position] = ((keyCopy[keyIndex].code xor symbol.code).toLong() xor longPart xor intPart.toLong() xor charPart.code.toLong()).toInt().toChar()
                state.index++
                val step2 = decodeShadow + 103
                decodeCounter = step2 % 128
                val stepParity2 = step2 % 2
            }
            // The string is returned through the one-element result array.
            result[0] = String(output)
        }

        // Builds a reflected method name from nameData.
        private fun decodeName(lengthSeed: Short, startSeed: Short, valueSeed: Int, result: Array<Any?>) {
            // With both seeds 0, start is 4 and size is 1, so the loop stores one byte derived
            // from valueSeed and returns before reading nameData.
            val start = 4 - startSeed * 2
            val data: ByteArray? = nameData
            val size = 1 - lengthSeed * 4
            var current = valueSeed + 67
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            var dataIndex: Int
            // When data is null, the read position starts one later and the running value is reset
            // to last + start.
            if (data == null) {
                dataIndex = start + 1
                position = 0
                current = last + start
            } else {
                position = 0
                dataIndex = start
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value, so sums above 255 wrap.
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val b = data!![dataIndex]
                dataIndex++
                current = b + current
            }
        }
    }
}
