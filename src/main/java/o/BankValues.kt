package o

/**
 * The value of each bank that app/BankRegistry.java resolves by its id, as o.SecurityExtensionInvoker's
 * `getConfig()` gives them: per-market texts that the tree does not hold, so each answers empty (as
 * o.onSuccess's texts do).
 */
object BankValues {
    fun equityValue(): String = ""

    fun fbnValue(): String = ""

    fun rawbankValue(): String = ""
}
