/*
 * Fills a ContentValues with three phone verification entries whose column keys are built at run
 * time. invoke, called as a one-argument function, delegates to fill. fill gets each key from
 * decode and stores the phone number, the device id for the given context and the value of read()
 * under it. decode walks its input with a DecodeCursor, calling two static helpers that are looked
 * up by reflection and kept in ReflectionCache.methods. decodeName supplies the first helper's
 * name from NAME_BYTES.
 */
package o

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
/**
 * Puts the phone verification details into a [ContentValues]; the column keys
 * are decoded at runtime.
 */
internal class ContentValuesBuilder(
    private val data: PhoneVerificationData,
    private val context: Context
) : Lambda<Unit>(1), Function1<ContentValues, Unit> {

    override fun invoke(values: ContentValues): Unit {
        fill(values)
        return Unit
    }

    fun fill(values: ContentValues) {
        // Each key number goes to decode with a fresh empty char array and a one-slot output
        // array, and the decoded string is interned before it is used as a column name.
        val firstKey = 49843 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val firstChars = charArrayOf()
        val firstOut = arrayOfNulls<Any>(1)
        decode(firstKey, firstChars, firstOut)
        // ContentValues keeps one value per key, so if two decoded keys were equal the later put
        // would replace the earlier value.
        values.put((firstOut[0] as String).intern(), data.phoneNumber())
        val secondKey = (ViewConfiguration.getFadingEdgeLength() shr 16) + 51043
        val secondChars = charArrayOf()
        val secondOut = arrayOfNulls<Any>(1)
        decode(secondKey, secondChars, secondOut)
        values.put((secondOut[0] as String).intern(), data.deviceId(context))
        val thirdKey = Color.blue(0) + 1913
        val thirdChars = charArrayOf()
        val thirdOut = arrayOfNulls<Any>(1)
        decode(thirdKey, thirdChars, thirdOut)
        values.put((thirdOut[0] as String).intern(), data.read())
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_SEED = 195
        /**
         * This mask is combined with a fixed constant for every decoded character, so changing it
         * changes every key this class produces.
         */
        private var xorKey = -7902034455828149055L

        /** Decodes [chars] into a string through reflectively resolved helpers. */
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // The cursor holds the key and the current index, and it is the only state shared with
            // both reflective helpers, which receive it as their object arguments.
            val cursor = DecodeCursor()
            cursor.key = key
            val length = chars.size
            val decoded = LongArray(length)
            cursor.index = 0
            // Nothing in this loop increments cursor.index, so the loop ends only if the second
            // helper moves the index forward.
            while (cursor.index < chars.size) {
                val index = cursor.index
                val c = chars[cursor.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = cursor
                    args[1] = cursor
                    args[0] = c.code
                    // Each helper is resolved once per cache key and then reused from
                    // ReflectionCache.methods, so class loading and getMethod run only on the
                    // first miss.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                            (Color.argb(0, 0, 0, 0) + 39134).toChar(),
                            233 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), next, next, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps thrown exceptions, so rethrowing the cause
                    // surfaces the helper's own exception; a throwable with no cause is rethrown
                    // unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each helper result is XORed with the mask combined with a constant, and later
                // only the low 16 bits of the result become the character.
                decoded[index] = value xor (xorKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // This second helper has its own cache key and receives the cursor in both
                    // argument slots, and its return value is ignored.
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 42,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
            val result = CharArray(length)
            // The index is reset so that the second pass, which turns each decoded long into a
            // char, starts from the beginning and again relies on the same helper to advance.
            cursor.index = 0
            while (cursor.index < chars.size) {
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 42,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            1707 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
            // Only the first slot of out is written, and callers cast it to String.
            out[0] = String(result)
        }

        /** Builds the name of the reflective helper method from [NAME_BYTES]. */
        private fun decodeName(offset: Int, first: Byte, second: Byte, out: Array<Any?>) {
            // Writes size bytes. The first byte is the starting value, and each later byte is the
            // previous value minus the next entry of source, read from just after index offset +
            // 4.
            val source = NAME_BYTES
            var index = offset + 4
            // In the call from decode, second is 0, so size is 1 and the loop returns after its
            // first byte without reading source.
            val size = 1 - second * 2
            var value = 111 - first * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // With a high byte of 0, this constructor maps each byte to the char with the
                    // same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                index++
                value = -source[index] + value
            }
        }
    }
}
