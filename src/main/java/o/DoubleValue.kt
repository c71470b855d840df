package o

/** Makes the [ShortValue] that [ShortValueFactory] registers. */
object DoubleValue {
    @JvmStatic
    fun create(): ShortValue = ShortValue()
}
