/*
 * Supplies a function object that turns a View into a JSWorkerBinding by delegating to
 * JSWorkerBinding.bind. The two strings passed to FunctionReferenceImpl are built when the object
 * is created, by decodeChars running over the cipherChars table. decodeChars maps each character
 * through a pipeline of steps: a per-character transform, an optional mask pass that chains each
 * output to the one before, then rotation, reversal and shift. The helper methods it calls are
 * resolved by reflection once and then kept in ReflectionCache.methods under fixed keys.
 * decodeBytes builds the names of some of those methods from the payload table.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/**
 * Arity 1 matches Function1<View, Any?>, so callers can treat this object as a plain one-argument
 * function.
 */
internal object JSWorkerBindReference : FunctionReferenceImpl(1, JSWorkerBinding::class.java, decodeNameA(), decodeNameB(), 0), Function1<View, Any?> {

    fun bind(view: View): JSWorkerBinding {
        return JSWorkerBinding.bind(view)
    }

    /**
     * A JSWorkerBinding result satisfies the Any? return type of Function1.
     */
    override fun invoke(view: View): JSWorkerBinding = bind(view)
}

private val cipherChars: CharArray? = charArrayOf()

private val payload = byteArrayOf()

private fun decodeNameA(): String {
    val out = arrayOfNulls<Any>(1)
    decodeChars(true, intArrayOf(), byteArrayOf(0, 0, 1, 1), out)
    // Interning makes equal decoded strings share one instance.
    return (out[0] as String).intern()
}

private fun decodeNameB(): String {
    val out = arrayOfNulls<Any>(1)
    decodeChars(true, intArrayOf(), byteArrayOf(), out)
    return (out[0] as String).intern()
}

// Decodes an obfuscated string from the cipher table and stores it in out[0].
private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
    // A single cursor serves every loop below. The mask loop never increments cursor.index itself,
    // so that loop only advances through the reflected call that receives the cursor.
    val cursor = DecodeCursor()
    // The params layout is [0] the start offset into the table, [1] the output length, [2] the
    // amount subtracted from each character, and [3] the rotation count.
    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = cipherChars
    // Each table character is transformed into a fresh array, so cipherChars itself is never
    // modified.
    if (source != null) {
        val size = source.size
        val mapped = CharArray(size)
        for (i in 0 until size) {
            val c = source[i]
            val charValue: Char
            try {
                // The Method is resolved with loadClass and getMethod only on a cache miss, then
                // stored so later characters and calls reuse it.
                var method: Any? = ReflectionCache.methods.get(-147554735)
                if (method == null) {
                    method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 41,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1707) as Class<*>).getMethod("", Integer.TYPE)
                    ReflectionCache.methods.put(-147554735, method)
                }
                charValue = (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the reflection wrapper so the underlying exception
                // surfaces; if there is no cause, the wrapper itself is thrown.
                throw e.cause ?: e
            }
            mapped[i] = charValue
        }
        source = mapped
    }
    var chars = CharArray(length)
    // This copies the slice [start, start+length) and throws if that range runs past the table.
    System.arraycopy(source, start, chars, 0, length)
    if (mask != null) {
        val masked = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        while (cursor.index < length) {
            if (mask[cursor.index].toInt() != 1) {
                val position = cursor.index
                val current = chars[cursor.index]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method: Any? = ReflectionCache.methods.get(1704763257)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (Color.alpha(0) + 10171).toChar(), 1272 - KeyEvent.normalizeMetaState(0)) as Class<*>
                        // The method name for this branch comes from decodeBytes, seeded from the
                        // payload size.
                        val size = payload.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, size.toInt(), (size - 4).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(1704763257, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                masked[position] = charValue
            } else {
                val position = cursor.index
                val current = chars[cursor.index]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method: Any? = ReflectionCache.methods.get(-95519441)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                865 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 5, 0, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(-95519441, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                masked[position] = charValue
            }
            // The chain feeds on the decoded output rather than the input, so each character
            // depends on every result before it.
            previous = masked[cursor.index]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = ReflectionCache.methods.get(-599858753)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(3 - View.resolveSizeAndState(0, 0, 0),
                            (17998 - TextUtils.getTrimmedLength("")).toChar(),
                            1415 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-599858753, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = masked
    }
    // This rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
    // gives split 3, "ab" moves to positions 3 to 4 and "cde" moves to 0 to 2, giving "cdeab".
    // Rotation must not exceed length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = chars[length - cursor.index - 1]
            cursor.index++
        }
        chars = reversed
    }
    // Subtracts params[2] from each character. For example, a shift of 3 turns 'd' into 'a'.
    if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
            chars[cursor.index] = chars[cursor.index] - params[2]
            cursor.index++
        }
    }
    out[0] = String(chars)
}

// Builds a reflection member name from the payload table and stores it in out[0].
private fun decodeBytes(offsetSeed: Byte, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
    // The first output byte is 117 - valueSeed. Each later byte is the previous byte plus the next
    // payload byte, read starting at index 4 - 4*offsetSeed. The output length is 1 -
    // 2*lengthSeed. For example, with offsetSeed 0 and length 3, the bytes are v, v+payload[4] and
    // v+payload[4]+payload[5].
    var value = 117 - valueSeed
    var offset = 3 - offsetSeed * 4
    val bytes = payload
    val length = 1 - lengthSeed * 2
    val decoded = ByteArray(length)
    if (bytes == null) {
        value += length
    }
    var i = 0
    while (true) {
        val next = i + 1
        decoded[i] = value.toByte()
        if (next == length) {
            // ISO-8859-1 maps each byte to exactly one character, so the string has length
            // characters.
            out[0] = String(decoded, Charsets.ISO_8859_1)
            return
        }
        offset++
        value += bytes[offset]
        i = next
    }
}
