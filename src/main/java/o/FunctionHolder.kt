package o

/**
 * What a SAM adapter holds (o/FunctionWrapper.kt: its wrapped function, by which two adapters are equal), as
 * Kotlin's FunctionAdapter does under the member name the caller uses.
 */
interface FunctionHolder {
    fun getFunction(): Function<*>
}
