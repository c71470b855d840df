/*
 * Holds a name/value pair as an immutable data class whose toString builds its surrounding text at
 * runtime through a private string decoder. decodeString maps every entry of a char table through
 * a static method found by reflection and copies a slice. It can then pass each char through one
 * of two reflective methods, chosen by a mask and fed the previously decoded char. After that it
 * applies rotation, reversal and a subtraction shift, always in that order. Each reflective Method
 * is resolved once and kept in ReflectionCache.methodCache under a fixed integer key, and
 * decodeName supplies the names for some of those lookups by summing byte deltas taken from
 * nameData.
 */
package o

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Both fields default to whatever StringUtils2.emptyString() returns; equals, hashCode, copy and
 * componentN come from the data class, while toString is replaced below.
 */
data class interceptLoad(
    val name: String = StringUtils2.emptyString(),
    val value: String = StringUtils2.emptyString()
) {

    /**
     * The result is assembled as decoded prefix, then name, then decoded separator, then value,
     * then a closing ')'; each decoded piece is interned before being appended.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // decodeString returns nothing and writes its result into slot 0 of the array it is given,
        // so each piece needs its own one-element array that is read back and cast to String.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(false, intArrayOf(), byteArrayOf(), prefix)
        val withName = builder.append((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        // A non-null mask turns on the per-character pass, where a 1 at an index selects one
        // reflective method and any other value selects the other.
        decodeString(false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 0, 0, 0), separator)
        return withName.append((separator[0] as String).intern()).append(value).append(')').toString()
    }

    companion object {
        @JvmField
        val nameData = byteArrayOf()
        const val nameKey = 189
        private val charTable = charArrayOf()

        // Rebuilds a protected string from the char table; params holds offset, length, shift and rotation.
        private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // The cursor carries the loop index in its index field, because the mask loop only
            // advances it through a reflective call that receives the cursor object.
            val cursor = `com_alibaba_ariver_engine_api_ExtOpt$11`()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = charTable
            val mapped = CharArray(source.size)
            for (i in source.indices) {
                val mappedChar: Char
                try {
                    // On a cache miss the class is loaded through ReflectionCache.loadClass with
                    // three arguments computed from framework calls, and the resolved Method is
                    // stored so this lookup runs once per key for the life of the cache.
                    var method: Any? = ReflectionCache.methodCache.get(-147554735)
                    if (method == null) {
                        val classIndex = 40 - ExpandableListView.getPackedPositionChild(0L)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (java.lang.Long.signum(zoomControlsTimeout) - 1).toChar(),
                            1755 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-147554735, method)
                    }
                    // The method is called statically with a null receiver and the char code as an
                    // int; a return value that is not a Char fails the cast with
                    // ClassCastException.
                    mappedChar = (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps anything the invoked method throws in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception, while a failure with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                mapped[i] = mappedChar
            }
            var chars = CharArray(length)
            // Throws if offset or length is negative or offset plus length goes past the mapped
            // table.
            System.arraycopy(mapped, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // previous starts at the zero char and then always holds the char decoded just
                // before, so every result depends on its predecessor and the pass must run
                // strictly left to right.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    // mask has to be at least length bytes long, otherwise indexing it throws.
                    if (mask[cursor.index].toInt() == 1) {
                        val decodedChar: Char
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val classIndex = TextUtils.indexOf("", '0') + 4
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    865 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val base = (nameKey and 7).toByte()
                                val seed = (base - 5).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(base.toInt(), seed.toInt(), seed.toInt(), methodName)
                                method = type.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    } else {
                        val decodedChar: Char
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val classIndex = 3 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val classKey = (10170 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    classKey,
                                    java.lang.Long.signum(uptimeMillis) + 1271
                                ) as Class<*>
                                val base = nameData.size.toByte()
                                val seed = (base - 4).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(base.toInt(), seed.toInt(), seed.toInt(), methodName)
                                method = type.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    }
                    // This is read before the cursor advances, so it takes the char written in
                    // this iteration.
                    previous = decoded[cursor.index]
                    // advances the cursor
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2 - TextUtils.indexOf("", '0', 0, 0),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 17998).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1415
                            ) as Class<*>
                            val base = 0.toByte()
                            val seed = base
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), seed.toInt(), seed.toInt(), methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // split is 3 and "abcde" becomes "cdeab". A rotation larger than length makes split
            // negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, and the two steps generally give different results if
            // swapped.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Each char code is lowered by params[2], so with a shift of 3 'd' becomes 'a'; zero
            // or negative shifts skip this step.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from nameData.
        private fun decodeName(base: Int, offsetSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // Reading starts at 3 - 2 * offsetSeed, and size is 1 - 2 * lengthSeed, which must be
            // at least 1 or the array allocation or first write fails.
            val data = nameData
            var index = 3 - offsetSeed * 2
            val size = 1 - lengthSeed * 2
            var current = 117 - base
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // The index is pre-incremented, so the first delta read is one past the starting
                // index.
                index++
                bytes[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps every byte to the char with the same unsigned value, so each
                    // accumulated byte becomes exactly one char of the name.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current = data[index] + current
            }
        }
    }
}
