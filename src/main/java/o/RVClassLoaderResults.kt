package o

// The result types of the network repository o.RVClassLoaderFactory that stand in the tree nowhere.
// o/ExtensionListTask.kt only passes them on; o/TopUpDoneFragment.kt reads a transfer's rows.

/** One entry of the extension list (`readExtensions`). */
class ExtensionEntry

/** The answer to a token request (`fetchToken`, `tokenUpdates`). */
class TokenResponse

/** The outcome of a transfer (`transfer`): its rows (o/TopUpDoneFragment.kt reads the amount). */
class TransferResult(private val items: List<app.ConfirmationItem>? = null) {
    fun items(): List<app.ConfirmationItem>? = items
}
