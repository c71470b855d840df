/*
 * Supplies the function that turns an inflated View into a FragmentMenuListBinding, as a
 * function-reference object whose INSTANCE MenuListFragment hands to its viewBinding delegate. The
 * constructor gives FunctionReferenceImpl an arity of 1, the binding class, and two names produced
 * by decodeName. decodeName runs a keyed character loop in which every step calls a helper method
 * found at runtime by reflection. Each helper is cached by an integer id in
 * ReflectionCache.methodCache, and methodName builds the helper names from nameTable. The
 * companion's init sets the key fields before INSTANCE is created, because constructing ItemLoader
 * runs decodeName, which reads those keys.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
internal class ItemLoader : FunctionReferenceImpl(
    1,
    FragmentMenuListBinding::class.java,
    decodeName(
        charArrayOf(),
        charArrayOf(),
        android.os.Process.myTid() shr 22,
        charArrayOf(),
        (64270 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
    ),
    decodeName(
        charArrayOf(),
        charArrayOf(),
        -1209428514 - AudioTrack.getMinVolume().compareTo(0.0f),
        charArrayOf(),
        (52729 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()
    ),
    0
), Function1<View, Any?> {

    /**
     * Called by the viewBinding delegate with the fragment's root view; the binding it returns is
     * whatever FragmentMenuListBinding.bind gives for that view.
     */
    override fun invoke(view: View): FragmentMenuListBinding {
        return FragmentMenuListBinding.bind(view)
    }

    companion object {
        /**
         * Differences that methodName subtracts to step from one character code to the next, one
         * entry per character after the first.
         */
        private val nameTable = byteArrayOf()
        private var intKey = 0
        private var longKey = 0L
        private var charKey = '\u0000'

        /**
         * Companion initializers run in textual order, so this block runs before INSTANCE is
         * built, and the decodeName calls in the constructor see the keys already set.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = ItemLoader()

        private fun initKeys() {
            intKey = -477508964
            charKey = '\uca9c'
            longKey = -5594848012393601412L
        }

        // Decodes a protected string constant with the stream cipher.
        private fun decodeName(keyData: CharArray, data: CharArray, shift: Int, seed: CharArray, mask: Char): String {
            // The state object carries the loop index and a current char, and it is handed to the
            // reflected helpers. Two helpers pick the indices first and second, a third updates
            // the state from a mixer product and a table char, and a fourth yields a char that is
            // written back into table.
            val state = StreamCipherState()
            val seedLength = seed.size
            val mixer = CharArray(seedLength)
            val keyLength = keyData.size
            val table = CharArray(keyLength)
            // Working copies are made so that the in-place changes to mixer and table below leave
            // the caller's seed and keyData arrays as they were.
            System.arraycopy(seed, 0, mixer, 0, seedLength)
            System.arraycopy(keyData, 0, table, 0, keyLength)
            mixer[0] = (mixer[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val out = CharArray(dataLength)
            // Each of the three key fields is XORed with this mask and then narrowed (to Int, or
            // to Char) before it joins the output mix, so the int and char terms keep only their
            // low bits.
            val keyMask = 0xfcd88c9fe389ca9cuL.toLong()
            state.index = 0
            // Only state.index bounds this loop, and the helpers receive the same state object, so
            // they see the position being decoded.
            while (state.index < dataLength) {
                val first = try {
                    // On a cache miss, the class is loaded through ReflectionCache.loadClass, the
                    // method is resolved by the name methodName builds, and the Method is stored
                    // under this id, so later characters skip the lookup.
                    var method = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 3,
                            (10171 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1272
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 0, 2), Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, falling back to the
                    // caught throwable when there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 87,
                            (6549 - View.combineMeasuredStates(0, 0)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 452
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixer index wraps modulo 4, so at index 5 this reads mixer[1].
                val product = mixer[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            1600 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0x36), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = mixer[second].code * 32718
                val secondTableChar = table[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 3,
                            (40748 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            1566 - SystemClock.uptimeMillis().compareTo(0L)
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0x37), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[447078612] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and mixer makes each later character depend on the ones
                // decoded before it.
                table[second] = mixed
                mixer[second] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The output char is mixer[second] XOR the input char, XORed with the three masked
                // key terms; the final toInt().toChar() keeps the low 16 bits.
                out[position] = ((mixer[second].code xor dataChar.code).toLong()
                        xor (longKey xor keyMask)
                        xor (intKey.toLong() xor keyMask).toInt().toLong()
                        xor (charKey.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // intern() returns the pooled canonical instance, so repeated decodes of equal text
            // share one String object.
            return String(out).intern()
        }

        // Builds a reflective method name from the name table.
        private fun methodName(s: Short, b: Byte, s1: Short): String {
            // Builds a name of 1 - 3*s bytes. The first byte is 122 - s1, and each later byte
            // subtracts the next nameTable entry. For example, s = 0 gives size 1, so the loop
            // returns the single byte 122 - s1 without reading the table.
            var value = 122 - s1
            val size = 1 - s * 3
            val table = nameTable
            var index = 3 - b * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                // index is incremented before any table read, so the first entry used is at 4 -
                // 3*b.
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO_8859_1 maps every byte to the char with the same code from 0 to 255, so
                    // the byte values become the name's char codes directly.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                pos++
                value += -table[index]
            }
        }
    }

    /** Takes the items that an o.ItemSource's reader reads (o/ReadTask.java); no caller reads a member of it. */
    interface ItemReceiver
}

