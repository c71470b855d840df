/*
 * Maps a JSON response whose "payload" object describes a bundle balance: an id, a name, an amount
 * and two descriptions. The BaseResponse overrides expose that object, name BundleBalance as the
 * deserialization class, and allow it to be replaced with a cast. BundleBalance.toString joins the
 * field values with label strings restored by decodeString. decodeString xors each character after
 * a four-character header with one of the header characters, and passes the result through a
 * reflectively loaded method. It steps its state through a second cached reflective method.
 */
package o

import app.BaseResponse

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class BundleBalanceResponse : BaseResponse() {

    @SerializedName("payload")
    private var payload: BundleBalance? = null

    /**
     * Delegates to payloadOf, so the generic and the typed accessor always return the same object.
     */
    public override fun payload(): BaseResponse.Payload? {
        return payloadOf()
    }

    fun payloadOf(): BundleBalance? {
        return payload
    }


    public override fun getResultClass(): Class<BundleBalance> {
        return BundleBalance::class.java
    }

    /**
     * The parameter is non-null here, and a Payload of any other subclass throws
     * ClassCastException.
     */
    public override fun payload(payload: BaseResponse.Payload) {
        this.payload = payload as BundleBalance
    }


    class BundleBalance : BaseResponse.Payload() {

        @SerializedName("bundleUssId")
        @JvmField
        var  bundleUssId: String? = null

        @SerializedName("bundleName")
        @JvmField
        var  bundleName: String? = null

        @SerializedName("balanceAmount")
        private var balanceAmount: String? = null

        @SerializedName("descriptionDefault")
        @JvmField
        var  descriptionDefault: String? = null


        @SerializedName("descriptionOther")
        @JvmField
        var  descriptionOther: String? = null

        fun balanceAmount(): String?{
            return balanceAmount
        }

        /**
         * Appends five label and value pairs in the order amount, name, default description, other
         * description, id. Each label is restored by decodeString with key 1, and a null field
         * appends the text "null".
         */
        override fun toString(): String {
            return StringBuilder().append(decodeString(1, charArrayOf()).intern()).append(balanceAmount)
                    .append(decodeString(1, charArrayOf()).intern()).append(bundleName)
                    .append(decodeString(1, charArrayOf()).intern()).append(descriptionDefault)
                    .append(decodeString(1, charArrayOf()).intern()).append(descriptionOther)
                    .append(decodeString(1, charArrayOf()).intern()).append(bundleUssId)
                    .toString()
        }

        companion object {
            private val methodNameBytes = byteArrayOf()
            /**
             * The raw seed is passed to the per-character method. Only its xor with DECODE_MASK
             * goes to prepare.
             */
            private const val DECODE_SEED = 6659231490530392202L
            private val DECODE_MASK = 0xf17ac0b275acd111uL.toLong()

            // Restores an encoded string; the first four characters are a header and are not returned.
            private fun decodeString(key: Int, encoded: CharArray): String {
                val state = CharCipherState()
                // prepare receives the combined key, the encoded chars and the key. It returns a
                // working array whose first four chars are a header.
                val chars = CharCipherState.prepare(DECODE_SEED xor DECODE_MASK, encoded, key)
                // Decoding starts after the header, and position is the offset into the output.
                state.index = 4
                while (state.index < chars.size) {
                    state.position = state.index - 4
                    val index = state.index
                    // Xors each character with a header char chosen by index % 4. For example,
                    // index 6 uses header char 2 and index 9 uses header char 1.
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val position = state.position.toLong()
                    val seed = DECODE_SEED
                    val decoded = try {
                        var method = ReflectionCache.methodCache.get(-1162548397)
                        if (method == null) {
                            val owner = ReflectionCache.load(49, '\u0000', 1510) as Class<*>
                            method = owner.getMethod(methodName(0, 0, 1), Long::class.java, Long::class.java, Long::class.java)
                            ReflectionCache.methodCache.put(-1162548397, method)
                        }
                        (method as Method).invoke(null, mixed, position, seed) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Results are written in place from index 4 onward, so header chars 0 to 3
                    // stay intact for later xors.
                    chars[index] = decoded
                    // The loop never increments state.index itself, so it relies on this
                    // reflective call to advance the state.
                    try {
                        var method = ReflectionCache.methodCache.get(1319151859)
                        if (method == null) {
                            val owner = ReflectionCache.load(3, '\u0000', 1418) as Class<*>
                            method = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1319151859, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four header characters and returns only the decoded part.
                return String(chars, 4, chars.size - 4)
            }

            /**
             * Builds a string of length second * 2 + 1, starting from the value third * 4 + 102.
             * Arguments (0, 0, 1) give one character from 106, and (0, 0, 0) give one from 102.
             */
            private fun methodName(first: Byte, second: Short, third: Byte): String {
                var value = third * 4 + 102
                var source = 3 - first * 4
                val length = second * 2 + 1
                val bytes = ByteArray(length)
                val last = length - 1
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    source++
                    if (index == last) {
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    }
                    // Each later character adds the table entry at the advancing source position,
                    // starting at index 4 - first * 4.
                    val next = methodNameBytes[source]
                    index++
                    value += next
                }
            }
        }
    }
}
