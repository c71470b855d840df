/*
 * Models a JSON response with a success flag, an error text, a result object and a sign-in result;
 * Gson fills the fields by their serialized names. Its toString builds each field label by running
 * a char array through decodeString, which cuts the output to a length computed just before each
 * call. decodeString takes a two-char block through 16 rounds. Each half-step, and each cursor
 * advance, calls a static method that is found by reflection. That Method is stored in
 * ReflectionCache.methods under a fixed integer key, so decodeName and the class lookup run only
 * on the first call.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

data class H5AuthParamsModel(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("result")
    val result: isXiaoPeng? = null,
    /** The sign-in step's result (app/BaseAuthViewModel.kt hands its code and source to the mini app). */
    @SerializedName("authResult")
    val authResult: AuthResult? = null
) {
    /** A sign-in result: its code and where it came from. */
    data class AuthResult(
        @SerializedName("code") val code: String? = null,
        @SerializedName("source") val source: String? = null
    )

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val NAME_SEED = 64

        /**
         * Each key is XORed with this mask, then narrowed to Int and then to Char, so only the low
         * 16 bits of the result reach a round.
         */
        private val KEY_MASK = 0xb3fcee75591c3e98UL.toLong()

        /**
         * key0 and key1 go into the sums for the first and second half-steps; key3 and key2 are
         * passed as those calls' fourth argument.
         */
        private var key0: Char = '\u6e49'

        private var key1: Char = '\uba97'

        private var key2: Char = '\u88ca'

        private var key3: Char = '\u401c'

        // Decodes an encrypted string two chars at a time over 16 rounds; the round step
        // and the cursor advance are looked up reflectively and cached.
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // Only the reflective cursor call advances index; the outer loop ends once index
            // reaches the input size.
            val cursor = `com_alibaba_ariver_engine_api_ExtOpt$Cursor`()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                // Reads index + 1, so the input is consumed in pairs.
                block[1] = encoded[cursor.index + 1]
                // Starts at 58224 and drops by 40503 after each round, going negative on the
                // third: 58224, 17721, -22782.
                var delta = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // Sum of the first half and delta, XORed with that half shifted left 4 plus
                    // the masked key0.
                    val mixed = (block[0].code + delta) xor
                            ((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val last = key3
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = last.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Both half-steps share this cache key, so whichever runs first fills it
                        // for the other.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            // These arguments evaluate to 3, char 40748 and 1565 while the
                            // drawing-cache size is below 2^24 and the thread id is below 2^22.
                            // The second half-step's lookup yields the same three values.
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                                (40748 - (Process.myTid() shr 22)).toChar(),
                                1564 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        // The new second half is then used, in the same round, to update the first
                        // half.
                        block[1] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the invoked method's own exception rather than the reflection
                        // wrapper.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixed1 = (block[1].code + delta) xor
                            ((block[1].code shl 4) + (key1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted1 = block[1].code ushr 5
                    val third = key2
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = third.code
                        args[2] = shifted1
                        args[1] = mixed1
                        args[0] = left.code
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                2 - MotionEvent.axisFromString(""),
                                (40748 - Color.argb(0, 0, 0, 0)).toChar(),
                                1565 - (Process.myPid() shr 22)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        block[0] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    delta -= 40503
                }
                // Stores the finished pair at the cursor's position before the cursor moves.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    // The same cursor object is passed as both arguments.
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        // getCapsMode on empty text with no requested modes gives 0, so first is
                        // 22. The char is 0 while elapsedRealtime is positive, and the third
                        // argument is 1603.
                        val first = TextUtils.getCapsMode("", 0, 0) + 22
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(
                            first,
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 1604
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars past length are dropped.
            out[0] = String(decoded, 0, length)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(first: Byte, second: Byte, offset: Int, out: Array<Any?>) {
            val source = NAME_BYTES
            // The first byte's value is 115 for offset 0 and 114 for offset 1. The round-step
            // lookup passes 0, and the cursor lookup passes 1.
            var value = 115 - offset
            var position = 4 - first * 2
            // A second of 0 gives size 1 and last 0, so the loop writes one byte and returns
            // before it reads from source.
            val size = 1 - second * 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                val start = position
                position++
                value = start + last
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as unsigned, giving one char in 0..255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reached only for names longer than one char; each step is added to the previous
                // byte's value.
                val step = source[position]
                index++
                position++
                value += step
            }
        }
    }

    /**
     * Equality compares success, error and result only, so two models that differ only in
     * authResult are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is H5AuthParamsModel) return false

        if (success != other.success) return false
        if (error != other.error) return false
        return result == other.result
    }

    override fun hashCode(): Int {
        // Hashes the same three fields as equals with the usual 31 multiplier, which keeps equal
        // models' hashes equal.
        var result1 = if (success) 1 else 0
        result1 = 31 * result1 + (error?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        val str = StringBuilder()
        val pointLength = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so firstLength is 33.
        val firstLength = 33 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val objArr = arrayOfNulls<Any>(1)
        decodeString(firstLength, charArrayOf(), objArr)
        // The decoded label is interned, so repeated calls share one String instance.
        str.append((objArr[0] as String).intern())
        str.append(success)
        // lastIndexOf finds nothing in empty text and returns -1, so secondLength is 8.
        val secondLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9
        val objArr1 = arrayOfNulls<Any>(1)
        decodeString(secondLength, charArrayOf(), objArr1)
        str.append((objArr1[0] as String).intern())
        str.append(error)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign of the zoom timeout plus 8: 9 for a positive timeout.
        val thirdLength =
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 8
        val objArr2 = arrayOfNulls<Any>(1)
        decodeString(thirdLength, charArrayOf(), objArr2)
        str.append((objArr2[0] as String).intern())
        str.append(result)
        // Closes the parenthesis that the labels leave open.
        str.append(')')
        return str.toString()
    }
}
