package o

/**
 * The body of o/needForceUpdate.kt's package-parse request (its `write`). No file builds one or names its
 * fields: written member-less from that caller (DEVELOPERS.md step 3).
 */
open class getCacheKey
