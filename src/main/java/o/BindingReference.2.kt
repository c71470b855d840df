/*
 * BindingReference wraps LayoutBinding.bind as a one-argument function from View to LayoutBinding,
 * and the companion's init block creates it once as INSTANCE. The constructor passes the
 * FunctionRef name and signature strings, which decodeName and decodeSignature compute through
 * decode. decode runs each input char through two static methods, looks them up by reflection
 * once, and keeps them in ReflectionCache.methodCache. Counter pairs in the companion
 * (callTurns/callTicks for calls, decodeTurns/decodeTicks for decoding) advance modulo 128 on each
 * step, and their parity picks the branch. initSeed runs before INSTANCE is built, so seed already
 * holds its value when the constructor's decoding mixes it into each character.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
internal class BindingReference :
    FunctionRef(1, LayoutBinding::class.java, decodeName(), decodeSignature(), 0),
    Function1<View, LayoutBinding> {

    /**
     * Delegates to bind and updates the call counters around it. The modulo keeps each counter in
     * 0..127; for example, callTurns 0 gives before = 35 and sets callTicks to 35.
     */
    override fun invoke(p0: View): LayoutBinding {
        val before = callTurns + 35
        callTicks = before % 128
        val binding = bind(p0)
        val after = callTicks + 45
        callTurns = after % 128
        return binding
    }

    /**
     * Derives step from callTicks plus 77 and stores it modulo 128 in callTurns before binding, so
     * the next invoke starts from the updated counter.
     */
    fun bind(view: View): LayoutBinding {
        val step = callTicks + 77
        callTurns = step % 128
        val binding = LayoutBinding.bind(view)
        // Odd steps end in a division by zero.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return binding
    }

    companion object {
        /**
         * Combined with seed in decode. The odd-step branch subtracts (seed or DECODE_MASK) from
         * each helper result, and the even-step branch xors with (seed xor DECODE_MASK).
         */
        private const val DECODE_MASK: Long = -0x0A40652427CDE63FL

        /**
         * Holds zero until initSeed assigns it, and decode reads it for every character, so
         * initSeed must come before any decoding.
         */
        private var seed: Long = 0L

        /**
         * Source bytes for decodeMethodName, read from index indexSeed * 3 + 4 onward, one byte
         * per output byte after the first.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        const val NAME_SEED: Int = 89

        /**
         * Decode counters: the first loop reads decodeTicks and writes decodeTurns, and the second
         * loop does the reverse, so each pass feeds the other's parity.
         */
        private var decodeTurns: Int = 0
        private var decodeTicks: Int = 1
        /**
         * Call counters shared by invoke, bind and the init block; each update writes a value
         * modulo 128.
         */
        private var callTurns: Int = 0
        private var callTicks: Int = 1

        @JvmField
        val INSTANCE: BindingReference

        /**
         * initSeed must run first because BindingReference() calls decodeName and decodeSignature,
         * which fold seed into every decoded value.
         */
        init {
            initSeed()
            INSTANCE = BindingReference()
            val step = callTurns + 53
            callTicks = step % 128
            // Even steps dereference a null array.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        internal fun initSeed() {
            seed = -3493894596204951787L
        }

        private fun decodeName(): String {
            // The key comes from a platform value shifted right by 16 plus a constant. decode
            // stores it in DecodeState.key, where the reflectively invoked helpers can read it
            // through the state argument.
            val key = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 42767
            val chars = charArrayOf()
            val objArray: Array<Any?> = arrayOfNulls<Any?>(1)
            // decode writes its result into slot 0 of the one-element array, and that slot is cast
            // to String and interned here.
            decode(key, chars, objArray)
            return (objArray[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val key = Gravity.getAbsoluteGravity(0, 0) + 39659
            val chars = charArrayOf()
            val objArray1: Array<Any?> = arrayOfNulls<Any?>(1)
            decode(key, chars, objArray1)
            return (objArray1[0] as String).intern()
        }

        // Decodes an obfuscated string; the per-character work runs through reflectively resolved helpers.
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // DecodeState carries the key and the current index, and both reflective helpers
            // receive it as an argument. Neither loop below increments state.index itself, so each
            // loop ends only as the helper calls advance the index.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Step parity picks the branch for this character: odd subtracts the seed mix,
                // even xors it.
                val step = decodeTicks + 115
                decodeTurns = step % 128
                // The index is captured before the helper calls because those calls receive state
                // and can change state.index.
                val index = state.index
                val c = chars[state.index]
                if (step % 2 != 0) {
                    val value = try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        // On a cache miss, findClass resolves the owner from three
                        // platform-derived arguments, decodeMethodName builds the method name, and
                        // the Method is stored under the same int key so later characters skip the
                        // lookup.
                        var method: Any? = ReflectionCache.methodCache[-551805195]
                        if (method == null) {
                            val owner = ReflectionCache.findClass(
                                3 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (AndroidCharacter.getMirror('0').code + 39086).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 233,
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeMethodName(b.toInt(), b1, b1.toShort(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methodCache.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the helper's own exception, and anything
                        // without a cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Odd-step combination: the helper's long minus (seed or DECODE_MASK) is
                    // stored at the captured index.
                    values[index] = value - (seed or DECODE_MASK)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // The second helper gets only the state and returns nothing used here;
                        // after it runs, the loop condition is checked against state.index again.
                        var method: Any? = ReflectionCache.methodCache[1149731116]
                        if (method == null) {
                            method = (ReflectionCache.findClass(
                                ((Process.getThreadPriority(0) + 20) shr 6) + 41,
                                Color.green(0).toChar(),
                                1706 - TextUtils.lastIndexOf("", '0', 0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Skips the even-step code so each character is combined exactly once per
                    // pass.
                    continue
                }
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method: Any? = ReflectionCache.methodCache[-551805195]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.findClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2,
                            (39134 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 234,
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeMethodName(b.toInt(), b1, b1.toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Even-step combination: the helper's long is xored with (seed xor DECODE_MASK).
                values[index] = value xor (seed xor DECODE_MASK)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 41,
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            (Process.myTid() shr 22) + 1707,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
            // Second pass: each stored long keeps only its low 16 bits, through toInt().toChar(),
            // as one output char.
            val decoded = CharArray(length)
            // The index is reset to 0 so the same helper can walk the array again from the start.
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeTurns + 107
                decodeTicks = step % 128
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.findClass(
                            ExpandableListView.getPackedPositionType(0L) + 41,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            TextUtils.indexOf("", "", 0) + 1707,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
            // The caller reads the finished string from out[0].
            out[0] = String(decoded)
        }

        /**
         * Builds a byte string of size 1 - lengthSeed * 4. The first byte is 111 - valueSeed * 3,
         * and each following byte is the running value minus the next source byte. For example,
         * lengthSeed -1 gives five bytes, reading four source bytes starting at indexSeed * 3 + 4.
         */
        private fun decodeMethodName(lengthSeed: Int, valueSeed: Byte, indexSeed: Short, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            var value = 111 - valueSeed * 3
            var position = indexSeed * 3 + 4
            val size = 1 - lengthSeed * 4
            val result = ByteArray(size)
            var count: Int
            // With no source array, the start position moves up by one and the running value is
            // lowered by size before the first byte is written.
            if (source == null) {
                position++
                count = 0
                value = -size + value
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                // The loop stops right after writing the size-th byte, so it reads size - 1 source
                // bytes in all.
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![position]
                position++
                count = next
                value = -b + value
            }
        }
    }
}
