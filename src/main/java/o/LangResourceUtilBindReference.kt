/*
 * Builds a singleton function reference that maps a View to a BoundView, plus private routines
 * that rebuild its name and signature strings from seeded key tables when the class loads. The
 * companion's init sets seedA, seedB, seedC and byteKeys through decodeNameInit before it creates
 * INSTANCE, because the constructor runs decodeString twice and reads those fields. decodeString
 * finds static helper methods by reflection and caches each Method in ReflectionCache.methodCache
 * under a fixed int key. It uses those helpers for the string length and the first character, then
 * derives every later character from the one before it.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Being both an arity-1 function reference and a Handler lets INSTANCE be wrapped by
 * LangResourceUtilHandlerAdapter.
 */
internal class LangResourceUtilBindReference : FunctionReferenceImpl, Handler {

    /**
     * FunctionReferenceImpl takes arity, owner class, name, signature and flags; the two run
     * blocks produce the name and signature strings, interned before they are passed on.
     */
    internal constructor() : super(
        1,
        BoundView::class.java,
        kotlin.run {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The sign term moves the seed by at most one: with a positive CPU time the sign is 1,
            // so seed is 1496602337.
            val seed = 1496602338 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1585348713
            val mask = (TextUtils.indexOf("", "", 0, 0) - 117).toByte()
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so probe is -3.
            val probe = Color.rgb(0, 0, 0) + 16777213
            val shift = (ImageFormat.getBitsPerPixel(0) - 110).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeString(seed, offset, mask, probe, shift, out)
            (out[0] as String).intern()
        },
        kotlin.run {
            val seed = (ViewConfiguration.getScrollBarSize() shr 8) + 1496602337
            val offset = 1585348717 - TextUtils.getTrimmedLength("")
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val mask = (-72 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
            val probe = AndroidCharacter.getMirror('0').code + 22
            val shift = (ImageFormat.getBitsPerPixel(0) - 101).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeString(seed, offset, mask, probe, shift, out)
            (out[0] as String).intern()
        },
        0
    )

    /**
     * Typed entry point; the whole mapping is delegated to BoundView.bind.
     */
    fun invoke(view: View): BoundView {
        return BoundView.bind(view)
    }

    override fun invoke(p1: Any?): Any? {
        // Untyped bridge used through the Function interface; a non-View argument fails the cast
        // with ClassCastException.
        return invoke(p1 as View)
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val keyLength: Int = 151

        private var shortKeys: ShortArray? = null
        private var byteKeys: ByteArray? = null
        private var seedA: Int = 0
        private var seedB: Int = 0
        private var seedC: Int = 0

        @JvmField
        val INSTANCE: LangResourceUtilBindReference

        init {
            // Must run before the constructor below, which decodes strings from these seeds and
            // tables.
            decodeNameInit()
            INSTANCE = LangResourceUtilBindReference()
        }

        @JvmStatic
        internal fun decodeNameInit() {
            seedB = 221318305
            seedC = -1397722320
            byteKeys = byteArrayOf()
            seedA = -1409637081
        }

        // Rebuilds an encoded string from the key tables and stores it in out[0].
        private fun decodeString(seed: Int, offset: Int, mask: Byte, probe: Int, shift: Short, out: Array<Any?>) {
            // state carries index, current, previous and count between the reflective helper and
            // the character loop.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a static (int, int) helper called with probe and seedB; a
            // result of -1 means the length must instead be read from the key tables.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedB
                args[0] = probe
                // Cache lookup: on a miss the owner class and method name are rebuilt, the Method
                // is resolved and stored under the same key, so later calls skip the lookup.
                var method: Any? = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val scrollDelay = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 41
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.loadClass(
                        scrollDelay,
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 56658).toChar(),
                        1372 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toShort(), high.toInt(), high.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exceptions in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, and anything without a
                // cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // useTable also adds 1 to the start index further down.
            val useTable = if (length == -1) 1 else 0
            if (useTable != 0) {
                // Each byte passes through a one-argument static helper into a fresh array;
                // afterwards keys is only checked for null to pick the table.
                var keys = byteKeys
                if (keys != null) {
                    val size = keys.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = keys[index]
                        val decodedValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = ReflectionCache.loadClass(
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 42,
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 50485).toChar(),
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 320
                                ) as Class<*>
                                val low: Byte = -1
                                val high = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(low.toShort(), high.toInt(), (high + 3).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedValue
                        index++
                    }
                    keys = decoded
                }
                if (keys == null) {
                    // Converting the XOR of a long to Int keeps its low 32 bits, so the constant
                    // acts as 0x0d310ca6 on ints, 0x0ca6 after toShort and 0xa6 after toByte.
                    length = ((shortKeys!![offset + (seedC.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    val table = byteKeys
                    val key = seedC
                    // The table position comes from the same cached two-int helper (key
                    // 2054213153), now called with offset and seedC.
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = offset
                        var method: Any? = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectionCache.loadClass(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 40,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 56658).toChar(),
                                Color.blue(0) + 1371
                            ) as Class<*>
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), high.toInt(), high.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Narrowing to Byte keeps the length in -128..127, so an entry that wraps
                    // negative leaves the result empty.
                    length = ((table!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] becomes an empty string.
            if (length > 0) {
                // The loop below reads the table downward from this index; the table path starts
                // one entry higher.
                val start = offset + length - 2 + (seedC.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val adjust = if (useTable != 0) 1 else 0
                state.index = start + adjust
                val extra = seedA
                // A four-argument static helper receives state, seed, seedA and the builder; the
                // object it returns is cast to StringBuilder and gets the first character from
                // state.current.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = extra
                    args[1] = seed
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 70,
                            (17357 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            539 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toInt(), (high + 1).toByte().toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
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
                state.previous = state.current
                var keys = byteKeys
                if (keys != null) {
                    val size = keys.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (keys[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    keys = copy
                }
                // The mode depends only on whether byteKeys is set: the byte table when it is,
                // shortKeys otherwise.
                val byteMode = if (keys != null) 1 else 0
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 more; with length 3 it reads entries start and start - 1.
                state.count = 1
                while (state.count < length) {
                    if (byteMode != 0) {
                        val value = (byteKeys!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // Each character is the previous code plus (entry + shift), narrowed to
                        // the entry's width and so sign-extended, XORed with mask.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortKeys!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes back through out rather than a return value, as callers expect.
            out[0] = builder.toString()
        }

        // Builds a short string from encodedBytes and stores it in out[0].
        private fun decodeName(start: Short, lengthFactor: Int, base: Int, out: Array<Any?>) {
            // The output length is 1 - 4 * lengthFactor; the first byte is 100 - base, and each
            // later byte is the previous value minus the next byte of encodedBytes, decoded as
            // ISO-8859-1.
            val bytes = encodedBytes
            var position = start + 4
            // Every call in this class passes lengthFactor 0, so size is 1 and the loop returns
            // after writing the first byte, before any read of encodedBytes.
            val size = 1 - lengthFactor * 4
            var value = 100 - base
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[position]
                index = next
                value = -b + value
            }
        }
    }
}
