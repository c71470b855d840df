package o

/**
 * A single shared handler whose handle call has no effect.
 */
object DefaultStringPairHandler : StringPairHandler {
    // Accepts any pair of non-null strings and does nothing further with them.
    override fun handle(first: String, second: String) {
    }
}
