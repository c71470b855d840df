package o

/**
 * The server's error codes as the screens tell them apart (o.KycUpdateViewModel's `typeOf(code)`,
 * app/ServiceDisabledFragment.kt's `Parser.parse(PARSER, code)`). A code is the kind's name, as the
 * sign-in service's result texts are (o.PinCheckResult.parse); the service-disabled statuses 503 and
 * 5031 are o/ExtraStringHolder.kt's. Any other code is UNKNOWN.
 */
class ErrorCodes private constructor() {

    companion object {
        enum class ErrorType { WRONG_PIN, UNKNOWN }

        @JvmField
        val PARSER = Parser()

        @JvmStatic
        fun typeOf(code: String?): ErrorType = ErrorType.values().firstOrNull { it.name == code } ?: ErrorType.UNKNOWN
    }

    class Parser {
        enum class Kind { MPESA_SERVICE_DISABLED, CONNECTION_ERROR, UNKNOWN }

        companion object {
            @JvmStatic
            fun parse(parser: Parser, code: String?): Kind = when (code) {
                "503", "5031" -> Kind.MPESA_SERVICE_DISABLED
                else -> Kind.values().firstOrNull { it.name == code } ?: Kind.UNKNOWN
            }
        }
    }
}
