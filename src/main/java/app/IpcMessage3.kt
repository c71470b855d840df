/*
 * A singleton three-argument function that, given a setState, a Composer and an int, gathers a
 * Shape, a packed value and two helper results and passes them with the Composer to
 * onFragmentPreCreated.read. When tracing is active it first builds a label with decodeString and
 * hands it to reset.read. decodeString reflectively converts the key chars and key char, then maps
 * the message in character pairs through a row-major grid built from the key chars and XORs every
 * result char with 0x359a. The reflective methods are looked up once and stored in
 * ReflectionCache.methodCache under fixed integer keys, with their names built by decodeName from
 * encodedBytes. Counters stateA to stateD are shared mutable state that every call updates, and
 * their parity steers which branch runs.
 */
package app

import androidx.compose.ui.graphics.Shape

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.unit.Dp

import androidx.compose.runtime.Composer
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function3
import o.getTargetFragment
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import o.onFragmentPreCreated
import o.onFragmentResumed
import o.removeOnItemTouchListener
import o.reset
import o.setState
import o.CipherState
import o.ReflectionCache

/**
 * Extends Lambda with arity 3 and implements Function3, so callers can invoke it as a plain
 * three-argument function value.
 */
internal object IpcMessage3 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Characters of the lookup grid, set by initKeys; decodeString converts each one before use,
     * and when this is null that conversion is skipped.
     */
    private var keyChars: CharArray? = null

    /**
     * After reflective conversion in decodeString, its char code is the grid's row width and the
     * modulus for column wrapping.
     */
    private var keyChar: Char = '\u0000'

    /**
     * Source for decodeName, which adds the next byte to a running value for each char after the
     * first.
     */
    @JvmField
    val encodedBytes: ByteArray = byteArrayOf()
    @JvmField
    val stringCount: Int = 25

    // Rolling counters that steer the branch selection below.
    private var stateA: Int = 0
    /**
     * Every update takes another counter plus a constant, mod 128, so each stays in 0..127;
     * branches test the parity of that sum, not the stored value.
     */
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1

    /**
     * initKeys must run before any decodeString call, because decodeString reads keyChars and
     * keyChar; doing it here covers the first invoke.
     */
    init {
        initKeys()
        val step = stateC + 23
        stateD = step % 128
    }

    /**
     * Casts p1 to setState, p2 to Composer and p3 to Number; an argument of any other type raises
     * ClassCastException before run starts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = stateD + 41
        stateC = step % 128
        run(p1 as setState, p2 as Composer, (p3 as Number).toInt())
        // run returns nothing, so the function result is Unit.
        val returned = Unit
        val step2 = stateD + 5
        stateC = step2 % 128
        if (step2 % 2 == 0) {
            return returned
        }
        (null as IpcMessage3?)!!.hashCode()
        return returned
    }

    /**
     * The Composer is passed through to every helper call; run draws all other values from static
     * calls and constants.
     */
    fun run(state: setState, listener: Composer, flags: Int) {
        val step = stateD + 17
        stateC = step % 128
        val traced: Boolean
        if (step % 2 != 0) {
            traced = isTraceInProgress()
            // always throws ArithmeticException
            21 / 0
        } else {
            traced = isTraceInProgress()
        }

        // Only when tracing is in progress is a label built and passed to reset.read; otherwise no
        // decoding takes place.
        if (traced) {
            val step2 = stateC + 79
            stateD = step2 % 128
            val output = arrayOfNulls<Any>(1)
            if (step2 % 2 == 0) {
                // Color.argb(1, 1, 0, 1) is 0x01010001, so the key byte is 1;
                // AudioTrack.getMinVolume() returns 0.0f, so the sign test gives 0 and the length
                // is 2442 ushr 0 = 2442.
                val key = Color.argb(1, 1, 0, 1).toByte()
                val minVolume = AudioTrack.getMinVolume()
                decodeString(
                    key, charArrayOf(),
                    2442 ushr (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    output
                )
            } else {
                // Color.argb(0, 0, 0, 0) is 0, so the key byte is 0; with getMinVolume() at 0.0f
                // the length works out to 0 + 128 = 128.
                val key = Color.argb(0, 0, 0, 0).toByte()
                val minVolume = AudioTrack.getMinVolume()
                decodeString(
                    key, charArrayOf(),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 128,
                    output
                )
            }
            // decodeString leaves its result in output[0]; intern returns the canonical String
            // instance for that text.
            reset.read((output[0] as String).intern())
        }

        val scrollingTouchSlop = getTargetFragment.write() as Shape
        val packedValue = removeOnItemTouchListener.CustomActionResultReceiver.MediaDescriptionCompat()
        val started = onFragmentResumed.IconCompatParcelizer(
            packedValue,
            listener,
            6
        )
        // Dp(8.0f).value is simply 8.0f.
        val size = Dp(8.0f).value
        val saved = onFragmentResumed.write(
            size,
            listener,
            6
        )
        onFragmentPreCreated.read(
            null, scrollingTouchSlop, started, saved, null,
            IpcMessage.write(), listener, 196608, 17
        )
        // Checks tracing again instead of reusing traced, so the end marker follows the tracing
        // state at this point.
        if (isTraceInProgress()) traceEventEnd()
        val step3 = stateD + 85
        stateC = step3 % 128
        if (step3 % 2 == 0) {
            return
        }
        (null as IpcMessage3?)!!.hashCode()
    }

    // Decodes character pairs against a key grid whose row width is the decoded key char.
    private fun decodeString(key: Byte, message: CharArray, length: Int, output: Array<Any?>) {
        // Holds the current pair index, the two chars and the row and column fields used by the
        // grid lookups below.
        val state = CipherState()
        // Works on a local reference, so the converted chars go into a new array and keyChars
        // itself is never changed.
        var keyCharsCopy: CharArray? = keyChars
        if (keyCharsCopy != null) {
            val size = keyCharsCopy.size
            val tempKeyChars = CharArray(size)
            var j = 0
            while (j < size) {
                val step = stateA + 51
                stateB = step % 128
                if (step % 2 == 0) {
                    val c = keyCharsCopy[j]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The same cache key is used by all three lookups of this int-to-Char
                        // method, so whichever runs first fills the cache for the rest.
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            // Drawable.resolveOpacity(0, 0) is 0, View.getDefaultSize(0, 0) is 0
                            // and ImageFormat.getBitsPerPixel(0) is -1, so the arguments are 3,
                            // char 44459 and 1269.
                            val type = ReflectionCache.loadClass(
                                3 - Drawable.resolveOpacity(0, 0),
                                (View.getDefaultSize(0, 0) + 44459).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1270
                            ) as Class<*>
                            val b1: Byte = -1
                            val b2 = (-b1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With b1 = -1 and b2 = 1 the call is decodeName(-1, 1, 0); lengthBase
                            // 0 gives a name length of 1 - 0 * 2 = 1.
                            decodeName(b1.toShort(), b2.toInt(), (b2 - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    tempKeyChars[j] = charValue
                    j = j shr 1
                    continue
                }
                val c = keyCharsCopy[j]
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // getMaxVolume() is 1.0f, ExpandableListView.getPackedPositionChild(0L) is
                        // -1 and TextUtils.getOffsetAfter("", 0) is 0, so this branch passes the
                        // same 3, 44459 and 1269 as the other.
                        val type = ReflectionCache.loadClass(
                            4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (44458 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            1269 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val b1: Byte = -1
                        val b2 = (-b1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2.toInt(), (b2 - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                tempKeyChars[j] = charValue
                j++
            }
            keyCharsCopy = tempKeyChars
        }

        val keyCharCopy: Char = keyChar
        val decodedKeyChar: Char = try {
            val args = arrayOf<Any?>(keyCharCopy.code)
            var method = ReflectionCache.methodCache.get(-270175727)
            if (method == null) {
                // TextUtils.getTrimmedLength(""), View.MeasureSpec.getMode(0) and
                // KeyEvent.getDeadChar(0, 0) are all 0, again giving 3, 44459 and 1269.
                val type = ReflectionCache.loadClass(
                    3 - TextUtils.getTrimmedLength(""),
                    (44459 - View.MeasureSpec.getMode(0)).toChar(),
                    1269 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>
                val b1: Byte = -1
                val b2 = (-b1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(b1.toShort(), b2.toInt(), (b2 - 1).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-270175727, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Holds exactly length chars; message is indexed up to length - 1, so it must be at least
        // that long.
        val result = CharArray(length)
        val pairLength: Int
        // An odd trailing char is only shifted by the key byte.
        if (length % 2 != 0) {
            pairLength = length - 1
            result[pairLength] = (message[pairLength].code - key).toChar()
        } else {
            pairLength = length
        }
        // Pairs are processed only when at least two chars remain after setting aside an odd
        // trailing one; for length 1 only the key shift and the XOR apply.
        if (pairLength > 1) {
            state.index = 0
            while (state.index < pairLength) {
                val step = stateA + 69
                stateB = step % 128
                state.firstChar = message[state.index]
                state.secondChar = message[state.index + 1]
                // A pair of two equal chars skips the grid and is only shifted by the key byte.
                if (state.firstChar == state.secondChar) {
                    result[state.index] = (state.firstChar.code - key).toChar()
                    result[state.index + 1] = (state.secondChar.code - key).toChar()
                } else {
                    // state itself is passed to the reflective call, and the row and column fields
                    // read after it are not assigned earlier in this method.
                    val checkValue: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, decodedKeyChar.code, state, state, decodedKeyChar.code,
                            state, state, decodedKeyChar.code, state, state, decodedKeyChar.code, state
                        )
                        var method = ReflectionCache.methodCache.get(540449222)
                        if (method == null) {
                            // TextUtils.lastIndexOf on an empty string returns -1, so first is 43;
                            // TypedValue.complexToFloat(0) is 0.0f, so the third argument is 320.
                            val first = TextUtils.lastIndexOf("", '0', 0, 0) + 44
                            val second = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 50484).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(
                                first, second,
                                320 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            ) as Class<*>
                            val b1: Byte = -1
                            val b2 = (b1 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toShort(), b2.toInt(), b2.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(540449222, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // When the call's result equals state.secondColumn, the first index comes from
                    // a second reflective call, while the second index is computed directly.
                    if (checkValue == state.secondColumn) {
                        val step2 = stateA + 53
                        stateB = step2 % 128
                        val firstIndex: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, decodedKeyChar.code, decodedKeyChar.code, state, state,
                                decodedKeyChar.code, decodedKeyChar.code, state, decodedKeyChar.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-761177570)
                            if (method == null) {
                                // MotionEvent.axisFromString("") returns -1,
                                // TextUtils.getCapsMode("", 0, 0) is 0 and PointF.length(0, 0) is
                                // 0.0f, giving 3, char 12495 and 1577.
                                val first = 2 - MotionEvent.axisFromString("")
                                val second = (TextUtils.getCapsMode("", 0, 0) + 12495).toChar()
                                val length2 = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    first, second,
                                    1577 - (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1)
                                ) as Class<*>
                                val b1: Byte = -1
                                val b2 = (b1 + 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1.toShort(), b2.toInt(), (b2 - 3).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-761177570, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Row-major grid index: with width 5, row 2 and column 3 it is 2 * 5 + 3 =
                        // 13.
                        val secondIndex = state.secondRow * decodedKeyChar.code + state.secondColumn
                        result[state.index] = keyCharsCopy!![firstIndex]
                        result[state.index + 1] = keyCharsCopy[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        val step2 = stateA + 45
                        stateB = step2 % 128
                        // Same row: both columns move one step back, wrapping around.
                        state.firstColumn = (state.firstColumn + decodedKeyChar.code - 1) % decodedKeyChar.code
                        state.secondColumn = (state.secondColumn + decodedKeyChar.code - 1) % decodedKeyChar.code
                        val firstIndex = state.firstRow * decodedKeyChar.code + state.firstColumn
                        val secondIndex = state.secondRow * decodedKeyChar.code + state.secondColumn
                        result[state.index] = keyCharsCopy!![firstIndex]
                        result[state.index + 1] = keyCharsCopy[secondIndex]
                    } else {
                        // Different row and column: the columns are swapped.
                        val firstIndex = state.firstRow * decodedKeyChar.code + state.secondColumn
                        val secondIndex = state.secondRow * decodedKeyChar.code + state.firstColumn
                        result[state.index] = keyCharsCopy!![firstIndex]
                        result[state.index + 1] = keyCharsCopy[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // The XOR covers every char, including those only shifted by the key, and applying it
        // twice returns the original value.
        for (bi in 0 until length) {
            result[bi] = (result[bi].code xor 0x359a).toChar()
        }
        // The String is returned through output[0]; run reads it from there.
        output[0] = String(result)
    }

    // Builds a method name from encodedBytes; each byte maps to one char.
    private fun decodeName(offset: Short, seed: Int, lengthBase: Short, output: Array<Any?>) {
        val length = 1 - lengthBase * 2
        var value = 110 - seed
        var index = offset + 4
        val bytes = encodedBytes
        val decoded = ByteArray(length)
        val last = length - 1
        var position: Int
        if (bytes == null) {
            value = index + last
            position = 0
        } else {
            position = 0
        }
        while (true) {
            // With lengthBase 0 the loop writes only the starting value and returns before it
            // reads encodedBytes.
            decoded[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
                // the length computed above.
                output[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            index++
            position++
            value += bytes[index]
        }
    }

    /**
     * Assigns fixed key values; init calls this, and calling it again resets keyChar and keyChars
     * to the same values.
     */
    internal fun initKeys() {
        keyChar = '\uB73A'
        keyChars = charArrayOf()
    }
}
