/*
 * Wraps one BridgeParam, which Gson maps from the JSON key status, and exposes it through getRelay
 * and setRelay. toString rebuilds a format pattern at run time. decodeString shifts each encoded
 * character by an offset, passes it through a reflected method together with charKey, then may
 * rotate and reverse the array. The result is interned and formatted with the held value. Each
 * reflected method is resolved once per cache key and stored in ReflectionCache, and one of their
 * names is built by decodeMethodName from methodNameTable.
 */
package o

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

open class BridgeParamHolder {

    companion object {
        /**
         * A table of differences read by decodeMethodName, with each value equal to the previous
         * one minus the next byte.
         */
        @JvmField
        val methodNameTable = byteArrayOf()
        /**
         * Passed as the second argument to the reflected character transform for every character.
         */
        private val charKey = 1972952970

        // Decodes an encoded literal (shift, optional rotation and reversal); the result is put into out[0]
        private fun decodeString(
            encoded: CharArray,
            length: Int,
            reverse: Boolean,
            offset: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            // The state carries the index, the current char and the rotation, and the loops rely
            // on advanceIndex to step its index.
            val state = CharDecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset is added to the char code before the transform, and toChar keeps only
                // the low 16 bits of the sum.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                chars[position] = transformChar(chars[position], charKey)
                advanceIndex(state)
            }
            // Rotates left by rotation places, which must be at most length, so the first rotation
            // chars move to the end. With length 9 and rotation 8, as toString uses, chars 0..7
            // land at 1..8 and char 8 lands at 0.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after the rotation. It reuses state.index, which advanceIndex again
            // steps.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advanceIndex(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        private fun transformChar(c: Char, key: Int): Char {
            try {
                var method = ReflectionCache.methodCache[1275234762]
                if (method == null) {
                    method = (ReflectionCache.loadClass(15, '\u0000', 1838) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1275234762, method)
                }
                // Invoked statically with the char code and the key, and the boxed result is cast
                // to Char.
                return (method as Method).invoke(null, c.code, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective failure so callers see the underlying
                // exception.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state on to the next character
        private fun advanceIndex(state: CharDecoderState) {
            try {
                // Uses the same cache-then-resolve pattern under a separate key, with the method
                // name built once by decodeMethodName.
                var method = ReflectionCache.methodCache[-682232408]
                if (method == null) {
                    val decoderClass = ReflectionCache.loadClass(3, '\u0000', 1248) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, -1, name)
                    method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the reflective method name from the byte table; the result is put into out[0]
        private fun decodeMethodName(first: Short, second: Short, offset: Short, out: Array<Any?>) {
            // Here second sets the starting value and first sets the length, which falls by 4 per
            // unit. With both 0, as advanceIndex passes, length is 1 and the table is never read.
            var value = 98 - second * 2
            val table = methodNameTable
            var position = offset + 4
            val length = 1 - first * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                // position rises before the store, so the first table read is at offset + 5.
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value = -table[position] + value
                i++
            }
        }
    }

    /**
     * Gson reads the JSON status key into this field as a BridgeParam object.
     */
    @SerializedName("status")
    private var bridgeParam: BridgeParam? = null

    fun getRelay() = bridgeParam

    /**
     * Replaces the held value, and null is accepted.
     */
    fun setRelay(bridgeParam: BridgeParam?) {
        this.bridgeParam = bridgeParam
    }

    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        // The arguments set length 9, reversal on, offset 260 and rotation 8, and the pattern is
        // decoded again on each call.
        decodeString(charArrayOf(), 9, true, 260, 8, out)
        // String.format fills the interned pattern with bridgeParam.
        return String.format((out[0] as String).intern(), bridgeParam)
    }

}
