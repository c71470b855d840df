package o

/** The answer of the sign-in service to a PIN: its code, and the tries left before a block. */
class PinCheckResult(val code: Companion.Code, val attemptsLeft: Int) {

    companion object {
        enum class Code { SUCCESS, WRONG_PIN, ACCOUNT_BLOCKED, BLACKLISTED_PIN, REUSED_PIN, UNKNOWN }

        /** The code that the service's result text names; UNKNOWN for any other text. */
        @JvmStatic
        fun parse(result: String): Code = Code.values().firstOrNull { it.name == result } ?: Code.UNKNOWN
    }
}
