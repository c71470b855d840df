/*
 * Models a char range whose start, code 1, lies above its end, code 0, so it holds no chars. Its
 * emptiness, equality and hash compare the bounds from CharSpan through CompareUtil.
 */
package o

class EmptyCharRange private constructor() : CharSpan('\u0001', '\u0000'), RangeMarker, ValueRange<Char> {

    override fun endValue(): Char {
        return lastChar()
    }

    override fun write(): Char {
        return read()
    }

    override fun isEmpty(): Boolean {
        // True whenever the start compares above the end, as 1 over 0 does here.
        return CompareUtil.compare(read(), lastChar()) > 0
    }

    override fun equals(other: Any?): Boolean {
        if (other is EmptyCharRange) {
            // Any two empty ranges are equal whatever their bounds.
            if (CompareUtil.compare(read(), lastChar()) > 0) {
                if (CompareUtil.compare(other.read(), other.lastChar()) > 0) {
                    return true
                }
            }
            return read() == other.read() && lastChar() == other.lastChar()
        }
        return false
    }

    override fun hashCode(): Int {
        if (CompareUtil.compare(read(), lastChar()) > 0) {
            // Every empty range hashes to -1, which keeps hashCode in line with equals.
            return -1
        }
        return (read().code * 31) + lastChar().code
    }

    override fun toString(): String {
        return "${read()}..${lastChar()}"
    }

    companion object {
        init {
            EmptyCharRange()
        }
    }
}
