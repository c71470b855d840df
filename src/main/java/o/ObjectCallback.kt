package o

/** A callback that takes one value of any type; o/CallbackFunctionAdapter.kt adapts a Kotlin function to it. */
fun interface ObjectCallback {
    fun write(value: Any?)
}
