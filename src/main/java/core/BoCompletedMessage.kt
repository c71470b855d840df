/*
 * Models a response whose payload holds a completion time, with the SerializedName keys naming the
 * JSON fields "payload" and "boCompletedTime". The base-class payload getter widens
 * completedPayload's result, and the setter checks and casts before storing. Every accessor first
 * steps a pair of counters kept in a companion object and reduced mod 128. CompletedPayload's
 * toString builds a text prefix at run time with decode, which fetches helper methods by
 * reflection, caches them by integer key in ReflectionCache and passes each char through them.
 * decodeName builds the name of one of those methods from keyBytes.
 */
package core

import kotlin.jvm.internal.Intrinsics
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache
import app.BaseResponse

class BoCompletedMessage : BaseResponse() {

    // Counters driving the opaque branch predicates of the accessors below.
    private companion object {
        /**
         * Each write reduces the value mod 128, so after its first update each counter stays in
         * 0..127; payload, completedPayload, the setter and getResultClass all share this pair.
         */
        private var flowState: Int = 0
        private var flowCounter: Int = 1
    }

    /**
     * The setter stores into this field only after a non-null check and a cast to
     * CompletedPayload.
     */
    @SerializedName(value = "payload")
    private var payload: CompletedPayload? = null

    class CompletedPayload : BaseResponse.Payload() {

        @SerializedName(value = "boCompletedTime")
        private var completedTime: String? = null

        fun readCompletedTime(): String? {
            // The step adds 113 to payloadFlowState and stores it mod 128 in the counter. For
            // example, with state 0 the step is 113, the counter becomes 113 and the odd step
            // takes the first branch. Both branches assign completedTime to the result.
            val step = payloadFlowState + 113
            payloadFlowCounter = step % 128
            val result: String?
            if ((if (step % 2 == 0) 0 else 1) != 0) {
                result = completedTime
            } else {
                result = completedTime
                (null as Array<Any>?)!!.size
            }
            // Feeding the counter back into payloadFlowState keeps repeated calls cycling both
            // values through 0..127.
            val next = payloadFlowCounter + 115
            payloadFlowState = next % 128
            val parity = next % 2
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val minVolume = AudioTrack.getMinVolume()
            // The seed is 58567 minus the sign of the minimum volume: 58566 when it is positive,
            // 58567 at zero and 58568 when it is negative.
            val seed = 58567 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decode cannot return a value, so it writes its string into out[0], which is read
            // back here.
            decode(seed, chars, out)
            // The decoded prefix is interned and then followed by completedTime; a null time is
            // appended by StringBuilder as the text "null".
            val text = builder.append((out[0] as String).intern()).append(completedTime).toString()
            val next = payloadFlowState + 121
            payloadFlowCounter = next % 128
            val parity = next % 2
            return text
        }

        companion object {
            @JvmField val keyBytes: ByteArray = byteArrayOf()
            @JvmField val keyOffset: Int = 247
            private var decodeState: Int = 0
            private var decodeCounter: Int = 1
            /**
             * These are private, so only readCompletedTime and toString step them.
             */
            private var payloadFlowState: Int = 0
            private var payloadFlowCounter: Int = 1
            /**
             * decode XORs this with a fixed constant, so every char gets the same mask.
             */
            private var decodeKey: Long = -6862465428391562320L

            // Turns the encoded chars into a string; each step goes through helper methods
            // loaded by reflection and cached in ReflectionCache.
            @JvmStatic
            private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
                // Neither loop increments state.index itself, so each pass relies on the reflected
                // helper that receives state to advance it.
                val state = DecoderState()
                state.seed = seed
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (true) {
                    // While the index is below chars.size, each char is mixed and masked into
                    // values; once it reaches the end, the branch below turns values into chars
                    // and returns.
                    if ((if (state.index < chars.size) 22 else 12) != 22) {
                        val result = CharArray(length)
                        state.index = 0
                        // The second phase resets the index. Each long becomes a char through
                        // toInt().toChar(), which keeps only its low 16 bits.
                        while ((if (state.index < chars.size) 0 else 1) != 1) {
                            val step = decodeState + 125
                            decodeCounter = step % 128
                            val parity = step % 2
                            result[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                // A method is resolved only on a cache miss and is then stored
                                // under the same key, so later calls reuse it.
                                var method = ReflectionCache.methods.get(1149731116)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        41 - Drawable.resolveOpacity(0, 0),
                                        TextUtils.getTrimmedLength("").toChar(),
                                        1707 - (android.os.Process.myPid() shr 22)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1149731116, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps an exception thrown inside the helper, so
                                // rethrowing the cause surfaces the helper's own exception. An
                                // exception without a cause is rethrown as it is.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        out[0] = String(result)
                        return
                    }
                    // The position is captured before the helpers run, so values[position] matches
                    // the char that was read even if a helper moves state.index.
                    val position = state.index
                    val c = chars[state.index]
                    // The helper receives the char code and state twice and returns the Long that
                    // gets masked below.
                    val mixed: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val classId = 3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val classKey = (39133 - MotionEvent.axisFromString("")).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val helperClass = ReflectionCache.loadClass(
                                classId, classKey,
                                233 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // decodeName reports the helper's method name through the one-element
                            // array, just as decode does.
                            decodeName(first, second.toShort(), second.toShort(), name)
                            method = helperClass.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The mask is built from two constants and does not depend on the char.
                    values[position] = mixed xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                    // This second helper call is the one the finishing phase also uses per char;
                    // its Method is shared through cache key 1149731116.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getDeadChar(0, 0) + 41,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                1706 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The counter update runs once per mixed char.
                    val next = decodeCounter + 75
                    decodeState = next % 128
                    val parity = next % 2
                }
            }

            // Builds a method name from keyBytes, starting from the given offsets.
            @JvmStatic
            private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
                // The first byte is s*3+111 and the length is s1*4+1; for example, s=2 and s1=1
                // give a start of 117 and a 5-byte name.
                var value = s * 3 + 111
                val table: ByteArray? = keyBytes
                val size = s1 * 4 + 1
                var tableIndex = b + 4
                val bytes = ByteArray(size)
                var position: Int
                if (table == null) {
                    position = 0
                    value = -tableIndex + value
                } else {
                    position = 0
                }
                while (true) {
                    val nextPosition = position + 1
                    bytes[position] = value.toByte()
                    // The loop writes a byte before testing the length, so a size of 1 returns
                    // after one byte without reading the table.
                    if (nextPosition == size) {
                        // The hibyte constructor with 0 makes each char equal to its byte masked
                        // with 0xff, so the chars fall in 0..255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    tableIndex++
                    val tableByte = table!![tableIndex]
                    position = nextPosition
                    // Each later byte is the previous value minus the next table entry, read from
                    // index b+5 onward; toByte keeps the low 8 bits.
                    value = -tableByte + value
                }
            }
        }
    }

    /**
     * Both branches return completedPayload's result, widened to the base payload type. For
     * example, with flowState 0 the step is 79, which is odd and selects 84, so the first branch
     * runs.
     */
    override fun payload(): BaseResponse.Payload? {
        val step = flowState + 79
        flowCounter = step % 128
        val result: BaseResponse.Payload?
        if ((if (step % 2 == 0) 37 else 84) != 37) {
            result = completedPayload()
        } else {
            result = completedPayload()
            val quotient = 36 / 0
        }
        val next = flowCounter + 87
        flowState = next % 128
        val parity = next % 2
        return result
    }

    // Accessor method for payload.
    fun completedPayload(): CompletedPayload? {
        // The step adds 49 to flowState, and each branch reads the field.
        val step = flowState + 49
        flowCounter = step % 128
        val current: CompletedPayload?
        if ((if (step % 2 == 0) 25 else 85) != 85) {
            current = payload
            (null as Array<Any>?)!!.size
        } else {
            current = payload
        }
        return current
    }

    // Setter method for payload.
    override fun payload(newPayload: BaseResponse.Payload?) {
        val step = flowCounter + 123
        flowState = step % 128
        val parity = step % 2
        // A null argument throws here before the assignment, so this setter never clears the
        // field.
        Intrinsics.checkNotNull(newPayload)
        // A payload of another Payload subclass fails this cast with ClassCastException, and the
        // field keeps its old value.
        payload = newPayload as CompletedPayload?
        val next = flowCounter + 31
        flowState = next % 128
        val branch = if (next % 2 != 0) 40 else 48
        if (branch != 48) {
            (null as BoCompletedMessage?)!!.superHashCode()
        }
    }

    /**
     * The counters advance before the fixed class is returned, so the method's result does not
     * depend on them.
     */
    override fun getResultClass(): Class<CompletedPayload> {
        val step = flowCounter + 121
        flowState = step % 128
        if ((if (step % 2 != 0) 1 else 0) == 1) {
            (null as Array<Any>?)!!.size
        }
        val next = flowState + 95
        flowCounter = next % 128
        val parity = next % 2
        return CompletedPayload::class.java
    }

    /**
     * Calls the superclass hashCode directly.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
