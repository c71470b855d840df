/*
 * Carries one optional BundlesUpsellOfferResponse inside a BaseResponse, filled by Gson through
 * the serialized field name, with value equality based solely on that response. Its toString
 * builds a label by running a character decoder that shifts each char, passes it through cached
 * reflective helpers, then optionally rotates and reverses the buffer; the helper method name
 * itself comes from a second, byte-based decoder.
 */
package o

import app.BaseResponse

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * The primary constructor is private, so outside code gets instances only through the no-arg
 * constructor or deserialization.
 */
class BundlesUpsellOfferResult private constructor(
    bundlesUpsellOfferResponse: BundlesUpsellOfferResponse?
) : BaseResponse() {

    /**
     * Gson matches this JSON key to the backing field and writes it reflectively, which bypasses
     * the private setter.
     */
    @field:SerializedName("bundlesUpsellOfferResponse")
    var bundlesUpsellOfferResponse: BundlesUpsellOfferResponse? = bundlesUpsellOfferResponse
        private set

    /**
     * Gives deserializers a no-argument constructor; the response stays null until it is
     * populated.
     */
    constructor() : this(null)

    /**
     * Two results are equal when both hold equal responses, or both hold null, because Kotlin's ==
     * is null-safe.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BundlesUpsellOfferResult) {
            return false
        }
        if (this.bundlesUpsellOfferResponse == other.bundlesUpsellOfferResponse) {
            return true
        }
        return false
    }

    /**
     * Returns 0 for a null response so that two empty results hash alike, matching equals.
     */
    override fun hashCode(): Int {
        val response = this.bundlesUpsellOfferResponse
        if (response == null) {
            return 0
        }
        return response.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val data = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        // The decoder writes its String into out[0] rather than returning it, and the cast on the
        // next statement depends on that.
        decodeString(
            data,
            58 - View.MeasureSpec.getSize(0),
            false,
            224 - TextUtils.lastIndexOf("", '0', 0, 0),
            38 - KeyEvent.normalizeMetaState(0),
            out
        )
        // Joins the interned decoded prefix, the response's own toString (or "null" when absent)
        // and a closing parenthesis.
        return builder.append((out[0] as String).intern()).append(this.bundlesUpsellOfferResponse).append(')').toString()
    }

    companion object {
        @JvmField
        val METHOD_NAME_DATA = byteArrayOf()

        /**
         * Passed as the second argument to every per-character helper call.
         */
        private const val DECODE_KEY = 1972952915

        // Decodes an encoded string into out[0]; each character is transformed and the
        // position is advanced through reflectively loaded helper methods.
        private fun decodeString(
            data: CharArray,
            length: Int,
            reverse: Boolean,
            offset: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            // Holds the index, current char and shift; the position-advancing helper receives this
            // same object as both of its arguments.
            val state = StringDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each output char starts as the input char's code plus offset, then is replaced
                // by the helper's result below.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = DECODE_KEY
                    args[0] = encoded.code
                    // Class loading and method lookup happen once per key; later calls reuse the
                    // cached Method, and both loops share the second key.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        val classSeed = 14 - MotionEvent.axisFromString("")
                        val classKey = TextUtils.getCapsMode("", 0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            classSeed,
                            classKey,
                            1839 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // The loop body never increments state.index itself, so this call must advance it
                // or the loop would not end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            Process.getGidForName("") + 4,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            1247 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero.toInt(), (zero - 1).toByte().toInt(), nameOut)
                        method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, e.g. length 5 and rotation 2 turn "abcde" into
            // "cdeab"; a rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reverses into a fresh buffer, again relying on the helper call to step state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val decoderClass = ReflectionCache.loadClass(
                                3 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                1247 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zero.toInt(), (zero - 1).toByte().toInt(), nameOut)
                            method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // Builds the result from the final buffer, after any rotation and reversal.
            out[0] = String(result)
        }

        // Builds the helper method name from METHOD_NAME_DATA into out[0].
        private fun decodeMethodName(base: Byte, lengthSeed: Int, start: Int, out: Array<Any?>) {
            // Reading actually begins one past this, because position is incremented before each
            // data read.
            var position = start + 4
            val data = METHOD_NAME_DATA
            // Length shrinks by four per unit of lengthSeed, e.g. lengthSeed 0 gives one byte and
            // lengthSeed -1 gives five.
            val length = 1 - lengthSeed * 4
            var value = 98 - base * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                value += -position
                index = 0
            } else {
                index = 0
            }
            // Each byte after the first equals the previous value minus the next data byte; the
            // loop exits as soon as the last slot is filled.
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // maps to exactly one char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -data[position]
            }
        }
    }
}
