/*
 * A bound, zero-argument function reference that returns the context of its SessionHost receiver.
 * The reference's name and signature strings are built once, when the companion initialises, by
 * decodeFirst and decodeSecond. Both feed decodeString, which looks up helper methods by
 * reflection, caches them in ReflectionCache.customActionCache, and rebuilds characters from the
 * masked tables and seeds in the companion.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
/**
 * The superclass constructor receives arity 0, the target as receiver, SessionHost as owner, the
 * two decoded strings as name and signature, and flags 0. The decoding therefore runs before any
 * instance exists.
 */
internal class SessionContextInvoker(
    target: Any?
) : FunctionReferenceImpl(
    0,
    target,
    SessionHost::class.java,
    decodeFirst(),
    decodeSecond(),
    0
), Function0<Any?> {

    /**
     * Invoking the reference gives the same value as context(). No state is kept between calls.
     */
    override fun invoke(): Any? {
        return context()
    }

    /**
     * The receiver is cast on each call, so a target that is null or is not a SessionHost makes
     * the cast throw here, not at construction.
     */
    fun context(): Context? {
        return (receiver as SessionHost).context
    }

    companion object {
        /**
         * Every table entry and seed below is XORed with this key before use. The result is then
         * narrowed to Int, Byte or Short, so only the key's low bits affect each value.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L

        private var shortTable: ShortArray? = null
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val keyBase: Int = 175
        /**
         * The three seeds are only read in the code shown. seedA adjusts the length, seedB the
         * table offset and start position, and seedC goes to the prefix helper.
         */
        private var seedA: Int = 221318393
        private var seedB: Int = 381067126
        private var byteTable: ByteArray? = byteArrayOf()
        private var seedC: Int = 1596967801

        // Decodes the name passed to the reference constructor.
        private fun decodeFirst(): String {
            // Each argument combines a fixed constant with an Android platform query. The values
            // are passed unchanged to decodeString, which writes its result into the one-slot
            // array.
            val first = -1394526072 - Color.rgb(0, 0, 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val second = -461870031 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val xorByte = (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
            val third = ExpandableListView.getPackedPositionChild(0L) - 95
            val shift = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeString(first, second, xorByte, third, shift, out)
            // Interning makes equal decoded strings share one instance.
            return (out[0] as String).intern()
        }

        // Decodes the signature passed to the reference constructor.
        private fun decodeSecond(): String {
            // This follows the same pattern as decodeFirst, with different constants and platform
            // queries.
            val first = Color.red(0) - 1377748856
            val second = -461870022 - Gravity.getAbsoluteGravity(0, 0)
            val xorByte = (ImageFormat.getBitsPerPixel(0) + 1).toByte()
            val maxVolume = AudioTrack.getMaxVolume()
            val third = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 97
            val shift = Color.argb(0, 0, 0, 0).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeString(first, second, xorByte, third, shift, out)
            return (out[0] as String).intern()
        }

        /**
         * Returns its result through objArr[0], not a return value. A length of zero or less
         * leaves the builder untouched, so the stored string is empty.
         */
        private fun decodeString(i: Int, i2: Int, b: Byte, i3: Int, s: Short, objArr: Array<Any?>) {
            val state = CipherState()
            val builder = StringBuilder()
            var length = try {
                // The Method is resolved once per cache key. The owner class comes from
                // ReflectionCache.findClass, and the one-character name comes from buildString.
                // The length and offset lookups share key 2054213153, so whichever runs first
                // fills the cache for the other.
                var method: Any? = ReflectionCache.customActionCache.get(2054213153)
                if (method == null) {
                    val owner = ReflectionCache.findClass(
                        89 - AndroidCharacter.getMirror('0').code,
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 56658).toChar(),
                        1371 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.customActionCache.put(2054213153, method)
                }
                (method as Method).invoke(null, i3, seedA) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause replaces the reflection wrapper (for example
                // InvocationTargetException) with the helper's own exception. A throwable without
                // a cause is rethrown as is.
                throw e.cause ?: e
            }
            // A result of -1 means the length is read from the tables instead.
            val fromTable = length == -1
            if (fromTable) {
                var bs = byteTable
                if (bs != null) {
                    // Each byte goes through another reflective helper. The mapped copy only
                    // decides which branch runs next. The length itself is read from the unmapped
                    // byteTable.
                    val mapped = ByteArray(bs.size)
                    for (index in bs.indices) {
                        val value = bs[index]
                        mapped[index] = try {
                            var method: Any? = ReflectionCache.customActionCache.get(284324604)
                            if (method == null) {
                                val owner = ReflectionCache.findClass(
                                    43 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (View.resolveSize(0, 0) + 50484).toChar(),
                                    320 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, 0, 3, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.customActionCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bs = mapped
                }
                if (bs != null) {
                    val table = byteTable
                    val offset = try {
                        var method: Any? = ReflectionCache.customActionCache.get(2054213153)
                        if (method == null) {
                            val owner = ReflectionCache.findClass(
                                41 - View.MeasureSpec.getMode(0),
                                (56658 - Color.green(0)).toChar(),
                                1371 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.customActionCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, i2, seedB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry and seedA are each unmasked, added, then narrowed to a byte. The
                    // length therefore falls between -128 and 127, and any value of zero or less
                    // produces no output.
                    length = ((table!![offset].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedA.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-table path indexes by i2 plus the unmasked seedB and keeps 16 bits
                    // instead of 8.
                    val value = (shortTable!![i2 + (seedB.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort()
                    length = (value + (seedA.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // This is the index of the last table entry to read. The loop walks down from
                // here, and a length found through the tables moves the start one entry further.
                state.position = i2 + length - 2 + (seedB.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                // The helper receives the cursor state, i, seedC and the builder. It returns a
                // StringBuilder that gets the state's current character appended, which then
                // becomes the base for the first computed character.
                val prefix = try {
                    var method: Any? = ReflectionCache.customActionCache.get(564501388)
                    if (method == null) {
                        val owner = ReflectionCache.findClass(
                            70 - (android.os.Process.myPid() shr 22),
                            (17357 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            539 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 1, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.customActionCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, state, i, seedC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (prefix as StringBuilder).append(state.current)
                state.previous = state.current
                var bs = byteTable
                if (bs != null) {
                    val decoded = ByteArray(bs.size)
                    for (index in bs.indices) {
                        // This unmasked copy only records that byteTable exists. The loop below
                        // reads and unmasks byteTable directly.
                        decoded[index] = (bs[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bs = decoded
                }
                val fromBytes = bs != null
                // Each character is the previous one plus a masked table entry, read backwards.
                state.count = 1
                // The count starts at 1, so length - 1 characters are added here. For example, a
                // length of 3 reads entries at position p and then p - 1.
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        // Worked example: previous 'a' (97), with (value + s) equal to 5 after
                        // narrowing and b equal to 0, gives 97 + 5 = 102, which is 'f'.
                        state.current = (state.previous.code + ((value + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The builder holds only the characters this method appended. Whatever the prefix
            // helper appended reaches objArr only if it returned this same builder.
            objArr[0] = builder.toString()
        }

        /**
         * Builds an ISO-8859-1 string of s * 2 + 1 bytes. The first byte is 100 - i2, and each
         * later byte is the previous one minus the next encodedBytes entry, read from index 4 - i
         * * 3 onwards.
         */
        private fun buildString(s: Short, i: Int, i2: Int, objArr: Array<Any?>) {
            val bArr = encodedBytes
            var index = 3 - i * 3
            // With s = 0 the length is 1. One byte is written and the loop returns before any
            // encodedBytes entry is read.
            val length = s * 2 + 1
            var value = 100 - i2
            val bArr2 = ByteArray(length)
            if (bArr == null) {
                value = -length + value
            }
            var pos = 0
            while (true) {
                index++
                bArr2[pos] = value.toByte()
                if (++pos == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has as
                    // many characters as bArr2 has bytes.
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                // The index is incremented at the top of each pass, so the first subtraction reads
                // encodedBytes[4 - i * 3].
                value = -bArr[index] + value
            }
        }
    }
}
