/*
 * Supplies a one-argument function reference that turns a View into a BindingCallback by calling
 * BindingCallback.bind. The name and signature strings handed to FunctionReferenceImpl are built
 * at class load by decodeString, which maps entries of a char table through reflectively found
 * static methods and steps a shared IndexHolder through another. The companion's init block must
 * set decodeSeed and decodeChars before instance is created, because building it runs both
 * decoders. Method objects are kept in ReflectionCache.cache under fixed keys, so later passes
 * reuse them instead of looking them up again.
 */
package app

import android.graphics.Color
import o.BindingCallback
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.IndexHolder
import o.ReflectionCache

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Arity 1, owner BindingCallback, then the decoded name and signature, and 0 as the flags value.
 */
internal class BindingCallbackReference internal constructor() : FunctionReferenceImpl(
    1, BindingCallback::class.java,
    decodeFirstName(),
    decodeSecondName(),
    0
), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val encodedBytes: ByteArray =
            "".toByteArray()

        @JvmField
        val keyValue: Int = 178

        /**
         * Read by decodeString on every character, so both must be set before either decoder runs.
         */
        private var decodeSeed = 0L
        private var decodeChars = CharArray(0)

        /**
         * Companion initializers run in textual order, so this runs before instance below is
         * constructed.
         */
        init {
            initDecoder()
        }

        /**
         * Exposed to Java as a static field; it is built once when the companion class
         * initializes.
         */
        @JvmField
        val instance = BindingCallbackReference()

        internal fun initDecoder() {
            decodeSeed = -2777823940554048669L
            decodeChars = CharArray(0)
        }

        private fun decodeFirstName(): String {
            // Length, table offset and key come from platform calls on constant arguments and are
            // passed straight to decodeString.
            val length: Int = 4 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val flag: Int = TypedValue.complexToFloat(0)
                .run { if (this > 0.0F) 1 else if (this == 0.0F) 0 else -1 }

            val key: Char = TextUtils.getTrimmedLength("").toChar()
            val ref: Array<Any?> = arrayOfNulls(1)
            // decodeString returns through ref[0]; intern makes the result the same object as any
            // equal interned string.
            decodeString(length, flag, key, ref)
            return (ref[0] as String).intern()
        }

        private fun decodeSecondName(): String {
            val length: Int = View.MeasureSpec.getSize(0) + 84
            val flag: Int = 4 - Drawable.resolveOpacity(0, 0)
            val key: Char = (5181 - TextUtils.indexOf("", '0', 0)).toChar()
            val ref: Array<Any?> = arrayOfNulls(1)
            decodeString(length, flag, key, ref)
            return (ref[0] as String).intern()
        }

        // Each char is transformed by methods looked up reflectively and cached by numeric key.
        private fun decodeString(
            length: Int,
            flag: Int,
            key: Char,
            ref: Array<Any?>
        ) {
            val holder = IndexHolder()
            val array: LongArray = LongArray(length)
            holder.read = 0
            // First pass: each character is turned into a Long in two reflective steps and stored
            // in array.
            while (holder.read < length) {
                val index = holder.read
                // flag offsets the read window, so flag plus length must stay within decodeChars
                // or this throws ArrayIndexOutOfBoundsException.
                val encoded = decodeChars[flag + holder.read]
                val first: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Looked up only on a cache miss; after that, every character reuses the
                    // stored Method.
                    var method = ReflectionCache.cache[45042844]
                    if (method == null) {
                        val threadBits = 3 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.read(
                            threadBits,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            AndroidCharacter.getMirror('0').code + 1523
                        ) as Class<*>
                        val names: Array<Any?> = arrayOfNulls(1)
                        decodeMethodName(0, 1, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[45042844] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so the invoked
                    // method's own exception propagates; a throwable without a cause is rethrown
                    // as is.
                    throw e.cause ?: e
                }
                val position = holder.read.toLong()
                val seed = decodeSeed
                val second: Long = try {
                    // The second step mixes the first result with the character's position,
                    // decodeSeed and key.
                    val args = arrayOf<Any?>(first, position, seed, key.code)
                    var method = ReflectionCache.cache[1271561666]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val count = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 2
                        val marker = (TextUtils.indexOf("", '0', 0, 0) + 10172).toChar()
                        val scale = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.read(
                            count,
                            marker,
                            (if (scale > 0.0F) 1 else if (scale == 0.0F) 0 else -1) + 1272
                        ) as Class<*>
                        val names: Array<Any?> = arrayOfNulls(1)
                        decodeMethodName(0, 0, 0, names)
                        method = owner.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[1271561666] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses index, taken before the advance call below, so the slot is right even
                // though holder.read changes.
                array[index] = second
                // The loop has no increment of its own; holder.read moves only through this
                // reflective call on holder.
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.cache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.read(
                            26 - View.resolveSizeAndState(0, 0, 0),
                            (26877 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass keeps the low 16 bits of each Long as a char, again advancing holder
            // through the same cached method.
            val charArray: CharArray = CharArray(length)
            holder.read = 0
            while (holder.read < length) {
                charArray[holder.read] = array[holder.read].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.cache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.read(
                            26 - Color.green(0),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 26878).toChar(),
                            1812 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is written into ref[0] so the caller can read it after the call.
            ref[0] = String(charArray)
        }

        // Builds a method name from the running differences stored in encodedBytes.
        private fun decodeMethodName(b: Byte, b1: Byte, b2: Byte, ref: Array<Any?>) {
            // Output byte zero is i1; each later byte is the previous one minus the next entry of
            // encodedBytes, read from index i. size sets the output length.
            var i = b2 * 3 + 4
            val bytes = encodedBytes
            var i1 = 121 - b1 * 2
            val size = 1 - b * 2
            val out = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                i++
                i1 = -size + i1
            }
            while (true) {
                out[pos] = i1.toByte()
                if (++pos == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char whose high byte is zero.
                    ref[0] = java.lang.String(out, 0).toString()
                    return
                }
                val next = bytes[i]
                i++
                i1 = -next + i1
            }
        }
    }

    /**
     * The cast to View throws ClassCastException for any other argument type.
     */
    override fun invoke(return_: Any?): Any? {
        return createCallback(return_ as View)
    }

    fun createCallback(view: View): BindingCallback {
        // The returned callback comes directly from BindingCallback.bind with no further handling.
        return BindingCallback.bind(view)
    }
}
