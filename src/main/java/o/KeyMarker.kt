package o

/**
 * A one-value callback that o/ProviderKey.kt adapts a Kotlin function to (a SAM conversion: two keys are equal
 * when they wrap the same function). Written from that implementer (DEVELOPERS.md step 3).
 */
fun interface KeyMarker {
    fun write(value: Any?)
}
