package o


import kotlin.jvm.functions.Function0
object FalseValueSupplier : () -> Boolean {
    /**
     * A stateless singleton that answers false on every call.
     */
    override fun invoke(): Boolean = false
}
