/*
 * Holds a Long treated as an unsigned 64-bit number. compareTo orders values as unsigned and
 * toString prints unsigned decimal, while equality and hashing use the raw bits. Instances are
 * made only through the companion's valueOf, because the constructor is private.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o


import kotlin.jvm.internal.Intrinsics
import kotlin.text.checkRadix
public class MapDeserializer : Comparable<MapDeserializer> {
    @JvmField
    public val `value`: Long

    private constructor(value: Long) {
        this.`value` = value
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MapDeserializer) {
            return false
        }
        return `value` == other.`value`
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits into the low ones: a value of 1 shl 32 hashes to 1. This matches
        // the companion's read.
        return (`value` xor (`value`.ushr(32))).toInt()
    }

    override fun compareTo(other: MapDeserializer): Int {
        val value1: Long = `value`
        val value2: Long = other.`value`
        // Flipping the sign bit turns unsigned order into signed order: 1 becomes Long.MIN_VALUE +
        // 1 and -1 becomes Long.MAX_VALUE, so 1 sorts before -1.
        return Intrinsics.compare(value1 xor (Long.MIN_VALUE), value2 xor (Long.MIN_VALUE))
    }

    public override fun toString(): String {
        if (`value` >= 0) {
            val text: String = java.lang.Long.toString(`value`, checkRadix(10))
            return text
        } else {
            // Unsigned division by 10 for values with the top bit set.
            var quot: Long = (`value`.ushr(1)).div(10L) shl 1
            var rem: Long = `value` - quot * 10L
            if (rem >= 10L) {
                rem -= 10L
                quot = quot + 1
            }
            val builder: StringBuilder = java.lang.StringBuilder()
            val quotText: String = java.lang.Long.toString(quot, checkRadix(10))
            var result: StringBuilder = builder.append(quotText)
            val remText: String = java.lang.Long.toString(rem, checkRadix(10))
            result = result.append(remText)
            return result.toString()
        }
    }

    public companion object write {
        @JvmStatic
        public fun valueOf(data: Long): MapDeserializer {
            return MapDeserializer(data)
        }

        @JvmStatic
        public fun write(data: Long): Long {
            return data
        }

        @JvmStatic
        public fun read(data: Long): Int {
            return (data xor (data.ushr(32))).toInt()
        }
    }
}
