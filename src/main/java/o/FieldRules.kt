package o

/**
 * The input rules of a withdrawal's ATM or agent field (o/WithdrawCashAtmController.java: the field's list, and the
 * rules sent with the request for the code typed in). The tree names no rule, so a field carries none and a request
 * sends none.
 */
object FieldRules {
    @JvmStatic
    fun defaultRules(): List<String> = emptyList()

    /** The rules that apply to [code], joined as the request carries them. */
    @JvmStatic
    fun rulesFor(code: String?): String = defaultRules().joinToString(",")
}
