package o

/** The device a login came from (o/LoginRecord.kt's `deviceType`, read from the login history reply by name). */
enum class DeviceType {
    ANDROID,
    IOS
}

/**
 * How a login ended (o/LoginRecord.kt's `result`, read from the login history reply by name). o/onProcessPause.java
 * turns it into app.ProxyGenerator by name, so the two share their names (SUCCESS, ERROR).
 */
enum class LoginResult {
    SUCCESS,
    ERROR
}

/** The hash of a `Long` field, as a data class's `hashCode` takes it. */
object HashCodes {
    @JvmStatic
    fun hashLong(value: Long): Int = value.hashCode()
}
