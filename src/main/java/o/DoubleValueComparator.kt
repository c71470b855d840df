package o

class DoubleValueComparator<T> : Comparator<RankedEntry> {
    // Orders entries by their numeric score, highest first.
    override fun compare(o1: RankedEntry, o2: RankedEntry) =
        compareValues((o2.score as Number).toDouble(), (o1.score as Number).toDouble())
}
