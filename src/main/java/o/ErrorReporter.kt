package o

/**
 * Where the crypto helpers report a failure: a tag, a message, the error and the values the
 * failed call was given (o/KeyAgreementHelper.kt holds the one in use; core/CryptoUtils.kt reports
 * through it when it is set).
 */
interface ErrorReporter {
    fun report(tag: String, message: String, error: Throwable, vararg args: Any?)
}
