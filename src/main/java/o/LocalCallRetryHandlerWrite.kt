/*
 * Supplies one shared function object that maps a View to a LocalCallRetryBinding through
 * LocalCallRetryBinding.bind, for code that expects a (View) -> Any?. When the class loads, the
 * companion object builds the reference's name and signature strings. It does this through
 * decodeChars, which shifts each character by an offset, passes it with charKey to a static method
 * found by reflection, then rotates the characters and, if asked, reverses them. Each found Method
 * is kept in ReflectionCache.methodCache under a fixed integer key, so each lookup by reflection
 * runs once per key.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Function reference that turns a view into a [LocalCallRetryBinding].
 */
internal class LocalCallRetryHandlerWrite internal constructor() :
    FunctionReferenceImpl(1, LocalCallRetryBinding::class.java, referenceName(), referenceSignature(), 0),
    Function1<View, Any?> {

    /**
     * Calls bind directly with no extra checks, so whatever bind does with an unsuitable view
     * reaches the caller.
     */
    fun describe(view: View): LocalCallRetryBinding {
        return LocalCallRetryBinding.bind(view)
    }

    /**
     * Function1 entry point; it narrows the declared Any? result to LocalCallRetryBinding by
     * sending the call through describe.
     */
    override fun invoke(view: View): LocalCallRetryBinding {
        return describe(view)
    }

    companion object {
        /**
         * Byte source that decodeBytes reads from. Every call shares the same array.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val DECODE_SEED: Int = 155
        /**
         * Second argument of the per-character reflective call in decodeChars. It stays 0 until
         * initCharKey runs.
         */
        private var charKey = 0

        @JvmField
        val INSTANCE: LocalCallRetryHandlerWrite

        /**
         * initCharKey must come first. Building INSTANCE calls referenceName and
         * referenceSignature, which read charKey inside decodeChars.
         */
        init {
            initCharKey()
            INSTANCE = LocalCallRetryHandlerWrite()
        }

        @JvmStatic
        internal fun initCharKey() {
            // Any other value here changes every string that decodeChars produces after this call.
            charKey = 1972952937
        }

        /**
         * Builds the name handed to FunctionReferenceImpl. Its arguments come from platform calls,
         * and decodeChars reverses the text. The result is interned.
         */
        private fun referenceName(): String {
            val data = charArrayOf()
            val shift = Process.getGidForName("") + 4
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // compareTo returns -1, 0 or 1, so offset is 166, 167 or 168.
            val offset = currentThreadTimeMillis.compareTo(-1L) + 167
            val length = -16777212 - Color.rgb(0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(true, data, shift, offset, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Builds the signature string for FunctionReferenceImpl. This call is not reversed, so
         * only the rotation by shift follows the per-character step.
         */
        private fun referenceSignature(): String {
            val data = charArrayOf()
            val shift = Color.green(0) + 43
            val offset = 162 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // compareTo gives -1, 0 or 1, so length is 91, 92 or 93.
            val length = 92 - elapsedRealtimeNanos.compareTo(0L)
            val out = arrayOfNulls<Any>(1)
            decodeChars(false, data, shift, offset, length, out)
            return (out[0] as String).intern()
        }

        // Decodes the encoded characters through reflectively loaded helpers and stores the string in out[0].
        private fun decodeChars(reverse: Boolean, data: CharArray, shift: Int, offset: Int, length: Int, out: Array<Any?>) {
            // state holds index, current char and shift. The reflective call gets it as both
            // arguments. The loop body never increments state.index itself, so that call is the
            // only step inside the loop that receives state.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Adds offset to the char code. For example, offset 167 and code 10 give code 177
                // before the reflective method maps it.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = charKey
                // The reflective method receives (char code, charKey). Its Char result overwrites
                // the shifted value in the same slot.
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The first pass loads the class and method and stores them under this key.
                    // Later characters reuse the cached Method.
                    var method: Any? = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            AndroidCharacter.getMirror('0').code - 33,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            1838 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception, and any other
                    // failure is rethrown as it was.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            1248 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zeroCopy.toShort(), zeroCopy, name)
                        // The method name comes from decodeBytes, not from a literal. The method
                        // must take two Object parameters.
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
            // Rotates left by shift. With length 5, shift 2 and "abcde", the last copy writes
            // "cde" to the front and the first writes "ab" to the end, giving "cdeab". A shift
            // larger than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Builds a reversed copy and runs the same state call for each index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Mirrors around the middle: with length 4, index 0 takes slot 3 and index 3
                    // takes slot 0.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val decoderClass = ReflectionCache.loadClass(
                                3 - packedPositionForGroup.compareTo(0L),
                                (packedPositionForChild.compareTo(0L) + 1).toChar(),
                                elapsedRealtimeNanos.compareTo(0L) + 1247
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), zeroCopy.toShort(), zeroCopy, name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
                result = reversed
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        // Builds a method name from EMPTY_BYTES and stores it in out[0].
        private fun decodeBytes(seed: Int, start: Short, count: Byte, out: Array<Any?>) {
            // The first byte is 98 minus twice seed. Each later byte is the previous value plus
            // data[position], with reading starting at start*2+4. The output has count*2+1 bytes,
            // so count 2 gives 5 bytes from 4 reads.
            var value = 98 - seed * 2
            var position = start * 2 + 4
            val data = EMPTY_BYTES
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            var index: Int
            if (data == null) {
                value += size
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The sum is taken as an Int and cut to a byte only when stored, so wraparound
                // happens per byte.
                value = data[position] + value
                position++
                index = next
            }
        }
    }
}
