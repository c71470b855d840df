/*
 * Holds a response whose data field read, a nullable ParsePackageSuccessPoint, is public so Gson
 * can fill it from the JSON key data. toString concatenates three strings from transform around
 * two copies of read. transform builds each char by adding offset to an encoded char and mapping
 * the sum through a cached reflected method keyed by counter. It then optionally rotates the chars
 * left by rotation and reverses them. DecodeState3 holds the shared index write, and progress
 * through each loop is left to the reflected call that receives that state. The static fields
 * flagA, flagB and tempA are updated along the way, and a parity check on tempB decides whether
 * toString returns.
 */
package o

import app.ApiResponse

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class ResourcePerceptionRequestPoint : ApiResponse() {

    @JvmField
    @SerializedName("data")
    var read: ParsePackageSuccessPoint? = null

    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        transform(
            charArrayOf(),
            TextUtils.indexOf("", "", 0) + 32,
            false,
            148 - TextUtils.indexOf("", ""),
            27 - KeyEvent.normalizeMetaState(0),
            prefix
        )
        // The output is the first decoded string, read, the second decoded string, read again,
        // then the third. A null read appends the text null.
        val withData = builder.append((prefix[0] as String).intern()).append(read)
        val separator = arrayOfNulls<Any>(1)
        transform(
            charArrayOf(),
            10 - TextUtils.getCapsMode("", 0, 0),
            true,
            128 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            9 - (ViewConfiguration.getScrollBarSize() shr 8),
            separator
        )
        val withRead = withData.append((separator[0] as String).intern()).append(read)
        val suffix = arrayOfNulls<Any>(1)
        // Only this call passes a non-empty array, of two chars.
        transform(
            charArrayOf('\uffff', '\u0001'),
            ((Process.getThreadPriority(0) + 20) shr 6) + 2,
            true,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 92,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1,
            suffix
        )
        val text = withRead.append((suffix[0] as String).intern()).toString()
        // tempB is never assigned in this class, so check is always 19, which is odd. The text is
        // returned rather than NullPointerException thrown.
        val check = tempB + 19
        tempA = check % 128
        if (check % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val encodedData = byteArrayOf()
        const val seedValue = 4
        private var flagA = 0
        private var flagB = 1
        private var tempB = 0
        private var tempA = 1
        /**
         * counter is passed unchanged as the second int to the reflected char mapping for every
         * char.
         */
        private var counter = 1972952860

        // decodes an obfuscated string literal into out[0]
        private fun transform(
            encoded: CharArray,
            length: Int,
            reverse: Boolean,
            offset: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            // state.write is the shared index for all three phases. state.charValue holds the
            // current encoded char and state.key the rotation amount.
            val state = DecodeState3()
            var chars = CharArray(length)
            state.write = 0
            // encoded must hold at least length chars, because encoded[write] is read for each
            // write below length.
            while (state.write < length) {
                state.charValue = encoded[state.write]
                // Each char starts as offset plus the encoded char code, truncated to 16 bits by
                // toChar(). For example, offset 148 and code 1 give 149.
                chars[state.write] = (offset + state.charValue.code).toChar()
                val position = state.write
                val current = chars[position]
                val key = counter
                // The cached method takes the char code and counter and returns the replacement
                // Char, which overwrites the offset value at the same position.
                val mapped = try {
                    val args = arrayOf<Any?>(current.code, key)
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            KeyEvent.keyCodeFromString("") + 15,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            1838 - Color.alpha(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = mapped
                // Nothing else in this loop assigns state.write, so advancing to the next char
                // depends on this call, which receives the state.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.read(
                            3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            1296 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        // seedValue 4 gives start -1 and size 0, so decodeName returns a one-byte
                        // name.
                        val start = (seedValue - 5).toByte()
                        val size = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start, size, size, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
                flagA = (flagB + 87) % 128
            }
            // A positive rotation shifts left, moving the first rotation chars to the end. For
            // length 5 and rotation 2, abcde becomes cdeab. rotation must not exceed length, or
            // arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                flagA = (flagB + 57) % 128
                state.key = rotation
                val copy = CharArray(length)
                // The copy is needed because both arraycopy calls overwrite chars while they must
                // read the original order.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.key, state.key)
                System.arraycopy(copy, state.key, chars, 0, length - state.key)
            }
            if (reverse) {
                val check = flagA + 43
                flagB = check % 128
                val reversed = CharArray(length)
                // The parity of flagA + 43 picks whether the reversal starts at index 0 or 1.
                if (check % 2 == 0) {
                    state.write = 1
                } else {
                    state.write = 0
                }
                while (state.write < length) {
                    val step = flagA + 23
                    flagB = step % 128
                    // flagA is not assigned inside this loop, so the parity of flagA + 23 is the
                    // same on every step and every step takes the same branch.
                    if (step % 2 == 0) {
                        reversed[state.write] = chars[(length shl state.write) ushr 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-682232408)
                            if (method == null) {
                                val type = ReflectionCache.read(
                                    3 - Color.red(0),
                                    TextUtils.indexOf("", "").toChar(),
                                    1248 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val start = (seedValue - 5).toByte()
                                val size = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(start, size, size, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
                    } else {
                        // This branch mirrors the array: for length 3, abc becomes cba.
                        reversed[state.write] = chars[length - state.write - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-682232408)
                            if (method == null) {
                                val type = ReflectionCache.read(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    KeyEvent.keyCodeFromString("") + 1248
                                ) as Class<*>
                                val start = (seedValue - 5).toByte()
                                val size = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(start, size, size, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
                }
                // chars is replaced only after reversed is fully written, because filling the same
                // array in place would overwrite chars before they are read.
                chars = reversed
            }
            out[0] = String(chars)
        }

        // rebuilds a reflected method name from encodedData into out[0]
        private fun decodeName(start: Byte, size: Byte, base: Byte, out: Array<Any?>) {
            // length is 1 - size * 2, so size 0 yields one byte, and the loop returns before
            // encodedData is read.
            val length = 1 - size * 2
            val bytes = encodedData
            var index = start + 4
            var value = 98 - base * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = index + -value
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 keeps one char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = bytes[index]
                position++
                value += -next
            }
        }
    }
}
