/*
 * Supplies the constant 7 on every call, taking no input.
 */
package o

object ZeroCountSupplier : () -> Int {
  override fun invoke(): Int = 7
}
