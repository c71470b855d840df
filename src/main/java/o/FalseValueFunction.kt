/*
 * Singleton zero-argument function that returns false on every invocation.
 */
package o


import kotlin.jvm.functions.Function0
object FalseValueFunction : () -> Boolean {
    override fun invoke(): Boolean = false
}
