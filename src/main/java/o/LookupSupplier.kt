/*
 * Supplies the value behind Value.lookupMapping: invoke calls lookup, which gets a header name
 * from decode, reads that header from the owning Value's table and parses it, or yields null when
 * the header is absent. decode builds a string by slicing a char table and passing chars through
 * static methods found by reflection and cached in ReflectionCache, then optionally rotates,
 * reverses and shifts it. buildName produces the names of those reflected methods from nameBytes.
 * The companion counters and the cipher table are shared by every instance, and the counters
 * change on each call.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
internal class LookupSupplier(private val networkResponse: Value) : Lambda(0), Initializer {

    /**
     * Returns null when the table holds nothing under the decoded name, otherwise the parsed
     * entry; the counter updates around parsing do not change the result.
     */
    fun lookup(): LookupResult? {
        val table = networkResponse.table
        val params = intArrayOf()
        val flags = byteArrayOf()
        val out = arrayOfNulls<Any>(1)
        // decode is called with reverse false, so only its slice, char mapping, rotation and shift
        // steps can apply; it leaves the name in out[0].
        decode(false, params, flags, out)
        // intern returns the pooled canonical instance of the decoded name, so repeated lookups
        // share one String object.
        val name: String = (out[0] as String).intern()
        // A null result means the table has no value under that name, and parsing is skipped
        // entirely.
        val value = HeaderList.get(table.namesAndValues, name)
        val result: LookupResult?
        if (value != null) {
            // Both counters stay in 0..127 through the modulo; from the initial state lookupState
            // becomes 47, then lookupTick becomes 76, and neither feeds into the parsed result.
            val step = lookupTick + 47
            lookupState = step % 128
            result = LookupResult.parse(value)
            val nextStep = lookupState + 29
            lookupTick = nextStep % 128
        } else {
            result = null
        }
        return result
    }

    /**
     * Zero-argument entry point that the lazy delegate in Value calls on first access; it returns
     * lookup's result unchanged, the counter updates aside.
     */
    override fun invoke(): Any? {
        val step = lookupTick + 95
        lookupState = step % 128
        val result = lookup()
        val nextStep = lookupTick + 47
        lookupState = nextStep % 128
        return result
    }

    companion object {
        /**
         * Source bytes for buildName, read from index offset * 4 + 4 onward, each one subtracted
         * from the running value to give the next name byte.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        /**
         * Only its low three bits are used, as the seed for one reflected method name: 113 and 7
         * gives 1.
         */
        @JvmField
        val nameSeed: Int = 113

        // Running counters; the one in decode also picks a branch.
        private var cipherTick = 0
        private var cipherState = 1
        private var lookupTick = 0
        private var lookupState = 1

        /**
         * When non-null, decode maps every char of this table before slicing; the mapped chars go
         * to a local copy, so the table itself is left as it is.
         */
        private var cipherChars: CharArray? = charArrayOf()

        /**
         * Decodes a string from [cipherChars] with the given parameters and flags into `out[0]`.
         */
        private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // In the flags loop no shown statement advances cursor.index; the only step of each
            // pass that receives the cursor is the reflected call made after previous is updated,
            // which gets it as both arguments.
            val cursor = CipherCursor()
            // params layout: [0] start offset in the source, [1] slice length, [2] amount
            // subtracted from every char, [3] left rotation; for example start 2 with length 3
            // takes source[2], source[3] and source[4].
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            // The whole table is mapped before slicing, so the cost grows with the table size
            // rather than the slice length; each char code goes through a one-int static method.
            if (source != null) {
                val step = cipherState + 91
                cipherTick = step % 128
                val count = source.size
                val mapped = CharArray(count)
                for (i in 0 until count) {
                    val c = source[i]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The reflected method is looked up under a fixed key and stored on a
                        // miss, so class loading and getMethod run only until the first successful
                        // resolution.
                        var method: Any? = ReflectionCache.cache.get(-147554735)
                        if (method == null) {
                            val id = ExpandableListView.getPackedPositionChild(0L) + 42
                            val key = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            val fraction = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.load(id, key,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1707) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, while failures without a cause are rethrown as caught.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }
            // start + length must not exceed the source size and length must not be negative, or
            // arraycopy throws IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // Any flag other than 1 selects the method cached under 1704763257; flag 1
                    // selects the one cached under -95519441. flags must have at least length
                    // entries.
                    if (flags[cursor.index].toInt() != 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val mappedChar: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val id = 2 - TextUtils.indexOf("", '0', 0)
                                val key = (KeyEvent.getDeadChar(0, 0) + 10171).toChar()
                                val time = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.load(id, key,
                                        (if (time < 0L) -1 else if (time == 0L) 0 else 1) + 1271) as Class<*>
                                // The seed comes from nameSeed and is 1, and the offset 0 is
                                // passed as both offset and length of buildName.
                                val seed = (nameSeed and 7).toByte()
                                val offset = (seed - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(seed.toShort(), offset, offset, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = mappedChar
                    } else {
                        // The parity of cipherTick + 7 picks the branch; with fresh counters and a
                        // non-null table cipherTick is 92 after mapping, so step is 99, odd, and
                        // the first branch runs.
                        val step = cipherTick + 7
                        cipherState = step % 128
                        if (step % 2 != 0) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val mappedChar: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                // Both flag-1 branches share this cache key, so whichever branch
                                // resolves the method first fixes it for both; they differ only in
                                // the arguments used to load the class on a miss.
                                var method: Any? = ReflectionCache.cache.get(-95519441)
                                if (method == null) {
                                    val friction = ViewConfiguration.getScrollFriction()
                                    val type = ReflectionCache.load(
                                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 2,
                                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                            ((Process.getThreadPriority(0) + 20) shr 6) + 865) as Class<*>
                                    val seed: Byte = 0
                                    val offset: Byte = seed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(seed.toShort(), offset, offset, nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                                    ReflectionCache.cache.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[position] = mappedChar
                        } else {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val mappedChar: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.cache.get(-95519441)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val type = ReflectionCache.load(
                                            3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                            Color.blue(0).toChar(), 865 - TextUtils.getTrimmedLength("")) as Class<*>
                                    val seed: Byte = 0
                                    val offset: Byte = seed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(seed.toShort(), offset, offset, nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                                    ReflectionCache.cache.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[position] = mappedChar
                            // Always throws ArithmeticException.
                            val unreachable = 14 / 0
                        }
                    }
                    // The just-decoded char becomes the second argument for the next position,
                    // which is why positions cannot be decoded out of order.
                    previous = decoded[cursor.index]
                    // The result of this two-Object call is discarded; it is kept for its effect
                    // on the cursor it receives.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val id = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val value = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.load(id,
                                    (17998 - (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1)).toChar(),
                                    1415 - Color.red(0)) as Class<*>
                            val seed: Byte = 5
                            val offset = (seed - 5).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(seed.toShort(), offset, offset, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // cipherTick is recomputed from cipherState after every pass, so the branch
                    // parity at the next flagged position depends on what ran before it.
                    val step = cipherState + 9
                    cipherTick = step % 128
                }
                chars = decoded
            }
            // Left rotation: the first rotation chars move to the end, so "abcde" with rotation 2
            // gives split 3 and becomes "cdeab"; rotation above length makes split negative and
            // arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these two steps would change the result
            // for any nonzero rotation.
            if (reverse) {
                val step = cipherTick + 27
                cipherState = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Only a positive shift is applied, subtracting params[2] from each char code, so 'd'
            // with shift 3 becomes 'a'; zero or negative shifts leave the chars as they are.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val step = cipherTick + 59
                    cipherState = step % 128
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // A new String is built from the final char buffer and handed back through out[0].
            out[0] = String(chars)
        }

        /**
         * Builds a method name from [nameBytes] into `out[0]`.
         */
        private fun buildName(seed: Short, offset: Byte, length: Byte, out: Array<Any?>) {
            // index starts at offset * 4 + 4 in nameBytes, and the first name byte starts as seed
            // + 112.
            var index = offset * 4 + 4
            var value = seed + 112
            // The byte count is 1 - length * 4, so length 0 gives one byte and length -1 gives
            // five; a positive length gives a negative size, which makes the ByteArray constructor
            // throw.
            val size = 1 - length * 4
            val bytes: ByteArray? = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // When nameBytes is null, the first byte is derived from index and last instead of
            // from the seed.
            if (bytes == null) {
                value = index + -last
                index++
                position = 0
            } else {
                position = 0
            }
            // Each byte after the first is the previous value minus the next nameBytes entry, so a
            // start of 120 followed by entries 3 and 5 yields 120, 117, 112; with one byte the
            // loop returns before reading nameBytes.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the low byte of one char.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -bytes!![index]
                index++
            }
        }
    }
}
