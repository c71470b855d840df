package o

/**
 * The screen that a payment's look-up result (o.TransferRecord, in a ResultState) is handed to, as
 * o/TransferLookupEmitter.kt calls it (DEVELOPERS.md step 3, the owner rule: the static accessors run the screen's
 * body): it is told before each update; while its state is [ActiveState] the result updates what it shows
 * ([write]), otherwise the result is handed on as a new one ([sendMediaItem]). o/CurrencyRequestCoroutine.kt (out)
 * asks a forex rate for it: the country code it asks with ([getRequestCode]) and the rate's result ([onRate]).
 * Nothing in the tree implements it yet.
 */
interface TextHeightExplorer {
    /** Told before each look-up result. */
    fun beforeUpdate()

    /** The screen's state: [ActiveState] while a look-up result is already shown. */
    fun getState(): Any?

    /** A look-up result while nothing is shown yet. */
    fun onNewResult(result: ResultState<TransferRecord>)

    /** A look-up result that updates the one shown. */
    fun onUpdatedResult(result: ResultState<TransferRecord>)

    /** The three-letter country code that a forex rate is asked with. */
    fun getRequestCode(): String

    /** A forex rate's result. */
    fun onRate(result: ResultState<Double>)

    companion object {
        @JvmStatic
        fun sendMediaItem(explorer: TextHeightExplorer, result: ResultState<TransferRecord>) = explorer.onNewResult(result)

        @JvmStatic
        fun write(explorer: TextHeightExplorer, result: ResultState<TransferRecord>) = explorer.onUpdatedResult(result)
    }
}

/** The state of a [TextHeightExplorer] that shows a look-up result. */
object ActiveState
