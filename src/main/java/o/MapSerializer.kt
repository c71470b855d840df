/*
 * Compares comparables by their natural order, and reversed gives the opposite order. The private
 * constructor makes read the only instance.
 */
package o

public class MapSerializer private constructor() : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> {
        return reverseOrder<Comparable<Any>>()
    }

    public companion object {
        @JvmField
        public val read: MapSerializer = MapSerializer()
    }
}
