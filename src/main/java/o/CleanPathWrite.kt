/*
 * Provides a function reference that turns a View into a ScreenBinding through ScreenBinding.bind.
 * The reference's name and signature are built at class initialisation by decodeString.
 * decodeString shifts and mixes each source char with reflected helper methods, rotates the result
 * and may reverse it. It caches the helpers in ReflectionCache.methods under fixed keys. initKey
 * has to set charKey before those strings are built, and the init block does this before creating
 * INSTANCE. Private counters advance as calls run, and their parity selects branches.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * The reference carries arity 1, owner ScreenBinding and the decoded name and signature; calling
 * it binds the given view.
 */
internal class CleanPathWrite :
    FunctionReferenceImpl(1, ScreenBinding::class.java, referenceName(), referenceSignature(), 0),
    (View) -> Any? {

    /**
     * Delegates to ScreenBinding.bind; the counter parity only decides which of the two branches
     * performs the call.
     */
    fun bind(view: View): ScreenBinding {
        val i1 = counter + 115
        counterMirror = i1 % 128
        val binding: ScreenBinding
        if (i1 % 2 != 0) {
            binding = ScreenBinding.bind(view)
        } else {
            binding = ScreenBinding.bind(view)
            (null as CleanPathWrite?)!!.superHashCode()
        }
        return binding
    }

    /**
     * Called when the reference is used as a function; it wraps bind so the result is typed as
     * ScreenBinding.
     */
    override fun invoke(p1: View): ScreenBinding {
        // After class init has set counterMirror to 123, the first call gives i = 170 and counter
        // 42. bind then computes 157, which is odd, and the later step sets counterMirror to 7.
        val i = counterMirror + 47
        counter = i % 128
        val binding = bind(p1)
        val i1 = counter + 93
        counterMirror = i1 % 128
        return binding
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val SEED: ByteArray = byteArrayOf()
        const val SEED_MARK = 204

        // Counters mixed into the control flow; their parity picks the branches below.
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var counter = 0
        private var counterMirror = 1
        // Second argument to the reflected per-char transform in decodeString; it stays 0 until
        // initKey runs.
        private var charKey = 0

        // Single shared reference, created in init once the key is set.
        @JvmField
        val INSTANCE: CleanPathWrite

        init {
            // The order matters: the constructor evaluates referenceName and referenceSignature,
            // which decode using charKey, so initKey must run first.
            initKey()
            INSTANCE = CleanPathWrite()
            val i = counter + 123
            counterMirror = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        private fun referenceName(): String {
            val chars = charArrayOf()
            val shift = KeyEvent.getModifierMetaStateMask().toByte() + 3
            val offset = KeyEvent.keyCodeFromString("") + 237
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // Maps the scroll friction to its sign before adding 3. A positive friction gives
            // length 4, zero gives 3 and a negative value gives 2.
            val length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3
            val out = arrayOfNulls<Any>(1)
            decodeString(true, chars, shift, offset, length, out)
            // Interning makes the result share one instance with equal strings.
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val chars = charArrayOf()
            val shift = 11 - Gravity.getAbsoluteGravity(0, 0)
            val offset = 231 - (KeyEvent.getMaxKeyCode() shr 16)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // Subtracts the sign of the zoom-controls timeout from 86. A positive timeout yields
            // 85, zero yields 86 and a negative one yields 87.
            val length = 86 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeString(true, chars, shift, offset, length, out)
            return (out[0] as String).intern()
        }

        // Shifts and mixes each char, then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            chars: CharArray,
            shift: Int,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // The loop below never advances state.index itself. It ends only if the reflected
            // helper, which receives this state after each char, moves the index forward.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.value = chars[state.index]
                // Adds offset to each source char code before the reflected mix replaces it; for
                // example, offset 231 and code 10 give 241.
                decoded[state.index] = (offset + state.value.code).toChar()
                val position = state.index
                val current = decoded[position]
                val key = charKey
                val mixed: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // Class and method resolution runs only when the cache has no entry under this
                    // fixed key; later chars reuse the cached Method.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        val classIndex = 14 - ImageFormat.getBitsPerPixel(0)
                        val classChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.read(
                            classIndex, classChar,
                            1839 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and the caught throwable
                    // is rethrown when there is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 3,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            1248 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        // With all seeds zero, decodeBytes produces a one-byte string from its
                        // starting value and returns before reading the table.
                        decodeBytes(b.toInt(), b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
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
            // Rotates left by shift, moving the first shift chars to the end: with length 5 and
            // shift 2, ABCDE becomes CDEAB. A shift larger than length makes System.arraycopy
            // throw.
            if (shift > 0) {
                val i3 = decodeCounter + 5
                decodeCounterMirror = i3 % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    if (state.index >= length) {
                        val i3 = decodeCounterMirror + 27
                        decodeCounter = i3 % 128
                        // decoded switches to the reversed copy only after every position is
                        // filled, so reads during the loop still see the rotated chars.
                        decoded = reversed
                        break
                    }
                    val i3 = decodeCounterMirror + 119
                    decodeCounter = i3 % 128
                    if (i3 % 2 != 0) {
                        reversed[state.index] = decoded[state.index * length - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-682232408)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.read(
                                    2 - (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 1248
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b.toInt(), b1.toShort(), b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-682232408, method)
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
                        // Fills reversed from the mirrored position; with length 4, index 0 takes
                        // decoded[3] and index 3 takes decoded[0].
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-682232408)
                            if (method == null) {
                                val type = ReflectionCache.read(
                                    3 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    Color.rgb(0, 0, 0) + 16778464
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b.toInt(), b1.toShort(), b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-682232408, method)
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
            }
            // The result is passed back through out[0] rather than returned, and callers cast it
            // to String.
            out[0] = String(decoded)
        }

        // Builds a short string from the seed table.
        private fun decodeBytes(countSeed: Int, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // With indexSeed 0, reading starts just past index 3. Each step after the first
            // subtracts the next table byte from the running value.
            var tableIndex = 3 - indexSeed * 4
            // countSeed 0 gives a one-byte result, and countSeed 2 gives 7 bytes.
            val size = countSeed * 3 + 1
            val table = SEED
            var current = valueSeed * 4 + 98
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                current = last + -current
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                tableIndex++
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into one
                    // char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = table[tableIndex]
                position++
                current += -b
            }
        }

        internal fun initKey() {
            // Sets the key passed to every per-char transform, so it must run before any
            // decodeString call.
            charKey = 1972953006
        }
    }
}
