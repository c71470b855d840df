package core

/**
 * An error that a service answered with: its code, and what to show for it.
 */
class ServiceError(
    private val code: String,
    private val title: String?,
    private val message: String?,
    private val url: String?
) {
    fun code(): String = code

    fun title(): String? = title

    fun message(): String? = message

    fun url(): String? = url
}
