package o

internal object FalseValueSupplier : () -> Boolean {
    fun value(): Boolean = false

    override fun invoke(): Boolean = value()
}
