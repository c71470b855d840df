/*
 * Holds two strings, primary and secondary, and registers them with NamedParams under names
 * produced at run time by decodeString; the parent's own name is produced the same way. Equality
 * and hashing depend only on the values of primary and secondary. The companion sets stringKey
 * through initKey during class initialization, before any constructor can reach decodeString.
 * decodeString resolves its two helper methods by reflection on first use and keeps them in
 * ReflectionCache for later calls.
 */
package app

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

class PairParams(@JvmField var primary: String, @JvmField var secondary: String) :
    NamedParams(decodeString(Drawable.resolveOpacity(0, 0), charArrayOf()).intern()) {

    /**
     * Both values are registered once here, so later reassignment of primary or secondary is not
     * passed on by these calls.
     */
    init {
        addParam(decodeString(TextUtils.indexOf("", '0', 0) + 1, charArrayOf()).intern(), primary)
        addParam(decodeString(Drawable.resolveOpacity(0, 0), charArrayOf()).intern(), secondary)
    }

    /**
     * Identity returns true first, a non-PairParams returns false, and otherwise primary must
     * match by String equality before secondary is compared.
     */
    override fun equals(other: Any?): Boolean {
        val step = opCounter + 19
        counterB = step % 128
        if (step % 2 == 0) {
            (null as PairParams?)!!.hashCode()
        }
        if (this === other) {
            return true
        }
        if (other !is PairParams) {
            counterB = (opCounter + 13) % 128
            return false
        }
        if (primary != other.primary) {
            return false
        }
        if (secondary != other.secondary) {
            val endStep = counterB + 107
            opCounter = endStep % 128
            return endStep % 2 != 0
        }
        return true
    }

    /**
     * Combines the two hashes with the usual 31 multiplier: primary hash 1 and secondary hash 2
     * give 33. Because both fields are mutable, changing one after the object is put in a
     * hash-based collection leaves it under its old hash.
     */
    override fun hashCode(): Int {
        counterB = (opCounter + 13) % 128
        val i = (primary.hashCode() * 31) + secondary.hashCode()
        val step = opCounter + 39
        counterB = step % 128
        if (step % 2 == 0) {
            44 / 0
        }
        return i
    }

    companion object {
        /**
         * Read by decodeString both inside the derived key and as the third argument to the
         * character helper; it stays zero until initKey runs.
         */
        private var stringKey: Long = 0

        @JvmField
        val encodedNames = byteArrayOf()

        @JvmField
        val nameSeed = 88

        // Counters maintained by the string-protection code
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var opCounter = 0
        private var counterB = 1

        /**
         * Runs at class initialization, so stringKey is already set when the constructor's super
         * call invokes decodeString.
         */
        init {
            initKey()
            TypedValue.complexToFloat(0)
            AudioTrack.getMinVolume()
            View.getDefaultSize(0, 0)
            opCounter = (counterB + 55) % 128
        }

        // Decodes an encrypted string; the helper methods are looked up by reflection once and cached.
        private fun decodeString(seed: Int, chars: CharArray): String {
            val cursor = DecodeCursor()
            // DecodeCursor.prepare gets stringKey XORed with a fixed constant, while the
            // per-character helper gets stringKey itself.
            val key = stringKey xor 0xf17ac0b275acd111uL.toLong()
            val decoded = DecodeCursor.prepare(key, chars, seed)
            // The first four prepared entries act as a repeating mask: an entry at position p is
            // XORed with entry p % 4, and offset, p minus 4, is its index in the result.
            cursor.position = 4
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val target = cursor.position
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val charValue = try {
                    // Looked up under a fixed cache key only when absent; the method has three
                    // long parameters and returns the decoded Char.
                    var method = ReflectionCache.cache[-1162548397]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            49 - KeyEvent.getDeadChar(0, 0),
                            View.MeasureSpec.getMode(0).toChar(),
                            1510 - View.resolveSizeAndState(0, 0, 0),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = owner.getMethod(
                            decodeName(first.toInt(), second, (second - 1).toByte().toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache[-1162548397] = method
                    }
                    (method as Method).invoke(null, mixed, cursor.offset.toLong(), stringKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures so that the real error is the cause, which is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                // Writes happen only from position 4 on, so the mask entries at positions 0 to 3
                // stay intact for later characters.
                decoded[target] = charValue
                try {
                    // This helper takes two Object parameters and receives the cursor for both;
                    // nothing else in the loop changes cursor.position, so the loop relies on this
                    // call to advance it.
                    var method = ReflectionCache.cache[1319151859]
                    if (method == null) {
                        val classId = 3 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.loadClass(
                            classId,
                            (packedPosition.compareTo(0L) + 1).toChar(),
                            1418 - Drawable.resolveOpacity(0, 0),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        method = owner.getMethod(
                            decodeName(first.toInt(), second, second.toShort()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.cache[1319151859] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounterB = (decodeCounterA + 87) % 128
            }
            // Drops the four mask entries, so a prepared array of size 4 yields an empty string.
            val result = String(decoded, 4, decoded.size - 4)
            val step = decodeCounterB + 89
            decodeCounterA = step % 128
            if (step % 2 != 0) {
                3 / 0
            }
            return result
        }

        // Rebuilds a reflected method name from the encoded byte table.
        private fun decodeName(lengthSeed: Int, valueSeed: Byte, offsetSeed: Short): String {
            val source = encodedNames
            // The first output byte is valueSeed times 4 plus 102, and each later byte is the
            // previous value minus the next source byte, read from index offsetSeed times 4 plus 4
            // onward.
            var value = valueSeed * 4 + 102
            // The output length is 1 minus four times lengthSeed, so lengthSeed 0 gives a single
            // byte.
            val length = 1 - lengthSeed * 4
            var sourceIndex = offsetSeed * 4 + 4
            val out = ByteArray(length)
            val last = length - 1
            var outIndex = 0
            if (source == null) {
                value = -value + sourceIndex
                sourceIndex++
            }
            while (true) {
                out[outIndex] = value.toByte()
                val next = outIndex + 1
                if (outIndex == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has the same
                    // length as the output array.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source[sourceIndex] + value
                sourceIndex++
                outIndex = next
            }
        }

        private fun initKey() {
            // Called only from the companion initializer, before any decoding takes place.
            stringKey = -1802275410941829837L
        }
    }
}
