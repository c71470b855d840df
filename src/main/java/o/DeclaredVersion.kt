/*
 * Holds a flag, a mutable string value and a read-only suffix, with equality and hashing over all
 * three and a toString that places the fields between three labels built at run time. decodeText
 * builds each label: it shifts every character by an offset, passes it with decodeKey through a
 * static method found by reflection, and optionally rotates and reverses the result. Methods found
 * by reflection are stored in ReflectionCache.cache under fixed integer keys, so only the first
 * lookup for a key loads a class. decodeString builds a byte string from encodedData and provides
 * the helper method name.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * The primary constructor is private, so outside code can only use the no-argument constructor,
 * which gives flag false, a null value and a null suffix.
 */
class DeclaredVersion private constructor(
    val flag: Boolean = false,
    @JvmField var value: String? = null,
    private val suffixValue: String? = null
) {
    constructor() : this(false, null, null)

    companion object {
        // decodeString reads this array after the first byte, subtracting each entry from the
        // running byte value.
        @JvmField
        val encodedData = byteArrayOf()

        @JvmField
        val mask = 0x3e

        // Passed as the second argument to the per-character transform on every character
        // decodeText produces.
        private var decodeKey = 1972952951
    }

    val suffix: String?
        get() = suffixValue

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Uses a type check, so subclasses of DeclaredVersion can compare equal to a base instance
        // with the same fields.
        if (other !is DeclaredVersion) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        // value is a var, so equality, and hashCode with it, follow its current content rather
        // than the content at construction.
        if (value != other.value) {
            return false
        }
        return suffixValue == other.suffixValue
    }

    override fun hashCode(): Int {
        val flagHash = if (flag) 1 else 0
        val valueHash = value?.hashCode() ?: 0
        // Example: flag true with both strings null gives (1 * 31 + 0) * 31 + 0 = 961.
        return (flagHash * 31 + valueHash) * 31 + (suffixValue?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Each label's rotation, offset and length come from fixed arithmetic on platform query
        // results; an empty char array is passed as the encoded input.
        val firstLabel = decodeText(
            true, charArrayOf(),
            (ViewConfiguration.getFadingEdgeLength() shr 0x10) + 20,
            TextUtils.indexOf("", "", 0, 0) + 194,
            (37 - (ViewConfiguration.getEdgeSlop() shr 0x10))
        ).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction selects -1, 0 or 1, which is subtracted from 12 to give
        // the rotation.
        val secondLabel = decodeText(
            true, charArrayOf(),
            12 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            TextUtils.lastIndexOf("", '0', 0) + 188,
            (18 - View.combineMeasuredStates(0, 0))
        ).intern()
        val pointLength = PointF.length(0.0f, 0.0f)
        val thirdLabel = decodeText(
            true, charArrayOf(),
            (ViewConfiguration.getTouchSlop() shr 0x8) + 4,
            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 184,
            (12 - Drawable.resolveOpacity(0, 0))
        ).intern()
        return StringBuilder()
            .append(firstLabel)
            .append(flag).append(secondLabel)
            .append(value).append(thirdLabel)
            .append(suffixValue).append(')').toString()
    }

    // Decodes an obfuscated string; the per-character transform and the index advance
    // are done by helper methods resolved through reflection and cached.
    private fun decodeText(reverse: Boolean, encoded: CharArray, rotation: Int, offset: Int, length: Int): String {
        var decoded = CharArray(length)
        val decodeState3 = DecodeState3()
        decodeState3.index = 0
        // The loop never increments index itself; it ends only because the second reflective call
        // below receives decodeState3 and advances it.
        while (decodeState3.index < length) {
            decodeState3.current = encoded[decodeState3.index]
            decoded[decodeState3.index] = (offset + decodeState3.current.code).toChar()
            val position = decodeState3.index
            val shifted: Char = decoded[position]
            val key = decodeKey
            val transformed: Char = try {
                // On a cache miss, the class is loaded and the two-int method is looked up, then
                // stored so later characters reuse it.
                var method = ReflectionCache.cache.get(1275234762)
                if (method == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 15,
                        (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                        1838 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1275234762, method)
                }
                (method as Method).invoke(null, shifted.code, key) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                // exception the invoked method itself threw.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            decoded[position] = transformed
            try {
                var method = ReflectionCache.cache.get(-682232408)
                if (method == null) {
                    val elapsed = SystemClock.elapsedRealtime()
                    val helperClass = ReflectionCache.loadClass(
                        51 - AndroidCharacter.getMirror('0').code,
                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar(),
                        1248 - View.MeasureSpec.getMode(0)
                    ) as Class<*>
                    method = helperClass.getMethod(decodeString(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-682232408, method)
                }
                (method as Method).invoke(null, decodeState3, decodeState3)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Left-rotates by shift; "abcde" with rotation 2 becomes "cdeab". A shift larger than
        // length makes arraycopy throw.
        if (rotation > 0) {
            decodeState3.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - decodeState3.shift, decodeState3.shift)
            System.arraycopy(copy, decodeState3.shift, decoded, 0, length - decodeState3.shift)
        }
        if (reverse) {
            val reversed = CharArray(length)
            decodeState3.index = 0
            while (decodeState3.index < length) {
                // Reads from the end, so index 0 takes the last character; the same reflective
                // helper advances index here too.
                reversed[decodeState3.index] = decoded[length - decodeState3.index - 1]
                try {
                    var method = ReflectionCache.cache.get(-682232408)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val helperClass = ReflectionCache.loadClass(
                            3 - View.getDefaultSize(0, 0),
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            1247 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        method = helperClass.getMethod(decodeString(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, decodeState3, decodeState3)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The reversed array replaces the decoded one, so the returned string is the reversed
            // text.
            decoded = reversed
        }
        return String(decoded)
    }

    private fun decodeString(valueSeed: Int, positionSeed: Short, lengthSeed: Int): String {
        var position: Int = 3 - positionSeed * 4
        val data = encodedData
        // With a lengthSeed of 0, as in the calls here, size is 1, so the loop stores one byte and
        // returns before reading data.
        val size = 1 - lengthSeed * 2
        var current = 98 - valueSeed * 3
        val bytes = ByteArray(size)
        var index = -1
        val last = size - 1
        if (data == null) {
            current = -current + position
            index = -1
        }
        while (true) {
            index++
            position++
            bytes[index] = current.toByte()
            if (index == last) {
                // This String constructor uses each byte as the low eight bits of a char and the
                // given 0 as the high bits.
                return java.lang.String(bytes, 0).toString()
            }
            // Each following byte is the previous one minus the next entry of data, read from
            // position 4 onward.
            current = -data[position] + current
        }
    }
}
