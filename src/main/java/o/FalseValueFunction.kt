package o

object FalseValueFunction : FieldInfo {
    /**
     * A separate stateless singleton that also always returns false.
     */
    override fun invoke(): Boolean = false
}
