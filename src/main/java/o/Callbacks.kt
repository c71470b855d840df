package o

internal data class Callbacks<T>(
    val onClose: CallbackFunction<T, CallbackResult>? = null
)
