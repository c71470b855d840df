/*
 * Binds a View to a LayoutBinding through a one-argument function reference whose name and
 * signature strings are rebuilt when the class loads. The companion's init sets the decode keys
 * and then constructs INSTANCE; the superclass constructor arguments call decodedName and
 * decodedSignature. Each of those derives five parameters from platform calls and hands them to
 * decode. decode locates helper methods by reflection, caches them in ReflectionCache under
 * integer keys, and builds the string one character at a time from the previous character. The
 * call and decode counters are shared companion state stepped modulo 128 on each call, so which
 * branch runs depends on how many calls came before.
 */
package o

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Function reference that binds a [View] to a [LayoutBinding]; its name and
 * signature are decoded when the class is loaded.
 */
internal class Decoder internal constructor() :
    FunctionReferenceImpl(1, LayoutBinding::class.java, decodedName(), decodedSignature(), 0), Function1<Any?, Any?> {

    /**
     * Produces the binding by calling LayoutBinding.bind on either branch. With callCounterHigh at
     * its initial 1, step is 94, which is even, so the second branch runs.
     */
    fun bindView(view: View): LayoutBinding {
        val value: LayoutBinding
        // Counter steps write the other counter, so the two counters leapfrog across bindView and
        // invoke rather than each advancing alone.
        val step = callCounterHigh + 93
        callCounterLow = step % 128
        if (step % 2 != 0) {
            value = LayoutBinding.bind(view)
            // On this parity the call deliberately faults.
            (null as Decoder?)!!.superHashCode()
        } else {
            value = LayoutBinding.bind(view)
        }
        // Continuing the trace, callCounterLow is 94, so next is 201 and callCounterHigh becomes
        // 73. The modulo keeps every counter within 0..127.
        val next = callCounterLow + 107
        callCounterHigh = next % 128
        return value
    }

    /**
     * Entry point for Function1 callers. It casts the untyped argument to View, so passing
     * anything else fails with a ClassCastException before binding.
     */
    override fun invoke(arg: Any?): Any? {
        val step = callCounterLow + 91
        callCounterHigh = step % 128
        // Delegates to bindView, which steps the counters again. One invoke therefore advances the
        // shared counters three times.
        val value = bindView(arg as View)
        val next = callCounterHigh + 5
        callCounterLow = next % 128
        if (next % 2 != 0) {
            val trap = 76 / 0
            return value
        }
        return value
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 235

        /**
         * XOR with this 64-bit mask followed by toInt keeps only the low 32 bits. A further toByte
         * or toShort keeps only the low 8 or 16 bits of that result.
         */
        private const val MASK = 0x73dbdd700d310ca6L

        /**
         * Counters for decode's branch choices. They are separate from the call counters below but
         * shared by every decode call, including the two made at class load.
         */
        private var decodeCounterLow = 0
        private var decodeCounterHigh = 1
        private var callCounterLow = 0
        private var callCounterHigh = 1

        /**
         * Keys read by decode. They must be set by initKeys before any decode call runs.
         */
        private var decodeKey = 0
        private var shortTable: ShortArray? = null
        private var offsetKey = 0
        private var readKey = 0
        private var byteTable: ByteArray? = null

        @JvmField
        val INSTANCE: Decoder

        /**
         * Order matters here: initKeys runs before Decoder() because the constructor's superclass
         * arguments call decode, which reads decodeKey, offsetKey, byteTable and readKey.
         */
        init {
            initKeys()
            INSTANCE = Decoder()
            val step = callCounterHigh + 51
            callCounterLow = step % 128
            if (step % 2 != 0) {
                val size = (null as Array<Any>?)!!.size
            }
        }

        /**
         * Assigns the decode keys and the byte table. The companion init calls it once before
         * INSTANCE exists.
         */
        internal fun initKeys() {
            decodeKey = 221318358
            offsetKey = -1037175916
            byteTable = byteArrayOf()
            readKey = -1001317950
        }

        /**
         * Supplies the function-reference name passed to the superclass constructor. Each decode
         * parameter is a platform call result combined with a constant.
         */
        private fun decodedName(): String {
            val mode = KeyEvent.keyCodeFromString("") + 916450046
            val offset = 820183246 - Gravity.getAbsoluteGravity(0, 0)
            val mask = (TextUtils.lastIndexOf("", '0') - 78).toByte()
            val lengthSeed = -109 - KeyEvent.getModifierMetaStateMask().toByte()
            val delta = (-51 - ImageFormat.getBitsPerPixel(0)).toShort()
            val out = arrayOfNulls<Any>(1)
            // decode reports its result through the one-slot array rather than a return value.
            // Slot 0 is cast to String here.
            decode(mode, offset, mask, lengthSeed, delta, out)
            // intern returns the pooled instance of the decoded text, so equal names share one
            // String object.
            return (out[0] as String).intern()
        }

        /**
         * Supplies the signature string the same way as decodedName. It uses different platform
         * calls and constants, so the five decode parameters differ.
         */
        private fun decodedSignature(): String {
            val mode = 916450094 - AndroidCharacter.getMirror('0').code
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 820183248
            val mask = (-36 - View.MeasureSpec.getSize(0)).toByte()
            val lengthSeed = ExpandableListView.getPackedPositionGroup(0L) - 25
            val delta = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 108).toShort()
            val out = arrayOfNulls<Any>(1)
            decode(mode, offset, mask, lengthSeed, delta, out)
            return (out[0] as String).intern()
        }

        /**
         * Builds a string into out[0]. It first obtains a length from a reflected helper given
         * lengthSeed and decodeKey. A length of -1 switches to table lookup for the length. It
         * then appends length characters, each derived from the previous one.
         */
        private fun decode(mode: Int, offset: Int, mask: Byte, lengthSeed: Int, delta: Short, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = decodeKey
            // The reflected method must be public, static and take (int, int), because it is found
            // with getMethod and invoked with a null receiver.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                // The first call loads the class and builds the method name, then stores the
                // Method under this key. The later lookup with the same key and the same (int,
                // int) signature reuses it.
                var method = ReflectionCache.cache.get(2054213153)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val loaded = ReflectionCache.loadClass(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 40,
                        (56658 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 1371
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                // exception. Reflection errors without a cause, such as a missing method, are
                // rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // useTable becomes 1 only when the helper returned exactly -1. Any other value,
            // including 0 or negatives, is used directly as the length.
            val hasLength = if (length == -1) 0 else 1
            val useTable = if (hasLength != 1) 1 else 0
            if (useTable != 0) {
                val step = decodeCounterHigh + 27
                decodeCounterLow = step % 128
                var table: ByteArray?
                if (step % 2 != 0) {
                    table = byteTable
                    val trap = 5 / 0
                } else {
                    table = byteTable
                }
                // Each table byte is passed through a public static (int) reflected helper whose
                // Byte result fills a same-sized copy. That helper is cached under its own key.
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = table[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.cache.get(284324604)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val loaded = ReflectionCache.loadClass(
                                    43 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (50484 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 320
                                ) as Class<*>
                                // nameSeed is 235, so nameSeed and 7 is 3. With second at -1,
                                // third is 0, and buildName makes a one-byte name.
                                val first = (nameSeed and 7).toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[index] = decoded
                        index++
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val tableKey = offsetKey
                    // Maps offset and offsetKey to an index into byteTable through the same cached
                    // (int, int) helper used for the length.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableKey
                        args[0] = offset
                        var method = ReflectionCache.cache.get(2054213153)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 41,
                                (56658 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                (Process.myTid() shr 22) + 1371
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The looked-up byte and decodeKey are each reduced with MASK and summed.
                    // Narrowing to a byte keeps the new length within -128..127.
                    length = ((source!![position].toLong() xor MASK).toInt().toByte()
                            + (decodeKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Used when byteTable is null. It indexes shortTable at offset plus the
                    // reduced offsetKey, and the sum narrowed to a short gives a length within
                    // -32768..32767.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (decodeKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // For a length of zero or below nothing is appended, and out[0] receives an empty
            // string.
            if (length > 0) {
                val step = decodeCounterHigh + 7
                decodeCounterLow = step % 128
                val start: Int
                val adjust: Int
                if (step % 2 != 0) {
                    start = (offset ushr length) * 5 / (offsetKey.toLong() and MASK).toInt()
                    adjust = if (useTable == 0) 0 else 1
                } else {
                    // With decodeCounterHigh at 1, step is 8, which is even, so this branch sets
                    // the start index from offset, length and the reduced offsetKey.
                    start = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt()
                    adjust = if (useTable == 0) 0 else 1
                }
                // adjust adds 1 only when the length came from the table path.
                state.index = start + adjust
                val stateKey = readKey
                // Calls a public static (Object, int, int, Object) helper with the state, readKey,
                // mode and builder. Its result is cast to StringBuilder, and state.current is
                // appended as the first character.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = stateKey
                    args[1] = mode
                    args[0] = state
                    var method = ReflectionCache.cache.get(564501388)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 70,
                            (17357 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 539
                        ) as Class<*>
                        // nameSeed and 5 is 1, and second is -1, so third is 0 and this name is
                        // also one byte long.
                        val first = (nameSeed and 5).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is computed relative to previous, so previous must hold the
                // character just appended.
                state.previous = state.current
                // The masked copy only decides hasBytes below. Character reads in the loop still
                // index byteTable directly.
                var transformed = byteTable
                if (transformed != null) {
                    val size = transformed.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (transformed[index].toLong() xor MASK).toInt().toByte()
                    }
                    transformed = copy
                }
                // hasBytes is 1 whenever byteTable is non-null. That selects byte reads over short
                // reads in the loop.
                val hasBytes: Int
                if (transformed != null) {
                    val next = decodeCounterHigh + 113
                    decodeCounterLow = next % 128
                    hasBytes = 1
                } else {
                    hasBytes = 0
                }
                // The first character is already appended, so the loop adds length minus one more.
                state.count = 1
                // Each pass reads the table at state.index and then decrements it, so characters
                // come from the table in descending index order.
                while (state.count < length) {
                    val next = decodeCounterLow + 111
                    decodeCounterHigh = next % 128
                    run charStep@{
                        if (next % 2 == 0) {
                            (null as Decoder?)!!.superHashCode()
                            val marker = if (hasBytes != 0) 60 else 91
                            if (marker == 91) {
                                val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                                state.current =
                                    (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                                return@charStep
                            }
                        } else if (hasBytes == 0) {
                            val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                            state.current =
                                (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                            return@charStep
                        }
                        val after = decodeCounterHigh + 123
                        decodeCounterLow = after % 128
                        // Byte path, the same rule but narrowed to a byte. The sum value plus
                        // delta wraps within -128..127 before the xor.
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The built text is published through the caller's one-slot array.
            out[0] = builder.toString()
        }

        /**
         * Writes a name of 1 - third * 4 bytes into out[0]. The first byte is 100 minus first, and
         * each further byte is the previous value minus the next nameBytes entry. Bytes become
         * characters one to one through ISO-8859-1.
         */
        private fun buildName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            var value = 100 - first
            // A third of 0 gives a size of 1. A positive third gives a size of zero or less; with
            // 1 the array is empty.
            val size = 1 - third * 4
            val source = nameBytes
            // position is incremented before any read, so the first nameBytes entry read is at
            // second + 5.
            var position = second + 4
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = -value + size
                index = 0
            } else {
                index = 0
            }
            // The loop stores the current value and then checks whether the array is full. With
            // size 1 it returns after the first store without reading nameBytes.
            while (true) {
                val next = index + 1
                position++
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each byte is the previous value minus the next source entry. This is a running
                // difference, so an error in one entry shifts every later byte.
                value = -source[position] + value
                index = next
            }
        }
    }
}
