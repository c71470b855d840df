package o

/** The device a login came from (o/LoginRecord.kt's `deviceType`, read from the login history reply by name). */
enum class DeviceType {
    ANDROID,
    IOS
}

/** How a login ended (o/LoginRecord.kt's `result`, read from the login history reply by name). */
enum class LoginResult {
    SUCCESS,
    FAILURE
}

/** The hash of a `Long` field, as a data class's `hashCode` takes it. */
object HashCodes {
    @JvmStatic
    fun hashLong(value: Long): Int = value.hashCode()
}
