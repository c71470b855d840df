package o

/**
 * The flow named in o/IOpenAuthDialog.kt's auth error reply ("flow", compared by identity: an enum). The tree names no
 * constant of it (DEVELOPERS.md step 3; as o.CallToAction).
 */
enum class AuthFlow
