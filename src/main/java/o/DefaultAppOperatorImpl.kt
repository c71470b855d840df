/*
 * Holds a reply's success flag, an optional item list and an optional failure text, exposing them
 * through accessor methods and a hand-written hashCode. toString assembles its text from three
 * separator strings produced by decodeChars, interleaved with the field values. decodeChars maps
 * the shared chars array through reflected helpers, slices it, optionally rewrites each position
 * by a mask, then rotates, reverses and shifts it. Helper methods are resolved once and kept in
 * ReflectionCache.methodCache under fixed int keys, and decodeName builds the method names used
 * for some of those lookups.
 */
package o

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Both optional fields default to null, so a reply built with only the flag has no items and no
 * failure text.
 */
data class DefaultAppOperatorImpl(
    val enabled: Boolean,
    val items: List<AppOperatorItem>? = null,
    val label: String? = null
) {

    /** The reply's outcome, items and failure text in the call form o/ResultFlowCollector.kt uses. */
    fun isSuccessful(): Boolean = enabled

    /** Never null on success: app/AppOperatorHandler.java reports success only with a value. */
    fun items(): List<AppOperatorItem> = items.orEmpty()

    /**
     * Returns label unchanged, so it is null whenever no failure text was supplied.
     */
    fun errorMessage(): String? = label

    /**
     * Uses the usual 31-multiplier chain with null fields counting as 0, so enabled=true with both
     * fields null gives (1*31+0)*31+0 = 961.
     */
    override fun hashCode(): Int {
        val enabledHash = if (enabled) 1 else 0
        return (enabledHash * 31 + (items?.hashCode() ?: 0)) * 31 + (label?.hashCode() ?: 0)
    }

    /**
     * Each part comes back through a one-slot out array and is interned before the matching field
     * value is appended.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstPart = arrayOfNulls<Any>(1)
        // Only this first call passes reverse=true; the two later calls pass false.
        decodeChars(true, intArrayOf(), byteArrayOf(), firstPart)
        builder.append((firstPart[0] as String).intern()).append(enabled)
        val secondPart = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(), secondPart)
        builder.append((secondPart[0] as String).intern()).append(items)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(), thirdPart)
        return builder.append((thirdPart[0] as String).intern()).append(label).append(')').toString()
    }

    /**
     * State here is shared by every instance, so all toString calls read the same chars array and
     * method cache.
     */
    companion object {
        /**
         * decodeChars derives decodeName arguments from this value by bit-masking it.
         */
        const val SEED: Int = 0x6f

        /**
         * Byte table read by decodeName when stepping from one output byte to the next.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * Source read by every decodeChars call; the mapping step writes into a fresh array, so
         * this array itself is never modified there.
         */
        private var chars = charArrayOf()

        // Builds a string from a slice of chars: every char is mapped by a reflected helper,
        // optionally re-keyed per mask entry, then rotated, reversed and shifted back by params[2].
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // Index is kept in an object rather than a local so a reflected helper can advance it
            // in the masked loop.
            val holder = IndexHolder()
            // params is read as offset, length, shift delta and rotation, in that order.
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var source = chars
            val mapped = CharArray(source.size)
            // Each source char goes through the same one-int reflected helper, producing a mapped
            // copy of the full array before any slicing.
            for (i in source.indices) {
                val c = source[i]
                val charValue = try {
                    // On a cache miss, the class is resolved through ReflectionCache.read with
                    // arguments computed from platform static calls, and the Method is stored so
                    // later calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-147554735)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.read(
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 41,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            1706 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-147554735, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps helper failures in InvocationTargetException; rethrowing
                    // the cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                mapped[i] = charValue
            }
            source = mapped

            var decoded = CharArray(length)
            // Takes length chars starting at offset; arraycopy throws IndexOutOfBoundsException if
            // offset+length exceeds the mapped array.
            System.arraycopy(source, offset, decoded, 0, length)
            // A mask entry equal to 1 selects one two-int helper, and any other value selects the
            // second; both receive the current char and the previous output char.
            if (mask != null) {
                val masked = CharArray(length)
                holder.index = 0
                // The first position has no predecessor, so it is paired with NUL.
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = decoded[holder.index]
                    if (mask[holder.index].toInt() == 1) {
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = ReflectionCache.read(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    865 - (Process.myTid() shr 22)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    } else {
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val cls = ReflectionCache.read(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 3,
                                    (ExpandableListView.getPackedPositionType(0L) + 10171).toChar(),
                                    1272 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                val first = (SEED and 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    }
                    // Chains each output char into the next call, so changing one position alters
                    // how every later position is rewritten.
                    previous = masked[holder.index]
                    try {
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = ReflectionCache.read(
                                AndroidCharacter.getMirror('0').code - 45,
                                (17999 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                1415 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val first = (SEED and 0x15).toByte()
                            val second = (first - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        // the reflected helper steps holder.index to the next position
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = masked
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation of 0 or less leaves the slice as it is.
            if (rotation > 0) {
                val rightShift = CharArray(length)
                System.arraycopy(decoded, 0, rightShift, 0, length)
                System.arraycopy(rightShift, 0, decoded, length - rotation, rotation)
                System.arraycopy(rightShift, rotation, decoded, 0, length - rotation)
            }
            // Runs after rotation, so the "cdeab" example becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = decoded[length - holder.index - 1]
                    holder.index++
                }
                decoded = reversed
            }

            // Subtracts params[2] from each char code, for example 'e' (101) with delta 4 becomes
            // 'a' (97).
            if (delta > 0) {
                holder.index = 0
                while (holder.index < length) {
                    decoded[holder.index] = (decoded[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            // Hands the result back through out[0], the same one-slot convention the callers read.
            out[0] = String(decoded)
        }

        /**
         * Builds a byte string whose length and start come from the arguments, with each later
         * byte stepped by subtracting an entry of EMPTY_BYTES.
         */
        private fun decodeName(startValue: Int, lengthSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            val bytes = EMPTY_BYTES
            // With lengthSeed 0 the name is one byte long; with lengthSeed -1 it would be three
            // bytes long.
            val len = 1 - lengthSeed * 2
            var position = 3 - offsetSeed * 2
            var current = startValue + 0x70
            val result = ByteArray(len)
            val rangeLimit = len - 1
            var index = 0
            while (true) {
                // When len is 1, the loop writes this single byte and returns before any table
                // entry is read.
                result[index] = current.toByte()
                position++
                if (index == rangeLimit) {
                    // each byte becomes one char, as with a high byte of zero
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Only reached when more bytes remain, so position has already moved past the
                // entry just used.
                index++
                current = -bytes[position] + current
            }
        }
    }
}
