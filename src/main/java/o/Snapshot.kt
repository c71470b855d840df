/*
 * Wraps an optional BundlesUpsellUnsubscribeResponse as a BaseResponse reply that Gson fills from
 * one JSON key, and bases equality, hashing and printing on that payload alone. Each public method
 * first updates the companion counters by adding a constant and reducing modulo 128, and some
 * branch when the sum is odd. toString gets its text prefix from decode, which shifts each char,
 * passes it through a reflectively found mixer keyed by decodeKey, then may rotate and reverse the
 * array. Reflective Method objects go into ReflectionCache.methodCache under fixed integer keys,
 * so each one is looked up once.
 */
package o

import app.BaseResponse

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The SerializedName annotation binds value to its JSON key, so Gson sets this field while parsing
 * even though it is private and read-only.
 */
class Snapshot private constructor(
        @SerializedName("bundlesUpsellUnsubscribeResponse")
        private val value: BundlesUpsellUnsubscribeResponse?) : BaseResponse() {

    /**
     * Delegates to defaultResponse(), which returns null, so a Snapshot built without Gson has no
     * payload until Gson writes the field.
     */
    constructor() : this(defaultResponse())

    /** The reply's payload (o/SnapshotListLoader.kt reads its items). */
    override fun content(): BundlesUpsellUnsubscribeResponse? = value

    /** One item of the payload's list (o/SnapshotListLoader.kt); the tree reads none of its fields. */
    class SnapshotItem

    /**
     * Returns the same payload as content(). For example, secondaryCounter 1 gives step 14, so
     * primaryCounter becomes 14 and the odd branch is skipped.
     */
    fun getBounds(): BundlesUpsellUnsubscribeResponse? {
        val step = secondaryCounter + 13
        primaryCounter = step % 128
        if (step % 2 != 0) {
            // Opaque branch: dereferences null and fails with a NullPointerException
            (null as Snapshot?)!!.superHashCode()
        }
        return value
    }

    /**
     * Equality depends only on the payload, compared with its own equals, so two Snapshots that
     * both hold null are equal.
     */
    override fun equals(other: Any?): Boolean {
        val entry = secondaryCounter + 75
        primaryCounter = entry % 128
        if (entry % 2 != 0) {
            // Opaque branch: dereferences null and fails with a NullPointerException
            (null as Array<Any>?)!!.size
        }
        if (this === other) {
            val matched = secondaryCounter + 59
            primaryCounter = matched % 128
            return true
        }
        if (other !is Snapshot) return false

        if (value != other.value) {
            val differs = primaryCounter + 103
            secondaryCounter = differs % 128
            return false
        }
        val same = secondaryCounter + 21
        primaryCounter = same % 128
        return true
    }

    /**
     * Matches equals: it uses the payload's hash, or 0 when there is none, so equal Snapshots
     * always hash alike.
     */
    override fun hashCode(): Int {
        val entry = primaryCounter + 7
        secondaryCounter = entry % 128
        val current = value
        if (current == null) {
            val empty = primaryCounter + 5
            secondaryCounter = empty % 128
            return 0
        }
        return current.hashCode()
    }

    /**
     * The text is the decoded prefix, then the payload (StringBuilder.append writes "null" for a
     * null value), then a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val parts = arrayOfNulls<Any>(1)
        // The arguments come from platform calls. For example, View.getDefaultSize(0, 0) returns 0
        // for an unspecified spec, so length is 68, and a positive elapsedRealtimeNanos has sign
        // 1, so rotation is 11.
        decode(charArrayOf(),
                View.getDefaultSize(0, 0) + 68,
                true,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 120,
                SystemClock.elapsedRealtimeNanos().sign + 10,
                parts)
        // intern() puts the prefix in the string pool, so repeated calls share one instance.
        val text = builder.append((parts[0] as String).intern()).append(value).append(')').toString()
        val exit = secondaryCounter + 29
        primaryCounter = exit % 128
        if (exit % 2 != 0) {
            // Opaque branch: fails with an ArithmeticException
            val zero = 0
            18 / zero
        }
        return text
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        const val NAME_SEED = 233

        // Counters that drive the opaque branches
        private var decodeCounter = 0
        private var decodeSecondary = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        // Passed as the second int to the mixer for every character.
        private var decodeKey = 1972952889

        // Always returns null. Along the way it sets secondaryCounter twice, first from
        // primaryCounter + 111 and then from primaryCounter + 57.
        private fun defaultResponse(): BundlesUpsellUnsubscribeResponse? {
            val first = primaryCounter + 111
            secondaryCounter = first % 128
            if (first % 2 == 0) {
                // Opaque branch: dereferences null and fails with a NullPointerException
                (null as Snapshot?)!!.superHashCode()
            }
            val second = primaryCounter + 57
            secondaryCounter = second % 128
            return null
        }

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0]
        private fun decode(encoded: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int, out: Array<Any?>) {
            // DecodeState carries the index, current char and rotation. The loop body never
            // changes index itself, so the loop depends on the reflective advance call to move it.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Adds offset to the char code. For example, offset 120 and code 5 give 125 before
                // mixing.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = chars[position]
                val key = decodeKey
                val mixed: Char
                try {
                    val args = arrayOf<Any?>(shifted.code, key)
                    // Checks the cache first, so class loading and getMethod run only on the first
                    // character.
                    var mixer = ReflectionCache.methodCache.get(1275234762)
                    if (mixer == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        mixer = (ReflectionCache.loadClass(16 - actionTimeout.sign,
                                (Process.myPid() shr 22).toChar(),
                                View.MeasureSpec.getSize(0) + 1838) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, mixer)
                    }
                    mixed = (mixer as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of an InvocationTargetException, so callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.methodCache.get(-682232408)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code - 45,
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                View.MeasureSpec.getMode(0) + 1248) as Class<*>
                        val nameParts = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameParts)
                        // The method name comes from decodeName, and the method takes two Object
                        // parameters, matching the two state arguments.
                        advance = owner.getMethod(nameParts[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes System.arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Mirrors the array: element i takes element length - 1 - i, so index 0
                    // receives the last char.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var advance = ReflectionCache.methodCache.get(-682232408)
                        // Uses the same cache key as the first loop, so when that loop has run,
                        // this lookup finds the stored Method.
                        if (advance == null) {
                            val offsetBefore = TextUtils.getOffsetBefore("", 0) + 3
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(offsetBefore,
                                    (zoomTimeout.sign - 1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1249) as Class<*>
                            val nameParts = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameParts)
                            advance = owner.getMethod(nameParts[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Advances the decode counters once per reversed character.
                    val step = decodeSecondary + 35
                    decodeCounter = step % 128
                }
                val done = decodeCounter + 15
                decodeSecondary = done % 128
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a method name from NAME_BYTES and stores it in out[0]
        private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // Sets the output length to 1 - second * 4. With the zero arguments used here, that is
            // 1 byte, and its value is third * 4 + 98 = 98, so the loop returns before it reads
            // NAME_BYTES.
            val size = 1 - second * 4
            var value = third * 4 + 98
            val source: ByteArray? = NAME_BYTES
            var cursor = 4 - first * 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                var next = cursor
                next++
                value = last + -cursor
                cursor = next
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so subtracting values below zero wraps within a
                // byte.
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // each byte gives exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte subtracts the next NAME_BYTES entry, starting at index 4 - first
                // * 4.
                val delta = source!![cursor]
                cursor++
                value += -delta
                index = next
            }
        }
    }
}
