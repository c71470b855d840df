package o

/**
 * A value as text for the analytics events and form values (o/IdentityEvent.kt's `convert(name)`, before
 * it is upper-cased; o/RVEApiAnalysis.java's `asString(value)`): its `toString()`, and an empty text for null.
 */
object StringConverter {
    @JvmStatic
    fun convert(value: Any?): String = value?.toString() ?: ""

    @JvmStatic
    fun asString(value: Any?): String = convert(value)
}
