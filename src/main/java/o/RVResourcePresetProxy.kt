/*
 * Declares Retrofit POST endpoints whose full URL and headers are passed on each call, plus a
 * helper object that turns a nullable Int into text. checkAvailability is a plain suspend
 * function, while fetch and PresetPackage.decode take the Continuation themselves and return Any?,
 * the form Retrofit recognises as a suspending call, and wrap their bodies in Response.
 * InputStreamGetter.decode is the entry point: it updates two counters around toText, which
 * returns value.toString() or, for null, a string rebuilt from cipherText by decryptString.
 * decryptString and decodeName share ReflectionCache, so each helper Method is looked up once and
 * reused by later calls.
 */
package o

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
interface RVResourcePresetProxy {
    /** The availability check of a device's downloads (o/ParsedPointProvider.kt). */
    @POST
    suspend fun checkAvailability(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: AvailabilityRequest,
    ): AvailabilityReply

    /**
     * Returning Response<PresetFetchResponse> means a non-2xx reply is handed back with its status
     * and error body instead of being thrown, so callers must check isSuccessful.
     */
    @POST
    fun fetch(@Url url: String, @HeaderMap headers: Map<String, String>, @Body request: PresetFetchRequest, callback: Continuation<in Response<PresetFetchResponse>>): Any?

    interface PresetPackage {
        // Same calling shape as fetch: the trailing Continuation makes Retrofit run it as a
        // suspend call, and the Response wrapper leaves HTTP error handling to the caller.
        @POST
        fun decode(
            @Url url: String,
            @HeaderMap
            headers: Map<String, String>,
            @Body
            request: PresetDecodeRequest,
            callback: Continuation<in Response<RVSnapshotUtils>>
        ): Any?
    }

    /**
     * Keeps its state in unsynchronised private vars that every caller of decode shares.
     */
    object InputStreamGetter {
        /**
         * Serves as the byte table for decodeName; it is read only when decodeName is asked for
         * more than one byte.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val BLOCK_SIZE: Int = 80

        private var decryptMix: Int = 0
        /**
         * Never reassigned, so it stays 1; in the second loop of decryptString, 1 + 55 = 56 is
         * even and picks branch 19 every time.
         */
        private var decryptSeed: Int = 1
        /**
         * stateA and stateB stay in 0..127 through the % 128 updates, and each update of one is
         * derived from the other.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Passed unchanged as the third argument to the second helper for every character.
         */
        private var key: Long = 6922674744957344520L
        /**
         * Only one char is read, because toText asks for length 1 from offset 0.
         */
        private var cipherText: CharArray = charArrayOf('\u1b11')

        @JvmStatic
        fun decode(value: Int?): String {
            // Starting from stateB = 1, step is 4, so stateA becomes 4 before toText runs; toText
            // leaves stateA at 88, making stateB 99 on the way out.
            val step = stateB + 3
            stateA = step % 128
            val text = toText(value)
            val next = stateA + 11
            stateB = next % 128
            return text
        }

        // Uses the value's text, or a decrypted default when the value is missing.
        private fun toText(value: Int?): String {
            // The parity of step selects the branch; on the first call stateB is 1, so step is 26,
            // even, and the first branch is taken.
            val step = stateB + 25
            stateA = step % 128
            val hasValue: Boolean
            if (step % 2 == 0) {
                hasValue = value != null
            } else {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 42 / 0
                hasValue = value != null
            }
            // value.toString() never yields null, so the decrypted default is built only when
            // value itself is null.
            var text: String? = if (hasValue) value.toString() else null
            if (text == null) {
                // normalizeMetaState(0) and getMode(0) both return 0, giving length 1 and offset
                // 0, which covers the single char of cipherText.
                val length = KeyEvent.normalizeMetaState(0) + 1
                val offset = View.MeasureSpec.getMode(0)
                val salt = TextUtils.indexOf("", "").toChar()
                val out = arrayOfNulls<Any>(1)
                decryptString(length, offset, salt, out)
                // intern makes repeated null inputs return the same String instance, though
                // decryptString still rebuilds it each time.
                text = (out[0] as String).intern()
            }
            // On the first call this is 1 + 87 = 88.
            val next = stateB + 87
            stateA = next % 128
            if (next % 2 != 0) {
                (null as InputStreamGetter?)!!.hashCode()
                return text
            }
            return text
        }

        // Decrypts [length] chars of [cipherText] from [offset]; the helper methods are
        // loaded reflectively and cached by id.
        private fun decryptString(length: Int, offset: Int, salt: Char, out: Array<Any?>) {
            // The cursor's index drives both loops; nothing in this method increments it, so each
            // pass relies on the helper called with the cursor to move it forward.
            val cursor = CipherCursor()
            // Holds one Long per output char between the two passes.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encryptedChar = cipherText[offset + cursor.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encryptedChar.code)
                    // The first helper takes the char code and returns a Long; it is looked up
                    // reflectively only when this cache slot is empty, then stored under the same
                    // id.
                    var method = ReflectionCache.methods[45042844]
                    if (method == null) {
                        val classId = TextUtils.getOffsetAfter("", 0) + 3
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(
                            classId,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                            1571 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toInt(), zero, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods[45042844] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original error; failures with no
                    // cause, such as a missing method, are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = cursor.index.toLong()
                val result: Long = try {
                    // The argument order mixed, index, key, salt code matches the (long, long,
                    // long, int) signature requested below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = salt.code
                    args[2] = key
                    args[1] = index
                    args[0] = mixed
                    var method = ReflectionCache.methods[1271561666]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 3,
                            (10171 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1272
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // Differs from the first lookup only in base 1, so decodeName starts from
                        // 121 instead of 119 and yields a different one-byte name.
                        decodeName(zero.toShort(), zero.toInt(), (zero + 1).toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methods[1271561666] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[position] = result
                try {
                    // Called with the cursor in both argument slots; the result is ignored, so its
                    // only effect here is whatever it does to the cursor.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            26 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 26878).toChar(),
                            1860 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decryptSeed + 103
                decryptMix = next % 128
            }

            // The second pass converts each Long to a char through Int, so only its low 16 bits
            // survive.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val mixed = decryptSeed + 55
                decryptMix = mixed % 128
                // With decryptSeed fixed at 1, mixed is always 56, so branch is 19 and the first
                // block runs, ending in continue.
                val branch = if (mixed % 2 != 0) 21 else 19
                if (branch != 21) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        // Reuses the Method cached by the first loop under the same id, so the
                        // class arguments below are evaluated only if that slot is still empty.
                        var method = ReflectionCache.methods[-214946341]
                        if (method == null) {
                            val classId = 26 - (ViewConfiguration.getTouchSlop() shr 8)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val distance = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                classId,
                                (26879 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-214946341] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 26,
                            (26878 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (null as Array<Any?>?)!!.size
            }
            // The string is handed back through the one-slot array rather than as a return value.
            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(count: Short, start: Int, base: Byte, out: Array<Any?>) {
            // With count 0, as both callers pass, size is 1 and last is 0, so the loop writes one
            // byte and returns before reading the table.
            val size = count * 2 + 1
            val source: ByteArray? = EMPTY_BYTES
            // base 0 gives 119 and base 1 gives 121.
            var current = base * 2 + 119
            var index = start * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // EMPTY_BYTES is not null, so the else branch runs and position starts at 0.
            if (source == null) {
                index++
                position = 0
                current = -last + current
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // This constructor uses 0 as the high byte of every char, so each char code
                    // equals the unsigned byte; a byte of 119 becomes char code 119.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous one minus the next table entry.
                val delta = source!![index]
                position++
                index++
                current = -delta + current
            }
        }
    }
}
