/*
 * A closed integer range with step 1 that exposes its bounds as start() and endInclusive() and
 * treats every empty range (first > last) as one value for equals and hashCode.
 */
package app

class IntInterval(start: Int, endInclusive: Int) : IntSteppedRange(start, endInclusive, 1), IntBounds, BoundedRange<Int> {
    companion object {
        /**
         * 1..0 has first > last, so this shared instance is empty, and empty() returns it every
         * time.
         */
        private val EMPTY: IntInterval = IntInterval(1, 0)

        fun empty(): IntInterval {
            return EMPTY
        }
    }

    override fun endInclusive(): Int {
        return last
    }

    override fun start(): Int {
        return first
    }

    override fun equals(other: Any?): Boolean {
        var i = true
        if (other is IntInterval) {
            // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
            if (first > last && (other as IntInterval).first > other.last) {
                return true
            }
            if (first != (other as IntInterval).first || last != other.last) {
                i = false
            }
            return i
        }
        return false
    }

    override fun toString(): String {
        return first.toString() + ".." + last
    }

    override fun hashCode(): Int {
        // All empty ranges hash to -1 to match equals; 2..5 hashes to 31 * 2 + 5 = 67.
        return if (first > last) -1 else 31 * first + last
    }

    override fun isEmpty(): Boolean {
        return first > last
    }
}
