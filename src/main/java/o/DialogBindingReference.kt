/*
 * Provides a one-argument function object that turns a View into a DialogBinding by delegating to
 * DialogBinding.bind, shared through INSTANCE. When constructed, it builds the name and signature
 * strings handed to FunctionReferenceImpl with decode, a pairwise grid substitution over a
 * character table. In decode, the table's characters and the grid width are mapped through methods
 * that are looked up by reflection and cached in ReflectionCache.cache under integer keys.
 * decodeName builds those method names from nameBytes as a running sum. The companion's
 * initializers must keep their order: initKeys sets gridKey and alphabet before INSTANCE is
 * created, because creating it runs decode.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
/**
 * A function reference of arity 1 whose owner is DialogBinding; the private constructor receives
 * the name and signature that identify the referenced function.
 */
internal class DialogBindingReference private constructor(
    name: String,
    signature: String
) : FunctionReferenceImpl(1, DialogBinding::class.java, name, signature, 0), Function1<Any?, Any?> {

    /**
     * Computes the name first and then the signature, each through decode, so it relies on the
     * companion's key fields already being set.
     */
    internal constructor() : this(buildName(), buildSignature())

    /**
     * The cast to View throws for a null or non-View argument before bind runs, so callers must
     * pass a View.
     */
    override fun invoke(p1: Any?): Any? {
        val step = stateCounter + 117
        writeIndex = step % 128
        val flag = if (step % 2 == 0) 0 else 1
        val binding = bind(p1 as View)
        if (flag == 0) {
            (null as DialogBindingReference?)!!.superHashCode()
        }

        val endStep = stateCounter + 123
        writeIndex = endStep % 128
        return binding
    }

    /**
     * Returns whatever DialogBinding.bind produces for the view, with no caching, so each call
     * binds anew.
     */
    fun bind(view: View): DialogBinding {
        val step = writeIndex + 17
        stateCounter = step % 128
        // The Kotlin type already forbids null, but this check makes Java callers that pass null
        // fail here instead of inside DialogBinding.bind.
        Intrinsics.checkNotNullParameter(view, "")
        val binding = DialogBinding.bind(view)
        val endStep = writeIndex + 123
        stateCounter = endStep % 128
        return binding
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Source characters of the grid; decode maps each one through a reflected helper into a
         * converted copy and leaves this array unchanged.
         */
        private var alphabet: CharArray? = null
        /**
         * Passed through the same reflected helper as the alphabet to give the grid width used for
         * every row and column calculation.
         */
        private var gridKey: Char = '\u0000'
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        @JvmField
        val nameKey: Int = 231
        /**
         * Like the counters below, these are only kept in the range 0 to 127 by the % 128 steps
         * that update them.
         */
        private var decodeStep: Int = 0
        private var decodeRound: Int = 1
        private var stateCounter: Int = 0
        private var writeIndex: Int = 1

        /**
         * Companion initializers run in textual order, so this must stay above INSTANCE:
         * constructing INSTANCE calls decode, which reads gridKey and alphabet.
         */
        init {
            initKeys()
        }

        /**
         * Creating this shared instance runs buildName and buildSignature once, when the companion
         * is initialized.
         */
        @JvmField
        val INSTANCE = DialogBindingReference()

        init {
            val step = stateCounter + 93
            writeIndex = step % 128
        }

        @JvmStatic
        internal fun initKeys() {
            gridKey = '\uB73A'
            alphabet = charArrayOf()
        }

        /**
         * The offset is 124 plus the sign of complexToFloat(0); a zero complex value gives 0.0, so
         * the offset is 124.
         */
        private fun buildName(): String {
            val complexToFloat = TypedValue.complexToFloat(0)
            val offset = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 124).toByte()
            val input = charArrayOf()
            val length = 4 - TextUtils.indexOf("", "", 0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(offset, input, length, out)
            // Interning returns the canonical String, so equal decoded names share one instance.
            return (out[0] as String).intern()
        }

        private fun buildSignature(): String {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The offset is 52 minus the sign of the global action key timeout, giving 51 for a
            // positive timeout; Color.alpha(0) is 0, so the length is 99.
            val offset = (52 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toByte()
            val input = charArrayOf()
            val length = 99 - Color.alpha(0)
            val out = arrayOfNulls<Any>(1)
            decode(offset, input, length, out)
            return (out[0] as String).intern()
        }

        // Pairwise grid cipher: the alphabet and grid width are resolved through reflectively loaded helpers.
        private fun decode(offset: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // The cipher state holds the pair position and the two characters, and it is passed by
            // reference to the reflected helpers. Its row and column fields are read after the
            // column lookup.
            val state = CipherState()
            var table = alphabet
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val current = table[index]
                    val convertedChar: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        // Key -270175727 is shared with the width lookup below, so whichever path
                        // runs first resolves and stores the method and the other reuses it.
                        var method: Any? = ReflectionCache.cache.get(-270175727)
                        if (method == null) {
                            val pidShift = (android.os.Process.myPid() shr 22) + 3
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                pidShift,
                                (44460 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                1269 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            // With nameKey 231, first is 1 and second is -1, so count is second +
                            // 1 = 0 and decodeName returns a single byte without reading
                            // nameBytes.
                            val first = (nameKey and 1).toByte()
                            val second = (-first).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), (second + 1).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, method)
                        }
                        convertedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = convertedChar
                    index++
                }
                val step = decodeStep + 107
                decodeRound = step % 128
                table = converted
            }

            // The width is resolved through the same cached method as the alphabet characters, so
            // both use one mapping.
            val key = gridKey
            val width: Char
            try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = ReflectionCache.cache.get(-270175727)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (Color.alpha(0) + 44459).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 1269
                    ) as Class<*>
                    val first = (nameKey and 1).toByte()
                    val second = (-first).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte().toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-270175727, method)
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // Each index below length is read from input, so input must hold at least length
            // characters or this throws.
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character has no partner and is only shifted down by
            // offset. For length 99, pairEnd is 98 and result[98] is input[98] minus offset.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - offset).toChar()
                val step = decodeRound + 85
                decodeStep = step % 128
            } else {
                pairEnd = length
            }

            if (pairEnd > 1) {
                val step = decodeRound + 67
                decodeStep = step % 128
                state.position = 0
                while (state.position < pairEnd) {
                    val loopStep = decodeRound + 51
                    decodeStep = loopStep % 128
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // Two equal characters give no grid movement, so both are only shifted by
                    // offset.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - offset).toChar()
                        result[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            // There are thirteen arguments, with the state and the width
                            // interleaved in the same order as the parameter list looked up below.
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method: Any? = ReflectionCache.cache.get(540449222)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 42,
                                    (50484 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    MotionEvent.axisFromString("") + 321
                                ) as Class<*>
                                // first 0 gives second -1 and count 0, so the method name is again
                                // a single byte.
                                val first = 0.toByte()
                                val second = (first - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), (second + 1).toByte().toShort(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(540449222, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }

                        // Three cases follow: the same column uses a helper for the first index,
                        // the same row shifts both columns, and any other pair swaps columns.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method: Any? = ReflectionCache.cache.get(-761177570)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        2 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        (12494 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                        TextUtils.getOffsetAfter("", 0) + 1577
                                    ) as Class<*>
                                    // 231 and 0xb is 3, and second is 3 - 4 = -1, so count is 0
                                    // here too.
                                    val first = (nameKey and 0xb).toByte()
                                    val second = (first - 4).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(first, second.toShort(), (second + 1).toByte().toShort(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-761177570, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // A cell's index in the flat table is its row times the width plus its
                            // column.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns move one place left and wrap at zero; with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Rows stay and columns swap. With width 5, a pair at (1,2) and (3,0)
                            // reads indexes 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position = state.position + 2
                }
            }

            // This last pass XORs every character with a fixed mask, including the unpaired final
            // one, after the pair and odd-length steps.
            var index = 0
            while (index < length) {
                val step = decodeRound + 49
                decodeStep = step % 128
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }

            // decode returns Unit, so the string goes back through out[0] and callers cast it.
            out[0] = String(result)
        }

        /**
         * Builds a byte array of size count * 3 + 1 as a running sum: the first byte is 110 -
         * base, and each later byte adds nameBytes[index] to the previous value.
         */
        private fun decodeName(base: Byte, start: Short, count: Short, out: Array<Any?>) {
            var index = start + 4
            var value = 110 - base
            val bytes: ByteArray? = nameBytes
            val size = count * 3 + 1
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (bytes == null) {
                value += index
                position = -1
            }

            // index is incremented before each write, so the first write happens at start + 5 and
            // the matching delta is read only if another byte is still needed.
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char from 0 to 255 without any charset decoding.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = bytes!![index] + value
            }
        }
    }
}
