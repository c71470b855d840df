package o

/**
 * The server's error codes as the screens tell them apart, in the call forms of the tree
 * (o.KycUpdateViewModel's `typeOf(code)`, app/ServiceDisabledFragment.kt's `Parser.parse(PARSER, code)`,
 * app/DownloadObserver.kt's `Lookup.find(code, default)`, o/ReceiptDownloadObserver.kt's
 * `fromMessage(message, default)`, o/SessionResumeWriter.kt's `Mapper.map(mapper, message)`). A code is
 * the kind's name, as the sign-in service's result texts are (o.PinCheckResult.parse); the
 * service-disabled statuses 503 and 5031 are o/ExtraStringHolder.kt's. Any other code is UNKNOWN, or
 * the caller's default.
 */
class ErrorCodes private constructor() {

    companion object {
        enum class ErrorType { WRONG_PIN, UNKNOWN }

        @JvmField
        val PARSER = Parser()

        @JvmStatic
        fun typeOf(code: String?): ErrorType = ErrorType.values().firstOrNull { it.name == code } ?: ErrorType.UNKNOWN

        enum class Type { TRANSACTION_RECEIPT_DOWNLOAD_ERROR }

        @JvmStatic
        fun fromMessage(message: String?, default: Type): Type = Type.values().firstOrNull { it.name == message } ?: default

        @JvmField
        val mapper = Mapper()
    }

    class Lookup {
        enum class Code { TRANSACTION_RECEIPT_DOWNLOAD_ERROR }

        companion object {
            @JvmStatic
            fun find(code: String?, default: Code): Code = Code.values().firstOrNull { it.name == code } ?: default
        }
    }

    class Mapper {
        enum class ErrorType { INSUFFICIENT_FUNDS, UNKNOWN }

        companion object {
            @JvmStatic
            fun map(mapper: Mapper, message: String?): ErrorType =
                ErrorType.values().firstOrNull { it.name == message } ?: ErrorType.UNKNOWN
        }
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
