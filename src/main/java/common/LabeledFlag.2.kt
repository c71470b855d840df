/*
 * LabeledFlag holds an optional flag and an optional label. Its toString builds text from two
 * strings that decodeText produces at runtime, placed around the two field values. decodeText gets
 * a length from a static method found by reflection. When that method answers -1, it falls back to
 * the companion's byte or short tables. It then passes a DecodeState and builder to a second
 * reflective method and builds the remaining characters by walking the table backwards. Reflective
 * methods are looked up once per integer key in ReflectionCache.cache, named by decodeName. The
 * seeds and tables sit in the companion and every call shares them.
 */
package common

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Both fields default to null, so LabeledFlag() is valid, and the generated equals, hashCode and
 * copy treat null as an ordinary value.
 */
data class LabeledFlag(
    val enabled: Boolean? = null,
    val label: String? = null
) {
    /**
     * The result is the first decoded string, then enabled, then the second decoded string, then
     * label and a closing parenthesis; StringBuilder appends null fields as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // decodeText writes into the one-slot array instead of returning a value, and on every
        // normal return out[0] holds a String, possibly empty, so the cast below holds.
        decodeText(
            TextUtils.getCapsMode("", 0, 0) - 300669060,
            -654253117 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            (104 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
            -70 - (KeyEvent.getMaxKeyCode() shr 16),
            Color.red(0).toShort(),
            prefix
        )
        // intern() returns the canonical instance, so repeated toString calls share one String for
        // each decoded piece.
        val withEnabled = builder.append((prefix[0] as String).intern()).append(enabled)
        val separator = arrayOfNulls<Any>(1)
        decodeText(
            -300669103 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            TextUtils.getOffsetAfter("", 0) - 654253098,
            (53 - AndroidCharacter.getMirror('0').code).toByte(),
            KeyEvent.normalizeMetaState(0) - 70,
            KeyEvent.getDeadChar(0, 0).toShort(),
            separator
        )
        return withEnabled.append((separator[0] as String).intern()).append(label).append(')')
            .toString()
    }

    companion object {

        /**
         * These are the source tables for decoding: decodeText reads dataBytes when it is non-null
         * and dataShorts otherwise, indexing both with positions derived from offset and seedRead.
         */
        private var dataBytes: ByteArray? = byteArrayOf()
        private var dataShorts: ShortArray? = null
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()
        const val keyLength = 16

        /**
         * decodeText uses these seeds: seedWrite goes to the length lookup and correction,
         * seedRead to the index lookup and start position, and seedC to the character method;
         * being var, any change affects every later decode.
         */
        private var seedWrite = 221318371
        private var seedRead = 734924955
        private var seedC = 484103293

        // Builds a reflective method name from keyBytes into out[0].
        private fun decodeName(first: Byte, padding: Int, end: Byte, out: Array<Any?>) {
            // With first = 0, as in every call in this file, len is 1, so the loop stores one byte
            // and returns before reading source; for example end = 3 gives 'a' + 3, the name d,
            // while end = 0 gives a and end = 2 gives c.
            val len = 1 - first * 3
            var cur = end + 'a'.code
            val source = keyBytes
            var i = 4 - padding * 4
            val bytes = ByteArray(len)
            val last = len - 1
            var n = 0
            while (true) {
                bytes[n] = cur.toByte()
                if (n == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                n++
                cur += source[i]
                i++
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeText(
            seed: Int, offset: Int, mask: Byte, lengthSeed: Int, delta: Short, out: Array<Any?>
        ) {
            // DecodeState carries position, index, current and previous between this method and
            // the reflective character method, which receives it as its first argument.
            val state = DecodeState()
            val builder = StringBuilder()
            val write = seedWrite
            // The length comes from the static (int, int) method, called with lengthSeed and
            // seedWrite; an answer of -1 selects the table fallback below.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = write
                args[0] = lengthSeed
                // After the first lookup the Method is stored under this key, so later calls skip
                // loadClass and getMethod; the index lookup further down shares the same key.
                var method = ReflectionCache.cache.get(2054213153)
                if (method == null) {
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val owner = ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 41,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 56658).toChar(),
                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1370
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = owner.getMethod(
                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // failure, and other throwables pass through unchanged.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            // wasMissing also shifts the start position by one later, so it is kept rather than
            // recomputed from length.
            val wasMissing = length == -1
            if (wasMissing) {
                // Each byte goes through the reflective (int) -> byte method under key 284324604
                // into a fresh array, leaving dataBytes itself unchanged.
                var bytes = dataBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var j = 0
                    while (j < size) {
                        val value = bytes[j]
                        decoded[j] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.cache.get(284324604)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = ReflectionCache.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 43,
                                    (TextUtils.indexOf("", '0', 0) + 50485).toChar(),
                                    320 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        j++
                    }
                    bytes = decoded
                }
                // The table index comes from the same (int, int) method as the length, this time
                // with offset and seedRead.
                if (bytes != null) {
                    val read = seedRead
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = read
                        args[0] = offset
                        var method = ReflectionCache.cache.get(2054213153)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = ReflectionCache.loadClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 40,
                                (56658 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                1371 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 3, name)
                            method = owner.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    // Widening to Long, xoring with the 64-bit constant and narrowing back means
                    // only the constant's low bits affect the result; the sum is narrowed to a
                    // byte again, so the length can be negative, which skips decoding.
                    length = ((dataBytes!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (seedWrite.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // Without dataBytes the short table is read at offset plus the
                    // seedRead-derived shift, and the same correction is narrowed to a short.
                    length = ((dataShorts!![offset + (seedRead.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                        .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort() +
                            (seedWrite.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves builder empty, so out[0] becomes an empty string.
            if (length > 0) {
                // The start position marks the highest entry of this string's run; the loop below
                // moves downward from it one entry per character.
                state.position = offset + length - 2 + (seedRead.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (wasMissing) 1 else 0)
                val c = seedC
                // The four-argument method under key 564501388 gets the state, seed, seedC and
                // builder; its result is cast to StringBuilder and state.current is appended right
                // after, so the first character comes from this call.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = c
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.cache.get(564501388)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            69 - android.os.Process.getGidForName(""),
                            (17358 - (if (globalActionKeyTimeout < 0L) -1
                            else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            539 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.cache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                (result as StringBuilder).append(state.current)
                // previous starts the chain: each later character is computed relative to the one
                // before it.
                state.previous = state.current
                var bytes = dataBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        decoded[j] = (bytes[j].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes is true exactly when dataBytes is non-null, fixing the byte or short
                // table for the whole loop.
                val useBytes = bytes != null
                state.index = 1
                // Indexes 1 through length - 1 are produced, so with the first character the
                // output has length characters.
                while (state.index < length) {
                    if (useBytes) {
                        // Post-decrement reads the current entry and then steps back. The new
                        // character is the previous code plus ((value + delta) narrowed, xored
                        // with mask); for example previous 'A' (65), value 3, delta 0, mask 0
                        // gives 68, 'D'.
                        val value = (dataBytes!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (dataShorts!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // This runs on every normal return, including the empty case, so callers can cast
            // out[0] to String without a null check.
            out[0] = builder.toString()
        }
    }
}
