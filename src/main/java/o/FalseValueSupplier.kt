package o

object FalseValueSupplier : FieldInfo {
    /**
     * A stateless singleton that answers false on every call.
     */
    override fun invoke(): Boolean = false
}
