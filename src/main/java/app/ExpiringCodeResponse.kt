/*
 * Models a server response whose payload holds a code string and an expiry value, which Gson fills
 * from the "payload", "code" and "expiryDate" JSON keys. The outer class passes the payload
 * through the base class's generic accessors and reports CodePayload as the type to deserialize
 * into. The payload's toString builds its labels at runtime with decode, which sends each
 * character through two methods resolved once by reflection and kept in ReflectionCache.
 * decodeName, in the same companion, supplies one of those method names.
 */
package app

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

class ExpiringCodeResponse : BaseResponse() {
    @SerializedName("payload")
    private var payload: CodePayload? = null

    override fun payload(): BaseResponse.Payload? {
        return codePayload()
    }

    fun codePayload(): CodePayload? {
        return payload
    }

    override fun payload(payload: BaseResponse.Payload) {
        // The cast throws ClassCastException for any other Payload subtype, so only a CodePayload
        // can be stored here.
        this.payload = payload as CodePayload
    }

    /**
     * Tells the base class which concrete payload type to build, so payload() yields a
     * CodePayload.
     */
    override fun getResultClass(): Class<CodePayload> {
        return CodePayload::class.java
    }

    class CodePayload : BaseResponse.Payload() {
        @SerializedName("expiryDate")
        private var rawExpiryDate: Long? = null

        @SerializedName("code")
        private var rawCode: String? = null

        /**
         * Read-only views of the Gson-filled fields; each stays null when its JSON key is missing.
         */
        val code: String? get() = rawCode

        val expiryDate: Long? get() = rawExpiryDate

        override fun toString(): String {
            // Each label comes from decode. currentThreadTimeMillis() is never negative, so its
            // compareTo(-1L) is 1, and makeMeasureSpec(0, 0) is 0. The null fields print as "null"
            // because StringBuilder.append does so for a null argument.
            return StringBuilder().append(decode(30758 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf()).intern()).append(rawCode).append(
                decode(42557 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()).intern()
            ).append(rawExpiryDate).toString()
        }

        companion object {
            private var mask: Long = -9183172882924088680L

            val encodedBytes = byteArrayOf()
            val seedConstant = 37

            // Decodes an obfuscated string with helpers loaded and cached through reflection.
            @JvmStatic
            private fun decode(key: Int, chars: CharArray): String {
                // CipherState carries the key and the running index into the reflected calls. The
                // loops below never change state.index themselves, so they end only when the
                // reflected call advances it.
                val state = CipherState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    val value: Long = try {
                        // Looks up the cached Method by its integer id. Only the first call loads
                        // the class and resolves the method, and later calls reuse the stored
                        // instance.
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (Process.myPid() shr 22),
                                (39135 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                                KeyEvent.normalizeMetaState(0) + 233
                            ) as Class<*>
                            method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    // Each value is masked by XOR with mask and a fixed constant. Only its low 16
                    // bits survive the later toInt().toChar().
                    values[index] = value xor (mask xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 41,
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 1708
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass turns the masked values into characters, stepping the index
                // through the same cached method as the first pass.
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("") + 41,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 1708
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            // Builds a name from the encoded bytes; each byte becomes one character.
            @JvmStatic
            private fun decodeName(start: Int, seed: Short, half: Int): String {
                // The output length is half * 2 + 1. With the arguments 0, 0, 0 used above, that
                // is one byte, written from 111 - seed * 2 before any byte of encodedBytes is
                // read.
                var value = 111 - seed * 2
                val bytes = encodedBytes
                var position = 3 - start * 2
                val size = half * 2 + 1
                val out = ByteArray(size)
                val last = size - 1
                if (bytes == null) {
                    value = -value + last
                }
                var i = 0
                while (true) {
                    // Because position is incremented before it is used, the first read is at
                    // index 4 - start * 2.
                    position++
                    out[i] = value.toByte()
                    val next = i + 1
                    if (i == last) {
                        // ISO_8859_1 maps each byte to exactly one char, so the string length
                        // equals size.
                        return String(out, Charsets.ISO_8859_1)
                    }
                    value = -bytes[position] + value
                    i = next
                }
            }
        }
    }
}
