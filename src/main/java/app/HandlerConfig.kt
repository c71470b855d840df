/*
 * HandlerConfig is an immutable value holder for an optional exception handler, a numeric key and
 * an optional proxy generator, with equality, hashing and a readable string form. equals and
 * hashCode agree because handler and generator are matched by reference and key by value. toString
 * builds its text from three label fragments placed between the field values. Each fragment comes
 * from the companion's decode routine, which finds helper methods by reflection, caches them in
 * ReflectionCache.methodCache and rebuilds characters from the companion's tables and keys.
 * decodeName supplies the names of those helper methods.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ExtensionOpt
import o.LongHasher
import o.ReflectionCache

class HandlerConfig(
    val handler: ExtensionOpt.ExceptionHandler? = null,
    val key: Long = 0L,
    val generator: ProxyGenerator? = null) {

    /**
     * Returns true for the same instance, or for another HandlerConfig whose handler and generator
     * are the very same references and whose key is equal. Two configs that wrap equal but
     * distinct handlers compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HandlerConfig) {
            return false
        }
        val cache = other
        if (handler !== cache.handler) {
            return false
        }
        if (key != cache.key) {
            return false
        }
        return generator === cache.generator
    }

    /**
     * Combines the three parts with the usual multiply-by-31 scheme, treating null as 0. For
     * example, handler hash 1, key hash 2 and a null generator give (1*31+2)*31+0 = 1023.
     */
    override fun hashCode(): Int {
        val i4: Int = if (handler != null) handler.hashCode() else 0
        val keyHash = LongHasher.hash(key)
        val i3 = if (generator != null) generator.hashCode() else 0
        return (i4 * 31 + keyHash) * 31 + i3
    }

    /**
     * The result has the shape fragment1 + handler + fragment2 + key + fragment3 + generator +
     * ')'. Every decode call writes into the shared one-slot res array, so res[0] must be read
     * before the next call overwrites it.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val res = arrayOfNulls<Any>(1)
        // The five arguments of each decode call are computed from platform queries (view
        // configuration, process and clock values) combined with fixed offsets.
        val a1 = android.os.Process.getGidForName("") + 1536509928
        val k1 = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1026525188
        val x1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte()
        val v1 = -54 - (ViewConfiguration.getTouchSlop() shr 8)
        val s1 = (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
        decode(a1, k1, x1, v1, s1, res)
        // intern() returns the pooled canonical copy, so repeated toString calls share one String
        // instance per distinct fragment.
        builder.append((res[0] as String).intern()).append(handler)
        val a2 = 1536509895 - View.MeasureSpec.getSize(0)
        val k2 = -1026525159 - TextUtils.indexOf("", "", 0, 0)
        val x2 = (ViewConfiguration.getFadingEdgeLength() shr 16).toByte()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val v2 = -53 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val s2 = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
        decode(a2, k2, x2, v2, s2, res)
        builder.append((res[0] as String).intern()).append(key)
        val a3 = 1536509895 - (android.os.Process.myPid() shr 22)
        val k3 = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1026525147
        val x3 = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val v3 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 55
        val minVolume = AudioTrack.getMinVolume()
        val s3 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
        decode(a3, k3, x3, v3, s3, res)
        return builder.append((res[0] as String).intern()).append(generator).append(')').toString()
    }

    companion object {
        /**
         * This is exposed as a plain static field; decodeName reads its entries as successive byte
         * increments.
         */
        @JvmField
        val byteTable: ByteArray = byteArrayOf()
        const val seed = 52
        /**
         * decode reads this table instead of dataBytes when the byte buffer is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * keyA, keyB and keyC are shared mutable state read by every decode call. keyA and keyB
         * are XOR-masked before they are used as offsets, while keyC is passed unchanged to the
         * character helper.
         */
        private var keyA = 221318291
        private var keyB = 807306402
        private var dataBytes: ByteArray? = byteArrayOf()
        private var keyC = -1453607741

        // Decodes an encoded text fragment and stores it in out[0].
        @JvmStatic
        private fun decode(
            seed: Int, key: Int, extra: Byte, variant: Int, shortTableKey: Short, out: Array<Any?>) {
            // state carries the cursor (index and position) and the current and previous
            // characters between the helper call and the loop.
            val state = DecodeState()
            val builder = java.lang.StringBuilder()
            // The character count comes from a reflective two-int helper called with variant and
            // keyA. The Method is looked up once and stored in methodCache under a fixed key, so
            // later calls skip the class loading.
            var count = try {
                val method1 = ReflectionCache.methodCache[2054213153]
                    ?: (ReflectionCache.loadClass(android.os.Process.getGidForName("") + 42,
                        (56658 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1371) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Integer.TYPE, Integer.TYPE).also {
                            ReflectionCache.methodCache[2054213153] = it }
                (method1 as Method).invoke(null, variant, keyA) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's own exceptions in InvocationTargetException, and
                // rethrowing the cause hands the original error to callers.
                throw e.cause ?: e
            }
            // A count of -1 means the length must be read from the tables, and it also shifts the
            // start index up by one.
            val longMode = count == -1
            if (longMode) {
                var buffer = dataBytes
                if (buffer != null) {
                    // Each byte is passed through a one-int reflective helper into a fresh array,
                    // which leaves the dataBytes field unchanged.
                    val copy = ByteArray(buffer.size)
                    for (i in buffer.indices) {
                        copy[i] = try {
                            val method2 = ReflectionCache.methodCache[284324604]
                                ?: (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43,
                                    (Color.rgb(0, 0, 0) + 16827700).toChar(),
                                    319 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                    .getMethod(decodeName(0, 0, 3), Integer.TYPE).also {
                                        ReflectionCache.methodCache[284324604] = it }
                            (method2 as Method).invoke(null, buffer[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    buffer = copy
                }
                if (buffer != null) {
                    // The same two-int helper, called with key and keyB, gives the position of the
                    // stored length. It reuses methodCache entry 2054213153 when the first lookup
                    // has already filled it.
                    val index = try {
                        val method3 = ReflectionCache.methodCache[2054213153] ?: run {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            (ReflectionCache.loadClass(40 - TextUtils.lastIndexOf("", '0'),
                                (56657 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                1371 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1))
                                    as Class<*>)
                                .getMethod(decodeName(0, 0, 0), Integer.TYPE, Integer.TYPE).also {
                                    ReflectionCache.methodCache[2054213153] = it }
                        }
                        (method3 as Method).invoke(null, key, keyB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the masked stored byte plus masked keyA, truncated back to a
                    // signed byte. The result wraps into -128..127, so a non-positive value yields
                    // an empty string.
                    count = ((dataBytes!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        + (keyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // Without a byte buffer, the length is read from shortTable at key plus masked
                    // keyB and truncated to a Short in the same way.
                    val stv = shortTable!![key + (keyB.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                    count = ((stv.toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        + (keyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }

            // When count is 0 or less, nothing is appended and out[0] receives an empty string.
            if (count > 0) {
                // The start index is key + count - 2 plus masked keyB, or one more in long mode.
                // For example, key 10, count 3 and a masked keyB of 0 give 11, or 12 in long mode.
                val idx = key + count - 2 + (keyB.toLong() xor 0x73dbdd700d310ca6L).toInt()
                state.index = if (longMode) idx + 1 else idx
                // This helper receives state, seed, keyC and the builder. Its return value is cast
                // back to a StringBuilder, which takes state.current as the first character.
                val first = try {
                    val method4 = ReflectionCache.methodCache[564501388]
                        ?: (ReflectionCache.loadClass(69 - MotionEvent.axisFromString(""),
                            (17357 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            538 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                            .getMethod(decodeName(0, 0, 1), Any::class.java, Integer.TYPE, Integer.TYPE,
                                Any::class.java).also {
                                ReflectionCache.methodCache[564501388] = it }
                    (method4 as Method).invoke(null, state, seed, keyC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as java.lang.StringBuilder).append(state.current)
                state.previous = state.current
                // Only whether this copy exists is used below, because fromBytes picks the source
                // and the loop unmasks each dataBytes entry itself.
                var buffer = dataBytes
                if (buffer != null) {
                    val copy = ByteArray(buffer.size)
                    for (j in buffer.indices) {
                        copy[j] = (buffer[j].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    buffer = copy
                }
                val fromBytes = buffer != null
                state.position = 1
                // Characters 1..count-1 are running sums walking the table downward. Each is the
                // previous character plus (unmasked entry + shortTableKey, truncated to the entry
                // width) XOR extra. For example, previous 65 with a term of 2 gives 67.
                while (state.position < count) {
                    if (fromBytes) {
                        val b = (dataBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code
                            + ((b + shortTableKey).toByte().toInt() xor extra.toInt())).toChar()
                    } else {
                        val s = (shortTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code
                            + ((s + shortTableKey).toShort().toInt() xor extra.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from byteTable.
        @JvmStatic
        private fun decodeName(i: Int, i2: Int, b2: Byte): String {
            // Produces 1 + 4*i bytes. The first byte is 100 - b2, and each later byte adds
            // byteTable[i3] to the running value, where i3 starts at 4 - 4*i2 and rises by one per
            // byte. With i = 0 the loop stops after one byte, so byteTable is not read.
            var i3 = 3 - i2 * 4
            val i4 = 1 + i * 4
            var b3 = 100 - b2
            var idx = 0
            val bytes = ByteArray(i4)
            val j = i4 - 1
            while (true) {
                bytes[idx] = b3.toByte()
                if (idx == j) {
                    break
                }
                i3++
                val next = byteTable[i3]
                idx++
                b3 += next
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so the name has
            // exactly as many characters as bytes.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
