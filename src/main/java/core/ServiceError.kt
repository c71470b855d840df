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

    companion object {
        /** The start's error under [key], with the title and message the start's error dialog shows for it (common.ErrorDialogData). */
        @JvmStatic
        fun fromKey(context: android.content.Context, key: String): ServiceError {
            val data = common.ErrorDialogData.fromKey(context, key)
            return ServiceError(key, data.getTitle(), data.getMessage(), null)
        }
    }
}
