package o

/**
 * A text of o/FallbackBaseUrl.kt's banner (its JSON "title" and "description"; an empty one by default). No caller
 * reads a member of it, and the tree names none of its keys (DEVELOPERS.md step 3).
 */
class DisplayText

/**
 * The action of o/FallbackBaseUrl.kt's banner (its JSON "callToAction", compared by identity, so one of a set of
 * kinds). The tree names no kind of it (DEVELOPERS.md step 3).
 */
enum class CallToAction
