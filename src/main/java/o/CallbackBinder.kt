/*
 * Holds a Gson-serializable pair of a field name and an optional value, and compares and hashes
 * instances by both fields. toString renders the pair as text built from two pieces that are
 * decoded at runtime and placed around the field name and the value. decode produces each piece by
 * shifting, transforming, rotating and reversing characters. It does this through methods looked
 * up by reflection and cached in ReflectionCache.methodCache under fixed integer keys. methodName
 * supplies the name of one of those reflected methods from nameBytes, and both helpers return
 * their string through a one-element array.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class CallbackBinder(@SerializedName("fieldName") val fieldName: String = "",
    @SerializedName("value") val value: String? = null) {

    /**
     * Appends prefix, fieldName, separator and value in that order; each decoded piece is
     * interned, and a null value is appended by StringBuilder as the text "null".
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        val prefixChars = charArrayOf()
        val prefixRotation = 1 - View.combineMeasuredStates(0, 0)
        val prefixOffset = 293 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val prefixLength = View.MeasureSpec.getMode(0) + 4
        val prefixOut = arrayOfNulls<Any>(1)
        decode(true, prefixChars, prefixRotation, prefixOffset, prefixLength, prefixOut)
        // decode leaves its string in prefixOut[0]; the cast relies on decode having filled that
        // slot.
        val withFieldName = builder.append((prefixOut[0] as String).intern()).append(fieldName)
        val separatorChars = charArrayOf()
        val separatorRotation = 2 - View.resolveSizeAndState(0, 0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        // The if-chain reduces the maximum volume to its sign (1, 0 or -1) before subtracting it
        // from 287.
        val separatorOffset = 287 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val separatorLength = MotionEvent.axisFromString("") + 8
        val separatorOut = arrayOfNulls<Any>(1)
        decode(true, separatorChars, separatorRotation, separatorOffset, separatorLength, separatorOut)
        return withFieldName.append((separatorOut[0] as String).intern()).append(value).toString()
    }
    
    /**
     * Combines both fields with the usual 31 multiplier, and a null value contributes 0, which
     * keeps it consistent with equals. For example, an empty fieldName with a null value hashes to
     * 0.
     */
    override fun hashCode(): Int {
        var result = fieldName.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Matches only another CallbackBinder whose fieldName and value are equal by ==, so two null
     * values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is CallbackBinder) return false
        
        val that: CallbackBinder = other as CallbackBinder
        
        if(fieldName != that.fieldName) {
            return false
        }
        if(value != that.value){
            return false
        }
        
        return true
    }
    
    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        /**
         * Passed as the second int argument to the per-character transform in decode.
         */
        private const val CHAR_KEY: Int = 1972953068

        // Rebuilds an encoded string: shifts each char by the offset, maps it through a
        // reflectively loaded transform, then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, chars: CharArray, rotation: Int, offset: Int, length: Int,
            out: Array<Any?>) {
            // Shared cursor that holds the index, the current character and the rotation, and is
            // handed to the reflective step method.
            val cursor = DecodeState2()
            var result = CharArray(length)
            cursor.index = 0
            // Each pass adds offset to chars[index] (offset 3 turns 'a' into 'd') and then
            // replaces the shifted character with the transform's result.
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val encoded = result[position]
                val key = CHAR_KEY
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Looks for a cached Method under a fixed key; on a miss it loads the class,
                    // resolves the method and caches it, so the lookup cost is paid once per key.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 15,
                            Color.green(0).toChar(), 1838 - Color.red(0)) as Class<*>).getMethod("",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException, so the
                    // underlying cause is rethrown when present and the original throwable
                    // otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = decoded
                // Nothing else in this loop changes cursor.index, so progress through the array
                // depends on this call's effect on the shared cursor, which is passed as both
                // arguments.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val stateClass = ReflectionCache.loadClass(3 - Color.green(0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1248 - View.combineMeasuredStates(0, 0)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // With all-zero arguments methodName yields the name of the step method,
                        // and it runs only on a cache miss.
                        methodName(zero, zero.toInt(), zero.toShort(), nameOut)
                        method = stateClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation through a copy because source and destination overlap, so
            // "abcd" with rotation 1 becomes "bcda". A rotation larger than length makes arraycopy
            // throw IndexOutOfBoundsException.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Reverses into a fresh array, so "bcda" becomes "adcb"; the loop is again driven by
            // the same reflective cursor call.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val classIndex = TextUtils.indexOf("", "") + 3
                            val volume = AudioTrack.getMaxVolume()
                            val stateClass = ReflectionCache.loadClass(classIndex,
                                (1 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)).toChar(),
                                1248 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(zero, zero.toInt(), zero.toShort(), nameOut)
                            method = stateClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the difference-encoded bytes in nameBytes.
        private fun methodName(base: Byte, start: Int, half: Short, out: Array<Any?>) {
            // The length is always odd: half 0 gives 1 byte and half 2 gives 5.
            val length = half * 2 + 1
            var value = 98 - base * 3
            // start selects where reading begins, and position is incremented before each read, so
            // start 0 first reads nameBytes[4].
            var position = 3 - start * 4
            val source: ByteArray? = nameBytes
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = -position + last
                index = -1
            }
            while (true) {
                position++
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next table entry.
                value = -source!![position] + value
            }
        }
    }
}
