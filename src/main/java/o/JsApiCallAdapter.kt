/*
 * Supplies the content lambda for one lazy-list item: it renders a padded block of text, or skips
 * the group when Compose reports nothing has changed. invoke casts its three untyped arguments to
 * LazyItemScope, Composer and an int of changed flags, then hands them to bindHost, which does the
 * drawing. Only while a trace is in progress does bindHost call decodeChars to build the section
 * name. decodeChars builds each character with four static methods that it finds by reflection. It
 * caches them in ReflectionCache.methods and gets their names from decodeString. The companion
 * integers are shared by every instance and rewritten modulo 128 on each call.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.Dp
/**
 * Holds the text to draw and an int whose bits 1 to 3 (offset and 14) are passed to
 * TextElement.render as its changed flags; for example an offset of 15 passes 14.
 */
internal class JsApiCallAdapter(private val text: String, private val offset: Int) :
        Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    companion object {

        /**
         * Byte table that decodeString reads from index cursor onward after the first byte.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val KEY_SEED: Int = 164
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var searchSlot: Int = 0
        private var descSlot: Int = 1
        /**
         * writeSeed, readKey and longKey are each XORed with KEY_MASK and mixed into every output
         * char of decodeChars.
         */
        private var writeSeed: Int = -477508964
        private var readKey: Char = '\uca9c'
        private var longKey: Long = 1035104824278870637L

        // Mask applied to each key before it is mixed into a decoded char
        private val KEY_MASK: Long = 0xfcd88c9fe389ca9cUL.toLong()
    }

    /**
     * The casts throw ClassCastException if Compose passes anything other than a scope, a composer
     * and a number; the result is always Unit.
     */
    override operator fun invoke(host: Any?, listener: Any?, flags: Any?): Any {
        var step = descSlot + 69
        searchSlot = step % 128
        val parity = step % 2
        bindHost(host as LazyItemScope, listener as Composer, (flags as Number).toInt())
        val result: Any = Unit
        step = descSlot + 7
        searchSlot = step % 128
        if (step % 2 != 0) {
            try {
                // always throws ArithmeticException
                val trap = 0 / 0
                return result
            } catch (e: Throwable) {
                throw e
            }
        }
        return result
    }

    /**
     * Follows the Compose changed-flags contract, where i carries the caller's change bits.
     */
    private fun bindHost(host: LazyItemScope, listener: Composer, i: Int) {
        var step = searchSlot + 85
        descSlot = step % 128
        var parity = step % 2
        // Fails fast with a NullPointerException if host is null.
        Intrinsics.checkNotNullParameter(host, "")
        // Skips only when the bits under mask 81 equal exactly 16 and the composer allows
        // skipping; i = 16 gives 16 and may skip, while i = 17 gives 17 and recomposes.
        if ((i and 81) == 16 && listener.skipping) {
            step = descSlot + 37
            searchSlot = step % 128
            parity = step % 2
            listener.skipToGroupEnd()
            return
        }
        // The trace label is decoded only while tracing, so normal composition does not pay for
        // the reflective decode.
        if (isTraceInProgress()) {
            step = searchSlot + 45
            descSlot = step % 128
            parity = step % 2
            val seed: CharArray = charArrayOf()
            val source: CharArray = charArrayOf()
            val seedShift: Int = ViewConfiguration.getLongPressTimeout() shr 16
            val key: CharArray = charArrayOf()
            val keyChar: Char = (25269 - Process.getGidForName("")).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(seed, source, seedShift, key, keyChar, decoded)
            // The decoded name is interned before it is passed as the trace section info.
            traceEventStart(839684085, i, -1, (decoded[0] as String).intern())
        }

        val style = ResourceContext.getTypography().`MediaBrowserCompat$SearchResultReceiver`
        val modifier = Modifier
        val spacing = Dimens.current().topPadding()
        val inset = Dimens.current().horizontalPadding()
        val insetEnd = Dimens.current().horizontalPadding()
        // Padding is applied on the start, top and end only; the bottom edge keeps no extra
        // padding from here.
        val padded = (modifier as Modifier).padding(start = Dp(inset), top = Dp(spacing), end = Dp(insetEnd))
        TextElement.render(
            this.text, padded, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, null, style, listener, this.offset and 14,
            0, 32764)
        // Closes the trace section opened above and runs under the same condition, so start and
        // end stay paired.
        if (isTraceInProgress()) traceEventEnd()
        step = descSlot + 61
        searchSlot = step % 128
        parity = step % 2
    }

    // Decodes a string from the given key material; the result is stored in out[0].
    private fun decodeChars(seedInput: CharArray, source: CharArray, seedShift: Int, keyInput: CharArray,
                            keyChar: Char, out: Array<Any?>) {
        // Works on copies of keyInput and seedInput, so the caller's arrays are left unchanged
        // while key and seed are rewritten inside the loop.
        val state = CipherState()
        val key = CharArray(keyInput.size)
        val seed = CharArray(seedInput.size)
        System.arraycopy(keyInput, 0, key, 0, keyInput.size)
        System.arraycopy(seedInput, 0, seed, 0, seedInput.size)
        // keyInput must have at least one element and seedInput at least three, or these writes
        // throw ArrayIndexOutOfBoundsException.
        key[0] = (key[0].code xor keyChar.code).toChar()
        seed[2] = (seed[2].code + seedShift).toChar()
        val output = CharArray(source.size)
        state.position = 0
        // Produces one output char per source char, with state.position as the shared index that
        // the reflective calls also see.
        while (state.position < source.size) {
            val step: Int = stateB + 77
            stateA = step % 128
            val parity = step % 2

            val firstIndex: Int
            try {
                val args = arrayOf<Any?>(state)
                // On a cache miss, the owner class is loaded through ReflectionCache.read and the
                // method name comes from decodeString; the Method is then stored so later
                // iterations and calls reuse it.
                var method: Any? = ReflectionCache.methods[-1863018288]
                if (method == null) {
                    val owner = ReflectionCache.read(3 - (Process.myPid() shr 22),
                        (View.resolveSize(0, 0) + 10171).toChar(),
                        1272 - KeyEvent.normalizeMetaState(0)) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b.toShort(), b1, (b1 - 2).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1863018288, method)
                }
                firstIndex = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val secondIndex: Int
            try {
                val args = arrayOf<Any?>(state)
                var method: Any? = ReflectionCache.methods[1841754705]
                if (method == null) {
                    val owner = ReflectionCache.read((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 87,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6549).toChar(),
                        TextUtils.getTrimmedLength("") + 452) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b.toShort(), b1, b1, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(1841754705, method)
                }
                secondIndex = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // The index cycles through the first four key chars: position 5 uses key[1], and
            // position 8 uses key[0].
            val keyMix: Int = key[state.position % 4].code * 32718
            val seedChar: Char = seed[firstIndex]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = seedChar.code
                args[1] = keyMix
                args[0] = state
                var method: Any? = ReflectionCache.methods[1039328721]
                if (method == null) {
                    val classId = ((Process.getThreadPriority(0) + 20) shr 6) + 3
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.read(classId,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                        1600 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b.toShort(), (b.toInt() or 0x36).toByte(), b, name)
                    method = owner.getMethod(name[0] as String, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // secondIndex must be a valid index into key.
            val secondMix: Int = key[secondIndex].code * 32718
            val secondSeedChar: Char = seed[firstIndex]
            val nextChar: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = secondSeedChar.code
                args[0] = secondMix
                var method: Any? = ReflectionCache.methods[447078612]
                if (method == null) {
                    val owner = ReflectionCache.read((ViewConfiguration.getEdgeSlop() shr 16) + 3,
                        (TextUtils.indexOf("", "") + 40748).toChar(),
                        1565 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b.toShort(), (b.toInt() or 0x37).toByte(), b, name)
                    method = owner.getMethod(name[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(447078612, method)
                }
                nextChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // Feeds the new char back into seed and the state's previous char into key, so later
            // positions depend on earlier ones.
            seed[secondIndex] = nextChar
            key[secondIndex] = state.prevChar
            val position = state.position
            val sourceChar = source[state.position]
            // The constant terms are the same for every position: the readKey term is cut to 16
            // bits and the writeSeed term to 32 bits, and the final toChar keeps only the low 16
            // bits of the whole XOR.
            output[position] = ((key[secondIndex].code xor sourceChar.code).toLong() xor
                    (longKey xor KEY_MASK) xor
                    (writeSeed.toLong() xor KEY_MASK).toInt().toLong() xor
                    (readKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.position++
        }

        val decoded = String(output)
        val step: Int = stateB + 7
        stateA = step % 128
        val parity = step % 2
        // The result goes out through the array slot, because the method returns nothing.
        out[0] = decoded
    }

    // Builds a short name from EMPTY_BYTES; the result is stored in out[0].
    private fun decodeString(lengthSeed: Short, start: Byte, offset: Byte, out: Array<Any?>) {
        var value = 122 - start
        val length = 1 - lengthSeed * 2
        var cursor = offset * 2 + 4
        val table: ByteArray? = EMPTY_BYTES
        val bytes = ByteArray(length)
        var index = 0
        if (table == null) {
            value += -cursor
            cursor++
        }
        while (true) {
            bytes[index] = value.toByte()
            index++
            if (index == length) {
                // This String constructor takes a high byte of 0, so each byte becomes the char
                // with the same unsigned value.
                out[0] = java.lang.String(bytes, 0)
                return
            }
            value += -table!![cursor]
            cursor++
        }
    }
}
