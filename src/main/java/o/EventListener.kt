package o

/**
 * A one-method listener of a value (o/FunctionWrapper.kt adapts a Kotlin function to it, as the compiler does for a
 * SAM conversion, and compares listeners by the function they hold). Only the member the adapter overrides.
 */
fun interface EventListener {
    fun onEvent(value: Any?)
}
