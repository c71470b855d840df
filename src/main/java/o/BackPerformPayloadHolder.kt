/*
 * Maps a JSON response whose "payload" object carries a success flag, remaining attempts,
 * remaining time and a device status. The BaseResponse overrides expose that same object through
 * the generic Payload type, name StatusPayload as the class to deserialize into, and let callers
 * replace it. StatusPayload.toString takes its format text from decodeString. decodeString makes
 * two passes over the characters and steps through them using reflectively loaded methods, which
 * are cached in ReflectionCache.
 */
package o

import app.BaseResponse

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

open class BackPerformPayloadHolder : BaseResponse() {

    /**
     * Gson fills this from the "payload" key; it stays null when the key is missing.
     */
    @SerializedName("payload")
    private var payload: StatusPayload? = null

    /**
     * Returns the same object as payload(), but typed, so callers need no cast.
     */
    fun payloadHolder(): StatusPayload? {
        return payload
    }

    final override fun payload(): BaseResponse.Payload? {
        return payload
    }

    /**
     * Tells generic BaseResponse code which concrete Payload class belongs to this response.
     */
    final override fun getResultClass(): Class<out BaseResponse.Payload> {
        return StatusPayload::class.java
    }

    /**
     * A null argument is accepted because the cast target is nullable. Any non-null Payload that
     * is not a StatusPayload throws ClassCastException.
     */
    final override fun payload(payload: BaseResponse.Payload?) {
        this.payload = payload as StatusPayload?
    }


    /**
     * Every field is nullable and stays null when its JSON key is absent, so callers must handle
     * null from each getter.
     */
    open class StatusPayload : BaseResponse.Payload() {
        @SerializedName("success")
        private var success: Boolean? = null
        @SerializedName("remainingAttempts")
        private var remainingAttempts: Int? = null
        @SerializedName("remainingTime")
        private var remainingTime: Int? = null
        @SerializedName("deviceStatus")
        private var deviceStatus: String? = null


        fun success(): Boolean? {
            return success
        }


        fun remainingAttempts(): Int? {
            return remainingAttempts
        }

        fun remainingTime(): Int? {
            return remainingTime
        }

        fun deviceStatus(): String? {
            return deviceStatus
        }

        /**
         * The arguments fill the format placeholders in the order success, remainingAttempts,
         * remainingTime, deviceStatus. intern() returns the pooled instance of the restored format
         * text.
         */
        override fun toString(): String {
            return String.format(decodeString(31547, charArrayOf()).intern(),
                    success, remainingAttempts, remainingTime, deviceStatus)
        }

        companion object {
            private val methodNameBytes = byteArrayOf()
            /**
             * Combined with DECODE_MASK by xor to form the value that is xored into every
             * transformed character.
             */
            private const val DECODE_SEED = 4358931867896844317L
            private val DECODE_MASK = 0xf5bf9adbd83219c1uL.toLong()

            // Restores an encoded string; each character is transformed by a method resolved at run time.
            private fun decodeString(key: Int, encoded: CharArray): String {
                // The state object carries the key and the current index, and it is handed to the
                // reflective methods as both of their object arguments.
                val state = CharDecodeState()
                state.key = key
                val length = encoded.size
                val values = LongArray(length)
                state.index = 0
                // In the first pass, each character code is turned into a long by the reflective
                // method, which also sees the state.
                while (state.index < encoded.size) {
                    val position = state.index
                    val mixed = try {
                        // The method is resolved once under a fixed id and reused from the cache
                        // on later calls.
                        var method = ReflectionCache.methodCache.get(-551805195)
                        if (method == null) {
                            val owner = ReflectionCache.load(3, '\u98DE', 233) as Class<*>
                            method = owner.getMethod(methodName(0, 0, 0), Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551805195, method)
                        }
                        (method as Method).invoke(null, encoded[position].code, state, state) as Long
                    } catch (e: Throwable) {
                        // Rethrows the callee's own exception instead of the reflection wrapper,
                        // and falls back to the wrapper itself when it has no cause.
                        throw e.cause ?: e
                    }
                    values[position] = mixed xor (DECODE_SEED xor DECODE_MASK)
                    // state.index is not incremented in this loop, so the loop ends only because
                    // advance moves the index forward.
                    advance(state)
                }
                val chars = CharArray(length)
                // The index is reset so that the second pass starts again at position 0.
                state.index = 0
                while (state.index < encoded.size) {
                    // toChar keeps only the low 16 bits of each long value.
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                return String(chars)
            }

            private fun advance(state: CharDecodeState) {
                try {
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.load(41, '\u0000', 1707) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Builds a string of length second * 3 + 1, starting from the value third * 4 + 111.
             * With arguments (0, 0, 0), the length is 1, so one character comes from 111 and the
             * table is never read.
             */
            private fun methodName(first: Byte, second: Byte, third: Byte): String {
                var source = 3 - first * 4
                var value = third * 4 + 111
                val length = second * 3 + 1
                val bytes = ByteArray(length)
                val last = length - 1
                var index = 0
                while (true) {
                    source++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Masking with 0xFF maps each byte to a char from 0 to 255 instead of
                        // sign-extending negative bytes.
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    }
                    // Each later character is the previous value minus the table entry at the
                    // advancing source position.
                    value += -methodNameBytes[source]
                    index++
                }
            }
        }
    }
}
