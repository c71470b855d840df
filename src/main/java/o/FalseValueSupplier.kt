/*
 * Singleton false-returning function; invoke delegates to value, which always returns false.
 */
package o


import kotlin.jvm.functions.Function0
object FalseValueSupplier : () -> Boolean {
    fun value(): Boolean = false

    override fun invoke(): Boolean = value()
}
