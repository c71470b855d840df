/*
 * Models a response whose body holds a Payload with a success flag, a fee and a destination name,
 * mapped from JSON keys through Gson's @SerializedName. BaseResponse's payload accessors are
 * overridden to store and hand back that Payload, and getResultClass reports Payload's class, the
 * same type the setter casts to. Payload's toString joins its three fields behind labels that a
 * companion routine builds at call time; that routine resolves helper methods by reflection and
 * caches them in ReflectionCache.
 */
package o

import app.BaseResponse

import app.ApiResponse

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class WorkerExceptionPoint : BaseResponse() {
    /**
     * Filled from the JSON "payload" key; read through payloadValue and the payload() override.
     */
    @SerializedName("payload")
    private var payload: Payload? = null

    /** The reply's value and detail as o/RVMainFile.java reads them (`getInfo().getValue()` / `.getDetail()`). */
    var info: Info? = null
        private set

    class Info(val value: String? = null, val detail: String? = null)

    /**
     * Returns the same object as payloadValue, typed as the base Payload for callers working
     * through BaseResponse.
     */
    override fun payload(): BaseResponse.Payload? {
        counter = (flag + 35) % 128
        return payloadValue().also {
            flag = (counter + 109) % 128
        }
    }

    fun payloadValue(): Payload? {
        flag = (counter + 13) % 128
        return payload.also {
            flag = (counter + 81) % 128
        }
    }

    /**
     * Accepts only this class's Payload: any other BaseResponse.Payload subtype fails the cast
     * with a ClassCastException before the field is changed.
     */
    override fun payload(r: BaseResponse.Payload) {
        flag = (counter + 49) % 128
        payload = r!! as Payload
        counter = (flag + 65) % 128
    }

    /**
     * Reports Payload as the result type, the class the setter above casts to, so the two stay
     * consistent.
     */
    override fun getResultClass(): Class<Payload> {
        counter = (flag + 73) % 128
        flag = (counter + 121) % 128
        return Payload::class.java
    }

    class Payload : BaseResponse.Payload() {
        @JvmField
        @SerializedName("success")
        var success: Boolean? = null

        @SerializedName("fee")
        var fee: String? = null
            get() {
                cursorD = (cursorC + 65) % 128
                val value = field
                cursorC = (cursorD + 95) % 128
                return value
            }
            /**
             * The private setter lets outside code read fee but not assign it; Gson writes fields
             * directly, so deserialization still fills it.
             */
            private set

        @SerializedName("destinationName")
        var destinationName: String? = null
            get() {
                cursorD = (cursorC + 39) % 128
                return field
            }
            private set

        /**
         * Appends a label before success, destinationName and fee, in that order; each label is
         * interned after decodeString builds it from a number computed with platform calls. A null
         * field appears as the text "null".
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val first = 56591 - ExpandableListView.getPackedPositionType(0L)
            val firstOut = arrayOfNulls<Any>(1)
            decodeString(first, charArrayOf(), firstOut)
            val builder1 = builder.append((firstOut[0] as String).intern()).append(success)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val second = zoomControlsTimeout.compareTo(0L) + 19698
            val secondOut = arrayOfNulls<Any>(1)
            decodeString(second, charArrayOf(), secondOut)
            val builder2 = builder1.append((secondOut[0] as String).intern()).append(destinationName)
            val third = View.MeasureSpec.makeMeasureSpec(0, 0) + 53017
            val thirdOut = arrayOfNulls<Any>(1)
            decodeString(third, charArrayOf(), thirdOut)
            val s = builder2.append((thirdOut[0] as String).intern()).append(fee).toString()
            cursorC = (cursorD + 1) % 128
            return s
        }

        companion object {
            @JvmField
            val EMPTY_BYTES: ByteArray = byteArrayOf()
            const val DECODE_MASK = 178
            private var decodeIndexA: Int = 0
            private var decodeIndexB: Int = 1
            private var cursorC: Int = 0
            private var cursorD: Int = 1
            private var seedKey: Long = 8803639341099297472L

            // Transforms each char through reflectively resolved helpers and stores the resulting string in d[0].
            private fun decodeString(x: Int, y: CharArray, d: Array<Any?>) {
                // Monitor carries the key and the current index and is passed to each helper, so
                // the helpers can read and update both.
                val monitor = Monitor()
                monitor.key = x
                val length = y.size
                val result = LongArray(length)
                monitor.index = 0
                // The loop body never increments monitor.index itself: each pass depends on the
                // helper invoked through m2 to advance it, so the loop ends only once that helper
                // has moved the index past the end.
                while (monitor.index < y.size) {
                    decodeIndexB = (decodeIndexA + 99) % 128
                    val idx = monitor.index
                    val chunk = y[monitor.index]
                    val r1 = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = monitor
                        args[1] = monitor
                        args[0] = chunk.code
                        // Resolved methods are cached in ReflectionCache under a fixed integer, so
                        // the class lookup and getMethod run only on the first miss.
                        var m1 = ReflectionCache.methods.get(-551805195)
                        if (m1 == null) {
                            val owner = ReflectionCache.findClass(
                                Drawable.resolveOpacity(0, 0) + 3,
                                (39134 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                233 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(b.toShort(), b1.toInt(), b1.toInt(), name)
                            m1 = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-551805195, m1)
                        }
                        (m1 as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        // Method.invoke wraps the helper's own exception in an
                        // InvocationTargetException; rethrowing the cause gives the caller the
                        // underlying error.
                        throw (t.cause ?: t)
                    }
                    // Each helper result is XORed with seedKey combined with a fixed constant,
                    // giving one long per input char.
                    result[idx] = r1 xor (seedKey xor -0x0a40652427cde63fL)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = monitor
                        args[0] = monitor
                        var m2 = ReflectionCache.methods.get(1149731116)
                        if (m2 == null) {
                            val first = KeyEvent.getDeadChar(0, 0) + 41
                            val second = Color.alpha(0).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            m2 = (ReflectionCache.findClass(first, second, packedPositionForGroup.compareTo(0L) + 1707) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, m2)
                        }
                        (m2 as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw (t.cause ?: t)
                    }
                    decodeIndexB = (decodeIndexA + 119) % 128
                }
                // Second pass: each long is narrowed to a char that keeps its low 16 bits, and the
                // helper again moves the index forward.
                val chars = CharArray(length)
                monitor.index = 0
                while (monitor.index < y.size) {
                    chars[monitor.index] = result[monitor.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = monitor
                        args[0] = monitor
                        var m2 = ReflectionCache.methods.get(1149731116)
                        if (m2 == null) {
                            m2 = (ReflectionCache.findClass(
                                41 - View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1708
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, m2)
                        }
                        (m2 as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw (t.cause ?: t)
                    }
                }
                // The result is handed back through d[0] rather than a return value, so callers
                // pass a one-element array and cast its entry.
                d[0] = String(chars)
            }

            // Builds a byte string from EMPTY_BYTES and stores it in d[0].
            private fun decodeChunk(k: Short, length: Int, seed: Int, d: Array<Any?>) {
                // offset starts at k + 4 and is incremented before each read, so the first entry
                // read from bytes is at index k + 5.
                var offset = k + 4
                var value = 111 - length * 2
                val bytes = EMPTY_BYTES
                // The output holds seed * 4 + 1 bytes. For seed 1 that is 5 bytes: the first comes
                // straight from value, and the next four come from a running sum over four entries
                // of bytes.
                val result = ByteArray((seed * 4) + 1)
                val n = result.size - 1
                var idx = 0
                if (bytes == null) {
                    value = offset + n
                }
                while (true) {
                    offset++
                    result[idx] = value.toByte()
                    val next = idx + 1
                    if (idx == n) {
                        // This String constructor takes a high byte of 0, so each byte b becomes
                        // the char (b and 0xFF), which gives chars 0 to 255.
                        d[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val skip = bytes[offset]
                    idx = next
                    // Each new byte is the previous value plus the next entry of bytes, truncated
                    // to a signed byte when it is stored.
                    value = skip + value
                }
            }
        }
    }

    private companion object {
        private var counter: Int = 0
        private var flag: Int = 1
    }
}
