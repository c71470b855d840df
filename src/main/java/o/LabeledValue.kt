package o

/** A value with a label and a number (o/NetworkTypeComparator.kt: equal when both are). */
interface LabeledValue {
    fun label(): String?
    fun number(): Int?
}
