package o

/**
 * How the home screen signs the user in again (o/SevenResultHandler.kt).
 */
enum class AuthMethod {
    Fingerprint
}
