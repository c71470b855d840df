package o

/** A holder of values that is attached or not (o/AttachedNegator.kt). */
interface ValuesHolder {
    fun isAttached(): Boolean
}
