/*
 * Supplies the constant 8 on every call, taking no input.
 */
package o

object FallbackCountSupplier : () -> Int {
  override fun invoke(): Int = 8
}
