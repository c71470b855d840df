/*
 * RequestContext holds a request's status, an enabled flag and three text fields, and gives them
 * value equality and a readable form. equals and hashCode use the same five fields in the same
 * order, so any two contexts that are equal also hash alike. toString builds each field prefix at
 * call time through the companion's decode. decode maps characters through methods looked up by
 * reflection and cached in ReflectionCache, then rotates the buffer and may reverse it. name and
 * tag go to BaseContext as well, and init copies all three text values into this class's own
 * fields.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * name and tag default to StringUtils2.emptyString() and accept null, while label must be
 * non-null.
 */
class RequestContext(val state: RequestResult.Status, val enabled: Boolean, name: String?
= StringUtils2.emptyString(), label: String = StringUtils2.emptyString(), tag: String? = StringUtils2.emptyString()) : BaseContext(name, tag) {
    /**
     * Computed once at construction; state is a val, so the flag cannot drift from it.
     */
    val isSuccess = state == RequestResult.Status.SUCCESS
    /**
     * name and tag are mutable public fields, so changing one after the object sits in a
     * hash-based collection changes its hashCode and breaks lookup.
     */
    @JvmField
    var name: String?
    val label: String
    @JvmField
    var tag: String?

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is RequestContext)
            return false

        if (state != other.state)
            return false

        if (enabled != other.enabled)
            return false

        // Kotlin's != on nullable values treats two nulls as equal, which matches hashCode mapping
        // null to 0.
        if (name != other.name)
            return false

        if (label != other.label)
            return false

        return tag == other.tag
    }

    override fun hashCode(): Int {
        // For a state hash h, enabled true and all three strings null, the result is
        // ((31h+1)*31+0)*31+label.hashCode(), then *31+0.
        var result = state.hashCode()

        result = 31 * result + if (enabled) 1 else 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each prefix is interned, so repeated toString calls share one String instance per
        // prefix.
        val statePrefix = decode(false, charArrayOf(), 7 - TextUtils.lastIndexOf("", '0', 0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 292, KeyEvent.getDeadChar(0, 0) + 27).intern()
        val enabledPrefix = decode(true, charArrayOf(), Color.argb(0, 0, 0, 0) + 7, 278 - TextUtils.indexOf("", ""),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10).intern()
        val namePrefix = decode(true, charArrayOf(), 7 - TextUtils.getOffsetAfter("", 0), Color.green(0) + 278,
                7 - TextUtils.lastIndexOf("", '0')).intern()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val labelPrefix = decode(true, charArrayOf(), -TextUtils.lastIndexOf("", '0', 0),
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 289,
                TextUtils.getOffsetBefore("", 0) + 19).intern()
        val tagPrefix = decode(true, charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 4,
                Drawable.resolveOpacity(0, 0) + 260, 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
        // Fields appear in the same order equals compares them, and a closing parenthesis ends the
        // text.
        return "$statePrefix$state$enabledPrefix$enabled" +
                "$namePrefix$name$labelPrefix$label$tagPrefix$tag)"
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)
        const val DECODE_MASK: Int = 79

        /**
         * Passed as the second int argument to the per-character transform.
         */
        private val seedValue = 1972953064

        // Each character is shifted by the offset and passed through a reflectively resolved
        // transform; the result is then rotated and optionally reversed.
        private fun decode(reverse: Boolean, data: CharArray, rotation: Int, offset: Int, length: Int): String {
            // The CipherState carries the loop index and current character and is handed to the
            // reflective call below.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so ending the loop depends on the
            // invoked method changing it.
            while (state.index < length) {
                state.current = data[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val charValue: Char
                try {
                    // Each Method is resolved once per key and stored in ReflectionCache.methods;
                    // later calls reuse the cached one.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.findClass(15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                Color.green(0).toChar(),
                                1838 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    charValue = (method as Method).invoke(null, c.code, seedValue) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when present, so the exception raised inside the invoked
                    // method surfaces instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.findClass(3 - TextUtils.getOffsetAfter("", 0),
                                View.resolveSize(0, 0).toChar(),
                                1247 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                // The reversal writes into a fresh array and, like the first loop, needs the
                // reflective call to advance state.index.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.findClass(3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    AndroidCharacter.getMirror('0') - 48,
                                    1248 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                            method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds the name of the reflectively resolved state-advancing method.
        private fun decodeName(first: Byte, second: Int, third: Byte): String {
            // With all-zero arguments size is 1 and last is 0, so the loop writes one byte and
            // returns before reading source.
            var position = 3 - first * 3
            var value = 98 - second * 2
            val source = EMPTY_BYTES
            val size = 1 - third * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -source[position]
            }
        }
    }

    /**
     * Runs after isSuccess is initialized, and assigns this class's own name, label and tag fields
     * from the constructor arguments.
     */
    init {
        this.name = name
        this.label = label
        this.tag = tag
    }
}
