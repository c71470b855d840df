/*
 * Holds an id, a label and a base64Image string mapped by Gson, with equality and hashing over
 * exactly those three fields. toString wraps the fields in three text fragments made by buildText.
 * buildText fills a char buffer from a source array and a key, and passes each char through a
 * method that is fetched by reflection and cached in ReflectionCache.methodCache. It can then
 * rotate and reverse the buffer. decodeName supplies the method name for one of those lookups, and
 * results come back through one-slot out arrays.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

data class DefaultJSAPIEventTracker(
    @SerializedName("id") val id: Int = 0, 
    @SerializedName("label") val label: String? = null, 
    @SerializedName("base64Image") val base64Image: String? = null
) {
    companion object {
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        @JvmField
        val ENCODE_LIMIT: Int = 0x7E
        /**
         * Passed unchanged as the second argument to every per-char transform call in buildText.
         */
        private const val seed: Int = 1972952846

        // Decodes an obfuscated string into out[0]
        private fun buildText(
            reverse: Boolean, 
            src: CharArray, 
            shiftSize: Int, 
            key: Int, 
            len: Int, 
            out: Array<Any?>
        ) {
            // state carries index, current and shift between this method and the reflectively
            // invoked step, which receives it as both arguments.
            val state: DecodeState3 = DecodeState3()
            var dst: CharArray = CharArray(len)
            state.index = 0
            // The loop body never increments state.index itself, so each pass moves forward only
            // through the method invoked with state further down.
            while (state.index < len) {
                cursorB = (cursorA + 27) % 128
                state.current = src[state.index]
                // Adds key to the source char code; for example, key 3 on a char with code 100
                // gives 103, which the transform below then replaces.
                dst[state.index] = (key + state.current.code).toChar()
                val index: Int = state.index
                val shifted: Char = dst[index]
                val decoded: Any? = try {
                    // The transform Method is looked up once and stored under a fixed key, so
                    // later chars and later calls skip the reflective class and method lookup.
                    var cachedMethod: Any? = ReflectionCache.methodCache.get(1275234762)
                    if (cachedMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        cachedMethod = (ReflectionCache.read(
                            15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), 
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(), 
                            1837 - MotionEvent.axisFromString("")
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, cachedMethod)
                    }
                    (cachedMethod as Method).invoke(null, shifted.code, seed)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, and
                    // rethrowing the cause hands the caller the underlying exception.
                    throw e.cause ?: e
                }
                val charValue: Char = decoded as Char
                dst[index] = charValue
                try {
                    // A second cached method under its own key, shared with the reverse loop,
                    // takes state twice; its name comes from decodeName rather than a literal.
                    var cachedMethod: Any? = ReflectionCache.methodCache.get(-682232408)
                    if (cachedMethod == null) {
                        val methodOwner = ReflectionCache.read(
                            View.combineMeasuredStates(0, 0) + 3, 
                            ExpandableListView.getPackedPositionType(0L).toChar(), 
                            1248 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        cachedMethod = methodOwner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, cachedMethod)
                    }
                    (cachedMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shiftSize: for len 5 and shift 2, ABCDE becomes CDEAB. A shift equal
            // to len leaves the text unchanged, and one above len makes arraycopy throw.
            if (shiftSize > 0) {
                state.shift = shiftSize
                val copy: CharArray = CharArray(len)
                System.arraycopy(dst, 0, copy, 0, len)
                System.arraycopy(copy, 0, dst, len - state.shift, state.shift)
                System.arraycopy(copy, state.shift, dst, 0, len - state.shift)
            }
            // Runs after the rotation, so reversing ABCDE rotated by 2 yields BAEDC.
            if (reverse) {
                val copy: CharArray = CharArray(len)
                state.index = 0
                cursorB = (cursorA + 121) % 128
                while (state.index < len) {
                    val step = cursorA + 89
                    cursorB = step % 128
                    // The branch depends on the parity of cursorA + 89; the odd case mirrors index
                    // i to len - i - 1.
                    if (step % 2 != 0) {
                        copy[state.index] = dst[(len - state.index) - 1]
                        try {
                            var cachedMethod: Any? = ReflectionCache.methodCache.get(-682232408)
                            if (cachedMethod == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val methodOwner = ReflectionCache.read(
                                    3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), 
                                    (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(), 
                                    ExpandableListView.getPackedPositionChild(0L) + 1249
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                cachedMethod = methodOwner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, cachedMethod)
                            }
                            (cachedMethod as Method).invoke(null, state, state)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    } else {
                        copy[state.index] = dst[state.index * len]
                        try {
                            var cachedMethod: Any? = ReflectionCache.methodCache.get(-682232408)
                            if (cachedMethod == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val methodOwner = ReflectionCache.read(
                                    View.combineMeasuredStates(0, 0) + 3, 
                                    KeyEvent.normalizeMetaState(0).toChar(), 
                                    1249 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                cachedMethod = methodOwner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, cachedMethod)
                            }
                            (cachedMethod as Method).invoke(null, state, state)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                }
                dst = copy
            }
            // The caller reads the text from out[0], since nothing is returned.
            out[0] = String(dst)
        }

        // Decodes an obfuscated method name into out[0]
        private fun decodeName(a: Byte, b: Byte, c: Byte, out: Array<Any?>) {
            // With a, b and c all zero, as every caller here passes, index starts at 3 and length
            // is 1. The loop then writes one byte and returns before it reads bytes.
            var index: Int = 3 - a * 4
            var value: Int = 98 - c * 2
            val length: Int = 1 - b * 3
            val bytes: ByteArray = DefaultJSAPIEventTracker.EMPTY_BYTES
            val result = ByteArray(length)
            var position: Int = -1
            val last: Int = length - 1
            while (true) {
                index++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the name has exactly length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value minus the entry of bytes at index, which
                // the loop advanced first.
                value += -bytes[index]
            }
        }
    }

    /**
     * Compares the same three fields that hashCode mixes, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefaultJSAPIEventTracker) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return base64Image == other.base64Image
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier mix with null strings counted as 0; for example, id 2 with both
        // strings null gives (2*31+0)*31+0 = 1922.
        return (((id * 31) + (label?.hashCode() ?: 0)) * 31) + (base64Image?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val firstPart = arrayOfNulls<Any>(1)
        // Each fragment gets its own out array; only this first one is built without reversal.
        buildText(false, charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 11, 131 - View.MeasureSpec.getSize(0), 13 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), firstPart)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val secondPart = arrayOfNulls<Any>(1)
        buildText(true, charArrayOf(), (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 8, Color.argb(0, 0, 0, 0) + 119, 8 - TextUtils.getOffsetAfter("", 0), secondPart)
        val thirdPart = arrayOfNulls<Any>(1)
        buildText(true, charArrayOf(), 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 119 + (ViewConfiguration.getPressedStateDuration() shr 16), 14 - (ViewConfiguration.getLongPressTimeout() shr 16), thirdPart)
        // The fragments are interned and interleaved with id, label and base64Image, and the text
        // ends with ')'; a null label or image appends the text null.
        return StringBuilder().append((firstPart[0] as String).intern()).append(id)
            .append((secondPart[0] as String).intern()).append(label)
            .append((thirdPart[0] as String).intern()).append(base64Image).append(')').toString()
    }
}
