package o

/**
 * A sink told one argument (o/ArgumentSinkAdapter.kt, Kotlin's SAM adapter of a one-argument lambda,
 * hands each value to the lambda). Written from that adapter (DEVELOPERS.md step 3).
 */
fun interface ArgumentSink {
    fun write(value: Any?)
}
