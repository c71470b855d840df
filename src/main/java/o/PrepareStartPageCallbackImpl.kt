/*
 * Holds an immutable name and optional value pair with value-based equality and hashing, plus a
 * companion that rebuilds text at runtime for toString. The name and value getters, equals,
 * hashCode and toString also step the shared companion counters counter and counterShadow, each
 * kept in 0..127 by a modulo 128. toString asks decodeText for two text fragments and places the
 * name and value between them. decodeText copies a slice of decodeChars, passes its characters
 * through methods found by reflection and cached in ReflectionCache.methods, then rotates,
 * reverses and shifts that slice as keyCodes and the flag direct; decodeName builds the method
 * names for the lookups in its per-character loop.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Both constructor arguments are copied into private fields, so the public name and value
 * properties only read them and the pair cannot change after construction.
 */
public class PrepareStartPageCallbackImpl constructor(name: String, value: String? = null) {
    private val nameText: String = name
    /**
     * Null is allowed here and means no value; equals, hashCode and toString each handle the null
     * case.
     */
    private val valueText: String? = value

    /**
     * The no-argument form takes its name from StringUtils2.emptyString() and leaves the value
     * null.
     */
    public constructor() : this(StringUtils2.emptyString(), null)

    public val name: String
        get() {
            // Each read advances the companion counters; for example, with counter at 1, step is
            // 18 and counterShadow becomes 18.
            val step = counter + 17
            counterShadow = step % 128
            val result = nameText
            if (step % 2 != 0) {
                (null as PrepareStartPageCallbackImpl?)!!.superHashCode()
            }
            return result
        }

    public val value: String?
        get() {
            // Two steps are taken from the same counter reading, so counterShadow ends at (counter
            // + 51) % 128 and the first assignment is overwritten.
            val first = counter + 29
            counterShadow = first % 128
            val result = valueText
            val second = counter + 51
            counterShadow = second % 128
            if (second % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Any object that is not this class, including null, is unequal; subclasses pass this
            // check because it uses is.
            if (other !is PrepareStartPageCallbackImpl) {
                val step = counter + 39
                counterShadow = step % 128
                return false
            }
            // Names are compared first with structural String equality, so two instances with
            // different names are unequal whatever their values are.
            if (nameText != other.nameText) {
                val step = counterShadow + 43
                counter = step % 128
                return false
            }
            // Kotlin == on the nullable values treats two nulls as equal and a null against a
            // non-null value as unequal.
            return valueText == other.valueText
        }
        val step = counter + 89
        counterShadow = step % 128
        val result = !(step % 2 != 0)
        val next = counterShadow + 1
        counter = next % 128
        return result
    }

    /**
     * The result combines the same two fields that equals compares, so instances that equals
     * reports as equal get the same hash.
     */
    public override fun hashCode(): Int {
        val step = counterShadow + 113
        counter = step % 128
        val nameHash = nameText.hashCode()
        val text = valueText
        if (step % 2 == 0) {
            (null as PrepareStartPageCallbackImpl?)!!.superHashCode()
        }
        var valueHash = 0
        // A null value contributes 0, and only this branch advances counterShadow.
        if (text == null) {
            val next = counter + 61
            counterShadow = next % 128
        } else {
            valueHash = text.hashCode()
        }
        // The hash follows the common 31 multiplier pattern; for example, a name whose hash is 97
        // with a null value gives 97 * 31 + 0 = 3007, and the Int arithmetic wraps on overflow.
        return nameHash * 31 + valueHash
    }

    /**
     * The result is built from a decoded prefix, the name, a decoded separator, the value and a
     * closing parenthesis, in that order.
     */
    public override fun toString(): String {
        val sb = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decodeText(true, intArrayOf(), byteArrayOf(), prefix)
        // decodeText writes its text into the single-slot array, so the slot is read and cast to
        // String only after the call returns.
        val withName = sb.append((prefix[0] as String).intern()).append(nameText)
        val separator = arrayOfNulls<Any>(1)
        decodeText(false, intArrayOf(), byteArrayOf(), separator)
        // A null value is appended by StringBuilder as the text null rather than being skipped.
        val string = withName.append((separator[0] as String).intern()).append(valueText).append(')').toString()
        val step = counter + 107
        counterShadow = step % 128
        if (step % 2 != 0) {
            (null as PrepareStartPageCallbackImpl?)!!.superHashCode()
        }
        return string
    }

    private fun superHashCode(): Int = super.hashCode()

    public companion object {
        @JvmField
        public val EMPTY_BYTES: ByteArray = byteArrayOf()
        public const val DECODE_KEY: Int = 6
        // cursorA and cursorB are rolling values that decodeText keeps in 0..127; decodeText
        // assigns only cursorA from cursorB.
        private var cursorA = 0
        private var cursorB = 1
        private var counterShadow = 0
        private var counter = 1
        // While this array is non-null, decodeText maps every one of its characters before
        // slicing; with the initial empty array that mapping loop runs zero times.
        private var decodeChars: CharArray? = charArrayOf()

        // Builds a string from EMPTY_BYTES by running differences and stores it in output[0].
        private fun decodeName(length: Short, index: Short, count: Byte, output: Array<Any?>) {
            // position starts two bytes back for each index step, and current starts from count +
            // 112; both feed the byte-by-byte walk below.
            var position = 3 - index * 2
            var current = count + 112
            val data = EMPTY_BYTES
            // The output holds length * 2 + 1 bytes; with length 0 the loop writes one byte and
            // returns before data is read.
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            // This branch only matters if data were null; because EMPTY_BYTES is a non-null val,
            // current keeps its count-based start.
            if (data == null) {
                current = position + -current
            }
            while (true) {
                bytes[i] = current.toByte()
                position++
                val next = i + 1
                if (i == last) {
                    output[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the previous one minus the data byte at the advanced
                // position, so the output is a running difference over data.
                current += -data[position]
                i = next
            }
        }

        // Decodes a slice of decodeChars described by keyCodes and stores the text in output[0].
        private fun decodeText(needReverse: Boolean, keyCodes: IntArray, signKeyCodes: ByteArray?, output: Array<Any?>) {
            // decodeState carries the loop index; the sign loop and the reverse and shift loops
            // all use its counter field instead of a local variable.
            val decodeState = DecodeState2()
            // keyCodes must hold at least four entries, read as offset, length, shift and
            // rotation; a shorter array throws ArrayIndexOutOfBoundsException here.
            val offset = keyCodes[0]
            val length = keyCodes[1]
            val shift = keyCodes[2]
            val rotation = keyCodes[3]
            // The mapping result is used only for this call; decodeChars itself is not replaced.
            var chars = decodeChars
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                val step = cursorB + 87
                cursorA = step % 128
                for (i in 0 until size) {
                    val ch = chars[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(ch.code)
                        // Each resolved Method is cached in ReflectionCache.methods under a fixed
                        // int key, so loadClass and getMethod run only when the key misses.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 42,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1708
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method, so the underlying
                        // cause is rethrown when one exists and the caught throwable otherwise.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = mapped
            }
            var result = CharArray(length)
            // The slice must fit inside chars: offset plus length beyond its size makes arraycopy
            // throw IndexOutOfBoundsException.
            System.arraycopy(chars, offset, result, 0, length)
            // signKeyCodes must have at least length entries; each entry chooses which reflected
            // two-int method transforms that position.
            if (signKeyCodes != null) {
                val decoded = CharArray(length)
                decodeState.counter = 0
                var previous = '\u0000'
                while (decodeState.counter < length) {
                    val index = decodeState.counter
                    // Entries other than 1 use the method cached under 1704763257; an entry of 1
                    // uses the one cached under -95519441.
                    if (signKeyCodes[index].toInt() != 1) {
                        val position = decodeState.counter
                        val current = result[decodeState.counter]
                        decoded[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            // The method receives the current character first and the previously
                            // produced character second, so each output depends on the one before
                            // it.
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cls = ReflectionCache.loadClass(
                                    3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (10171 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                    View.MeasureSpec.getMode(0) + 1272
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), (b1 + 1).toByte(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // Both branches resolve and cache under the same key -95519441, so
                        // whichever runs first decides the Method that later calls reuse.
                        val step = cursorB + 85
                        cursorA = step % 128
                        if (step % 2 != 0) {
                            val position = decodeState.counter
                            val current = result[decodeState.counter]
                            decoded[position] = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(-95519441)
                                if (method == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val cls = ReflectionCache.loadClass(
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2,
                                        View.resolveSizeAndState(0, 0, 0).toChar(),
                                        864 - TextUtils.lastIndexOf("", '0', 0)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b1.toShort(), b1, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            (null as Array<Any?>?)!!.size
                        } else {
                            val position = decodeState.counter
                            val current = result[decodeState.counter]
                            decoded[position] = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(-95519441)
                                if (method == null) {
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val cls = ReflectionCache.loadClass(
                                        3 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                        865 - Color.green(0)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b1.toShort(), b1, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                    }
                    // previous takes the transformed character, not the input one, which chains
                    // each position to the output before it.
                    previous = decoded[decodeState.counter]
                    // The loop body has no increment of its own; decodeState.counter advances only
                    // through this reflected call that receives decodeState twice.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectionCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                                (17998 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1415
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1 + 5).toByte(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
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
                result = decoded
            }
            // A positive rotation moves the slice left by that many places; for example length 5
            // and rotation 2 turn abcde into cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // rotation must not exceed length, since a negative split makes the arraycopy
                // calls throw.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so the two steps apply in that fixed order.
            if (needReverse) {
                val reversed = CharArray(length)
                decodeState.counter = 0
                while (decodeState.counter < length) {
                    reversed[decodeState.counter] = result[length - decodeState.counter - 1]
                    decodeState.counter++
                    val step = cursorB + 11
                    cursorA = step % 128
                }
                result = reversed
            }
            // Shifting is the final transform and is skipped when shift is zero or negative.
            if (shift > 0) {
                val step = cursorB + 57
                cursorA = step % 128
                decodeState.counter = 0
                while (decodeState.counter < length) {
                    // Each character is lowered by keyCodes[2], the same value as shift; for
                    // example d with a shift of 3 becomes a.
                    result[decodeState.counter] = result[decodeState.counter] - keyCodes[2]
                    decodeState.counter++
                }
            }
            // The finished characters become a new String in the single output slot, which the
            // caller reads after the call returns.
            output[0] = String(result)
        }
    }
}
