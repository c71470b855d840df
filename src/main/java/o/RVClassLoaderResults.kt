package o

// The result types of the network repository o.RVClassLoaderFactory that stand in the tree nowhere.
// No file reads a member of any of them (o/ExtensionListTask.kt and o/TopUpDoneFragment.kt only
// pass them on), so they are written without members.

/** One entry of the extension list (`readExtensions`). */
class ExtensionEntry

/** The answer to a token request (`fetchToken`, `tokenUpdates`). */
class TokenResponse

/** The outcome of a transfer (`transfer`). */
class TransferResult
