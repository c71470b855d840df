package core

interface UnaryFunction<P1, R> : TypedFunction<R> {
  fun invoke(argument: P1): R
}
