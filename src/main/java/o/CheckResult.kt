package o

/**
 * The answer of the device check that the start waits on: passed or not.
 */
class CheckResult(private val success: Boolean) {
    fun isSuccess(): Boolean = success
}
