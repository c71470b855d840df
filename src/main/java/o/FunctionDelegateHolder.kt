package o

/** A SAM adapter that hands out the Kotlin function it wraps (o/CallbackFunctionAdapter.kt compares adapters by it). */
interface FunctionDelegateHolder {
    fun write(): BaseFunction<*>
}

/** The wrapped function's type: any Kotlin function. */
typealias BaseFunction<R> = kotlin.Function<R>

/** The one-argument function that o/CallbackFunctionAdapter.kt calls with each value. */
typealias ValueFunction = (Any?) -> Unit
