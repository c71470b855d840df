package o

/** Joins a looked-up prefix to a typed code (o/WithdrawCashAtmController.java: the ATM's code under its provider's name). */
object ValueFormatter {
    @JvmStatic
    fun join(prefix: String?, value: String?): String = (prefix ?: "") + (value ?: "")
}
