/*
 * Wraps a call to BitmapHost.onBitmap as a one-argument Kotlin function reference bound to a
 * receiver, so it can be passed wherever a Function1 is expected. The reference's name and
 * signature strings are built at construction by decodeString. decodeString maps input codes
 * through a character table, subtracts a key returned by a reflective call, and writes the String
 * into a one-element out array. Reflective targets are looked up in ReflectionCache.methodCache by
 * integer id, so each is resolved once and then reused. The companion's step and seed counters are
 * shared mutable state, changed by both decoding and invocation.
 */
package o

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
// Bound reference to BitmapHost's bitmap callback; name and signature are decoded at construction.
internal class BitmapHostReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    BitmapHost::class.java,
    run {
        /**
         * decodeString returns nothing and stores its result in slot 0 of this array, which is
         * then cast and interned so equal strings share one instance.
         */
        val nameOut = arrayOfNulls<Any>(1)
        /**
         * While isInside is true, decodeString reads only the byte array, so the int and char
         * arguments can be null here.
         */
        decodeString(null, byteArrayOf(), TextUtils.getOffsetAfter("", 0) + 127, null, nameOut)
        (nameOut[0] as String).intern()
    },
    run {
        // Built the same way as the name, with a different offset argument.
        val signatureOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 128, null, signatureOut)
        (signatureOut[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {
    // State shared by every instance and by every decodeString call; none of these fields is
    // synchronized.
    public companion object {
        @JvmField
        public val keyBytes: ByteArray = byteArrayOf()

        @JvmField
        public val keyLength: Int = 216
        /**
         * decodeStep, decodeSeed, invokeStep and invokeSeed are each reassigned modulo 128, and
         * their parity chooses branches in the methods below.
         */
        private var decodeStep: Int = 0
        private var decodeSeed: Int = 1
        private var invokeStep: Int = 0
        private var invokeSeed: Int = 1
        private var isInside: Boolean = true
        private var decodeKey: Int = 1750094002
        private var useCharInput: Boolean = true
        /**
         * When non-null, this table is passed char by char through a reflective transform on each
         * decode. The transformed copy is what the input codes index into.
         */
        private var decodeTable: CharArray? = charArrayOf()

        // Decodes a string from the int, byte or char input (chosen by the flags) into out[0].
        private fun decodeString(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // The cursor carries index and length so that the reflective advance call below can
            // move the loop position.
            val cursor = DecodeCursor()
            var table = decodeTable
            // When the table is null this transform is skipped, but the branches below still index
            // table with !!, so they need a non-null table.
            if (table != null) {
                val next = decodeStep + 1
                decodeSeed = next % 128
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    // Parity of the updated counter picks the branch. Both branches call the same
                    // cached method id and differ only in how its class is located on first use.
                    val step = decodeSeed + 85
                    decodeStep = step % 128
                    if (step % 2 != 0) {
                        val source = table[index]
                        val charValue = try {
                            val args = arrayOf<Any?>(source.code)
                            // Looked up by id first; the class is loaded and the method resolved
                            // only on a cache miss, then stored under the same id.
                            var method = ReflectionCache.methodCache.get(898008510)
                            if (method == null) {
                                val classArg = View.resolveSize(0, 0) + 20
                                val charArg = TextUtils.indexOf("", "", 0, 0).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(
                                    classArg,
                                    charArg,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1686
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(898008510, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = charValue
                        index %= 0
                        continue
                    }
                    val source = table[index]
                    // Same reflective char transform as above, reached on the other parity.
                    val charValue = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 1687
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = charValue
                    // On this path the index advances here, and the loop ends once every table
                    // slot has been transformed.
                    index++
                }
                // Only the local variable is replaced; decodeTable itself keeps the untransformed
                // chars, so the transform runs again on every call.
                table = decoded
            }
            // The key subtracted from every decoded char comes from a reflective static int method
            // applied to decodeKey, not from decodeKey directly.
            val key = decodeKey
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        2 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (53771 - Color.alpha(0)).toChar(),
                        1562 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name is produced by decodeName rather than written out; count 0
                    // makes it a single character.
                    decodeName(zero.toInt(), zero, (zero + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Byte branch: input is read back to front. For length 3, output position 0 takes
            // input[2] and position 2 takes input[0]; each byte plus offset indexes the table, and
            // keyValue is subtracted from the char found.
            if (isInside) {
                val input = bytes!!
                cursor.length = input.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![input[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    // The loop body never increments cursor.index itself. It relies on this
                    // reflective call, which receives the cursor in both argument slots, to
                    // advance it; otherwise the loop would not end.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val classArg = ImageFormat.getBitsPerPixel(0) + 4
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val length = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                classArg,
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 44459).toChar(),
                                1269 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero, zero, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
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
                // An empty byte array skips the loop and yields an empty string.
                out[0] = String(decoded)
                return
            }
            // Char branch: used only when isInside is false. It reads chars in the same reverse
            // order, but subtracts offset from each char code before the table lookup.
            if (useCharInput) {
                val input = chars!!
                cursor.length = input.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![input[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    // As in the byte branch, advancing the cursor depends on this reflective call.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
                                (44459 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1269
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero, zero, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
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
                out[0] = String(decoded)
                return
            }
            // Int branch: reached only when both flags are false, and it requires a non-null int
            // array.
            val input = ints!!
            cursor.length = input.size
            val decoded = CharArray(cursor.length)
            var restart = 0
            while (true) {
                cursor.index = restart
                while (true) {
                    // Output is complete once the index reaches the length; an empty array returns
                    // an empty string at once.
                    if (cursor.index >= cursor.length) {
                        out[0] = String(decoded)
                        return
                    }
                    val step = decodeSeed + 115
                    decodeStep = step % 128
                    if (step % 2 != 0) {
                        decoded[cursor.index] =
                            (table!![input[(cursor.length shl 0) / cursor.index] / offset].code + keyValue).toChar()
                        restart = cursor.index * 0
                        break
                    }
                    // On this parity, input[length - 1 - i] minus offset indexes the table,
                    // keyValue is subtracted, and the index moves forward locally.
                    decoded[cursor.index] =
                        (table!![input[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                }
            }
        }

        // Builds a method name from keyBytes into out[0].
        private fun decodeName(count: Int, start: Byte, seed: Byte, out: Array<Any?>) {
            val data: ByteArray? = keyBytes
            // count 0 gives length 1. The loop then stores only the starting value and returns
            // before it reads any data byte, so data is not needed in that case.
            val length = count * 4 + 1
            // The read position starts at start * 3 + 4. With start 0, the first data byte read is
            // keyBytes[4].
            var position = start * 3 + 4
            var value = 73 - seed * 8
            val result = ByteArray(length)
            var index: Int
            // A null data array shifts the position and adds length to the starting value. A later
            // read still uses data!!, so null data works only when length is 1.
            if (data == null) {
                position++
                index = 0
                value = length + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // maps directly to one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = data!![position]
                position++
                value = next + value
            }
        }
    }

    // Forwards the bitmap to BitmapHost.onBitmap, casting the bound receiver held by
    // FunctionReferenceImpl to BitmapHost.
    fun invokeTarget(bitmap: Bitmap) {
        // Only the counters are touched before the call; the parity of the new value picks the
        // branch.
        val next = invokeSeed + 31
        invokeStep = next % 128
        if (next % 2 == 0) {
            BitmapHost.onBitmap(receiver as BitmapHost, bitmap)
        } else {
            BitmapHost.onBitmap(receiver as BitmapHost, bitmap)
            val length = (null as Array<Any?>?)!!.size
        }
        val after = invokeSeed + 47
        invokeStep = after % 128
        if (after % 2 != 0) {
            (null as BitmapHostReference?)!!.superHashCode()
            return
        }
    }

    // Function1 entry point. A non-Bitmap argument fails the cast before any call is made, and the
    // result is always Unit.
    override fun invoke(value: Any?): Any? {
        val next = invokeSeed + 7
        invokeStep = next % 128
        invokeTarget(value as Bitmap)
        val unit = Unit
        // invokeSeed is derived from invokeStep, which invokeTarget has just updated, so the order
        // of these assignments matters.
        val after = invokeStep + 5
        invokeSeed = after % 128
        if (after % 2 == 0) {
            val zero = 18 / 0
            return unit
        }
        return unit
    }

    // Gives access to the inherited hashCode.
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
