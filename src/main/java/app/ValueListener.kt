package app

/**
 * A listener told one value (app/ValueListenerAdapter.kt, Kotlin's SAM adapter of a one-argument lambda,
 * hands each value to the lambda). Written from that adapter (DEVELOPERS.md step 3).
 */
fun interface ValueListener {
    fun write(runnable: Any?)
}
