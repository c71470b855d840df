package o

/** An entry with a numeric score; o/DoubleValueComparator.kt orders the highest first. */
interface RankedEntry {
    val score: Number
}
