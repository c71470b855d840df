/*
 * Backs a Kotlin mutable property reference bound to a PropertyHost, whose name and signature come
 * from decodeBytes. decodeBytes maps a shared char table through a reflected method and copies a
 * slice of it. It can then run each char through one of two reflected decoders, each chained on
 * the previous output, and can then rotate, reverse and shift the slice. The reflected methods are
 * cached in ReflectionCache.methods after their first lookup, and their names come from
 * decodeString. stateA and stateB are file-level and carry over between calls, so one call's
 * branches change where the next flagged decode starts.
 */
package app

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

private val encodedBytes = byteArrayOf()
private val mask = 0x97
private var stateA = 0
private var stateB = 1
private var cursor = 0
private var seed = 1
/**
 * Shared source table; it is read but never replaced, so the mapping pass repeats on every
 * decodeBytes call.
 */
private var charTable: CharArray? = charArrayOf()
/**
 * The name is decoded with reverse false and a non-null flags array, the signature with reverse
 * true and no flags; both are interned, and flags 0 is passed to the superclass.
 */
internal class TableDecodedValueReference(boundReceiver: Any) : MutablePropertyReference0Impl(
    boundReceiver,
    PropertyHost::class.java,
    run {
        val out = arrayOfNulls<Any>(1)
        decodeBytes(false, intArrayOf(), byteArrayOf(), out)
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        decodeBytes(true, intArrayOf(), null, out)
        (out[0] as String).intern()
    }, 0
) {
    override fun get(): Any? {
        // Example: seed 1 gives step 60 and cursor 60; then next is 167 and seed becomes 39. Both
        // stored values stay in 0..127 after the modulo.
        val step = seed + 0x3b
        cursor = step % 0x80
        val value = PropertyHost.readValue(receiver as PropertyHost)
        // Deliberately fails on odd counter values.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = cursor + 0x6b
        seed = next % 0x80
        // Deliberately fails on even counter values.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun set(value: Any?) {
        // set updates seed from cursor before and after the write with different offsets, so
        // cursor 0 gives seed 17, then 87.
        cursor.let { seed = (it + 0x11) % 0x80 }
        PropertyHost.writeValue(receiver as PropertyHost, (value as Number).toInt())
        cursor.let { seed = (it + 0x57) % 0x80 }
    }
}

// Decodes an obfuscated string into out[0].
private fun decodeBytes(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
    val state = DecodeCursor()
    // params must hold at least four ints, read by position: slice offset, slice length, shift
    // amount and rotation count.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var table = charTable
    if (table != null) {
        val tableLength = table.size
        val mapped = CharArray(tableLength)
        var index = 0
        // Every table char is passed as an int to the reflected method and replaced by the char it
        // returns; the mapped table lives only for this call.
        while (index < tableLength) {
            val c = table[index]
            val charValue: Char
            try {
                var method = ReflectionCache.methods.get(-147554735)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 41,
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 1707
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-147554735, method)
                }
                charValue = (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            mapped[index] = charValue
            index++
        }
        table = mapped
    }
    var chars = CharArray(length)
    // offset + length must lie within the table, or arraycopy throws.
    System.arraycopy(table, offset, chars, 0, length)
    if (flags != null) {
        // The parity of stateA + 61 picks the start. Even starts at index 1 with key 1, leaving
        // decoded[0] as the zero char; odd starts at index 0 with key 0. Example: stateA 0 gives
        // 61, which is odd.
        val step = stateA + 0x3d
        stateB = step % 0x80
        val decoded = CharArray(length)
        var key: Char
        if (step % 2 == 0) {
            state.counter = 1
            key = '\u0001'
        } else {
            state.counter = 0
            key = '\u0000'
        }
        // Nothing here increments state.counter; the loop relies on the reflected advancer call
        // below to move it forward.
        while (state.counter < length) {
            val position = state.counter
            val source = chars[state.counter]
            val charValue: Char
            // A flag of 1 selects the second decoder, and any other value selects the first; both
            // take the source char code and the current key.
            if (flags[state.counter].toInt() != 1) {
                try {
                    var method = ReflectionCache.methods.get(1704763257)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 4,
                            (10170 - TextUtils.indexOf("", '0', 0)).toChar(),
                            1271 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val b = encodedBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1.toInt(), b1.toShort(), name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1704763257, method)
                    }
                    charValue = (method as Method).invoke(null, source.code, key.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            } else {
                try {
                    var method = ReflectionCache.methods.get(-95519441)
                    if (method == null) {
                        val classIndex = 3 - KeyEvent.normalizeMetaState(0)
                        val classKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val decoderClass = ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            866 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        // mask and 0xd is 5 and b1 is 0, so decodeString gets lengthBase 0 and
                        // returns a one-byte name.
                        val b = (mask and 0xd).toByte()
                        val b1 = (b - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1.toInt(), b1.toShort(), name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-95519441, method)
                    }
                    charValue = (method as Method).invoke(null, source.code, key.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            decoded[position] = charValue
            // The decoded char becomes the key for the next position, so each output feeds the
            // next decode.
            key = decoded[state.counter]
            try {
                var method = ReflectionCache.methods.get(-599858753)
                if (method == null) {
                    val zero = PointF.length(0.0f, 0.0f)
                    val advancerClass = ReflectionCache.loadClass(
                        3 - (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1),
                        (TextUtils.indexOf("", '0', 0, 0) + 17999).toChar(),
                        1415 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    // All-zero arguments give decodeString a one-byte result.
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b.toShort(), b.toInt(), b.toShort(), name)
                    method = advancerClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-599858753, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the advancer's own error propagates, the
                // same pattern as the other reflective calls.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        chars = decoded
    }
    // Left-rotates the slice by rotation places: for example, length 5 with rotation 2 turns abcde
    // into cdeab. rotation must not exceed length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.counter = 0
        // Reversing also steps stateA from stateB, which changes the parity the next flagged call
        // picks.
        stateB.let { stateA = (it + 0x67) % 0x80 }
        while (state.counter < length) {
            reversed[state.counter] = chars[length - state.counter - 1]
            state.counter++
        }
        chars = reversed
    }
    // Subtracts params[2], the same value as shift, from every char code; a negative result wraps
    // when converted back to Char.
    if (shift > 0) {
        stateA.let { stateB = (it + 0x11) % 0x80 }
        state.counter = 0
        while (state.counter < length) {
            chars[state.counter] = (chars[state.counter].code - params[2]).toChar()
            state.counter++
        }
    }
    out[0] = String(chars)
}

// Builds a reflective member name from the encoded bytes into out[0].
private fun decodeString(valueBase: Short, indexBase: Int, lengthBase: Short, out: Array<Any?>) {
    val bs: ByteArray? = encodedBytes
    // The first byte is 0x75 - valueBase, the size is 1 - 2*lengthBase, and reading starts at 4 -
    // 3*indexBase.
    var value = 0x75 - valueBase
    var index = 0x4 - indexBase * 0x3
    val size = 0x1 - lengthBase * 0x2
    val bytes = ByteArray(size)
    val last = size - 1
    var position = 0
    if (bs == null) {
        index++
        value = -value + last
    }
    while (true) {
        // Only the low 8 bits of the running value are stored, and the bytes are read back as
        // ISO-8859-1, one char per byte.
        bytes[position] = value.toByte()
        if (position == last) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        position++
        val b = bs!![index]
        index++
        value = -b + value
    }
}
