/*
 * Supplies the constant 9 on every call, taking no input.
 */
package o

object FixedValueSupplier : () -> Int {
  override fun invoke(): Int = 9
}
