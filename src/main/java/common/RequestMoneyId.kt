/*
 * Holds one string identifier filled by Gson and exposes it through a read-only getter, with
 * equals and hashCode based on that identifier alone. toString builds its text from a prefix made
 * by the private decodeString routine. decodeString maps characters through methods that are
 * loaded reflectively and cached in ReflectionCache, then rotates and reverses them. decodeName
 * supplies the name of one of those methods. Most methods also step the companion counters, which
 * every instance shares.
 */
package common

import kotlin.jvm.internal.Intrinsics

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.jvm.JvmName
import o.DecodeCursor
import o.ReflectionCache

class RequestMoneyId {

    /**
     * Gson fills this from the JSON key requestMoneyId and leaves it null when the key is absent;
     * nothing else in the class writes it.
     */
    @SerializedName("requestMoneyId")
    private var requestMoneyId: String? = null

    /**
     * The JvmName makes Java callers see this getter as read() rather than getRead().
     */
    @get:JvmName("read")
    val read: String?
        get() {
            // The counter arithmetic only updates shared companion state; the value returned is
            // the stored id, unchanged.
            val first = counter + 77
            nextState = first % 128
            val result = requestMoneyId
            val second = counter + 49
            nextState = second % 128
            return result
        }

    override fun equals(other: Any?): Boolean {
        val first = counter + 3
        nextState = first % 128
        if (this === other) return true
        if (other !is RequestMoneyId) return false
        val id: RequestMoneyId = other
        // Instances are equal when their ids match, and Intrinsics.areEqual treats two null ids as
        // equal.
        if (Intrinsics.areEqual(requestMoneyId, id.requestMoneyId)) {
            val step = counter + 65
            nextState = step % 128
            return true
        }
        val second = nextState + 117
        counter = second % 128
        val third = nextState + 61
        counter = third % 128
        if (third % 2 == 0) {
            return false
        }
        (null as RequestMoneyId?)!!.superHashCode()
        return false
    }

    override fun hashCode(): Int {
        val value = requestMoneyId
        val hashCode: Int
        // A non-null id yields String.hashCode, so equal ids give equal hashes.
        if (value != null) {
            hashCode = value.hashCode()
        } else {
            val first = nextState + 21
            counter = first % 128
            hashCode = if (first % 2 != 0) 1 else 0
            val second = counter + 57
            nextState = second % 128
        }
        return hashCode
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val chars = charArrayOf()
        // KeyEvent.normalizeMetaState(0) returns 0, so rotation is 36. With positive clock
        // readings, offset is 112 and length is 40.
        val rotation = KeyEvent.normalizeMetaState(0) + 36
        val elapsed = SystemClock.elapsedRealtimeNanos()
        val offset = 113 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
        val uptime = SystemClock.uptimeMillis()
        val length = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 39
        val out = arrayOfNulls<Any>(1)
        // decodeString writes its result into out[0] instead of returning it.
        decodeString(true, chars, rotation, offset, length, out)
        // The decoded prefix is interned, then the id and a closing parenthesis are appended after
        // it.
        val s = builder.append((out[0] as String).intern()).append(requestMoneyId).append(')').toString()
        val step = nextState + 1
        counter = step % 128
        if (step % 2 != 0) {
            (null as RequestMoneyId?)!!.superHashCode()
            return s
        }
        return s
    }

    /**
     * Calls Any.hashCode, the identity-based hash, bypassing the override above.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // decodeName reads nameKey from index 4 onward and subtracts each byte it reads from the
        // running name value.
        @JvmField
        val nameKey = byteArrayOf()
        const val nameKeySeed = 153

        // These counters live in the companion, so every instance and every call shares and
        // mutates them. Each update takes mod 128 of a non-negative sum, which keeps the value in
        // 0..127.
        private var decodeCounter = 0
        private var decodeState = 1
        private var counter = 0
        private var nextState = 1
        // charKey is passed unchanged as the second argument of the per-character mapping method.
        private var charKey = 1972952867

        // Decodes an obfuscated character array using reflectively loaded helper methods,
        // then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, chars: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
            // The cursor carries the index, the current char and the rotation between this routine
            // and the reflective helpers, which receive it as both of their arguments.
            val cursor = DecodeCursor()
            var result = CharArray(length)
            cursor.index = 0
            var step = decodeCounter + 47
            decodeState = step % 128
            // Nothing in this loop body increments cursor.index directly, so the loop ends only if
            // the cached advance method moves the index forward.
            while (cursor.index < length) {
                step = decodeCounter + 105
                decodeState = step % 128
                cursor.current = chars[cursor.index]
                // Each char is first shifted by offset before the key mapping; for example, code
                // 10 with offset 112 becomes 122.
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val c = result[position]
                val key = charKey
                val decoded: Char
                try {
                    // Each method is looked up once and stored in ReflectionCache.methodCache
                    // under a fixed int key, so later calls skip class loading and lookup.
                    var method = ReflectionCache.methodCache[1275234762]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            AndroidCharacter.getMirror('0') - 48,
                            1839 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    decoded = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps thrown exceptions, so the cause is rethrown when
                    // present to surface the original error.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var advance = ReflectionCache.methodCache[-682232408]
                    if (advance == null) {
                        val type = ReflectionCache.loadClass(
                            3 - Drawable.resolveOpacity(0, 0),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 1249
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b1.toShort(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = decodeCounter + 121
                decodeState = step % 128
            }
            // Rotates left by rotation, moving the first rotation chars to the end; for example,
            // abcde with rotation 2 becomes cdeab. A rotation larger than length makes arraycopy
            // throw IndexOutOfBoundsException.
            if (rotation > 0) {
                step = decodeState + 25
                decodeCounter = step % 128
                cursor.rotation = rotation
                // The copy is needed because both arraycopy calls write into result while still
                // reading the original order.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            if (reverse) {
                step = decodeState + 37
                decodeCounter = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    step = decodeCounter + 125
                    decodeState = step % 128
                    // Position i takes the char from length - 1 - i; for example, cdeab becomes
                    // baedc. As in the first loop, the reflective advance call must move the index
                    // forward.
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache[-682232408]
                        if (advance == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionCache.loadClass(
                                2 - ImageFormat.getBitsPerPixel(0),
                                (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1248
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The final chars become a new String, placed in out[0] for the caller.
            out[0] = String(result)
        }

        // Builds a method name from the key bytes; each char is the low byte with a zero high byte.
        private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            // The length grows by three per unit of b1, so the b1 of 0 passed by decodeString
            // yields a one-char name.
            val length = b1 * 3 + 1
            var value = 98 - s * 2
            var keyIndex = b + 4
            val key = nameKey
            val bytes = ByteArray(length)
            var i = 0
            if (key == null) {
                value = -keyIndex + value
            }
            // Each pass stores the current value, then subtracts the next key byte unless that was
            // the last byte. The loop exits only through the return, once length bytes are stored.
            while (true) {
                val next = i + 1
                keyIndex++
                bytes[i] = value.toByte()
                if (next == length) {
                    // Masking with 0xFF maps negative bytes to 128..255 instead of sign-extending
                    // them to large char codes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val k = key[keyIndex]
                i = next
                value = -k + value
            }
        }
    }
}
