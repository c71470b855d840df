/*
 * Declares a one-argument function type that returns R and extends Kotlin's Function.
 */
package core

interface UnaryFunction<P1, R> : Function<R> {
  fun invoke(argument: P1): R
}
