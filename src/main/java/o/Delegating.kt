package o

/**
 * A one-method callback taking a value (o/DelegatingFunctionWrapper.kt, the piece o/FunctionWrapper.2.kt, adapts a
 * Kotlin function to it, as the compiler does for a SAM conversion). Only the member the adapter overrides.
 */
fun interface Delegating<T, R> {
    fun write(t: T)
}
