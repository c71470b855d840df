package o

/**
 * The kind of an API error code (o/NotificationInboxFragment.kt: no SMS channel or no connection
 * shows the no-internet dialog). A code is its kind's name, as o.ErrorCodes reads codes.
 */
class ApiError private constructor() {
    companion object {
        enum class ErrorType { SMS_CHANNEL_NOT_AVAILABLE, CONNECTION_ERROR, UNKNOWN }

        @JvmStatic
        fun fromCode(code: String?): ErrorType = ErrorType.values().firstOrNull { it.name == code } ?: ErrorType.UNKNOWN
    }
}
