package o

/** The fallback request that o/CanUseFallback.kt posts: app.FallbackRequest (its id), the tree's request of that name. */
typealias FallbackRequest = app.FallbackRequest

/**
 * The reply to the fallback request (o/CanUseFallback.kt: `Response<FallbackResponse>`). Written from its caller
 * (DEVELOPERS.md step 3): nothing reads a member of it; it is the reply's body, read by Gson.
 */
class FallbackResponse
