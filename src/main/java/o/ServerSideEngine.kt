package o

/**
 * The event that o/RVMainServerSide.java posts on the bus after its reply: success with the reply's name, value and
 * extra, or failure with the failing name. Written from the posts (DEVELOPERS.md step 3); the Java calls' masks give
 * the defaults (the default-argument rule).
 */
data class ServerSideEngine(
    val success: Boolean,
    val name: String? = null,
    val value: String? = null,
    val extra: String? = null,
    val error: String? = null
)
