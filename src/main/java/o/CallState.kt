package o

/** The state of a JS API call that [ExtensionInvoker.InvokeResult.execute] runs, as its flow emits it. */
sealed class CallState<out T> {
    /** The call with this request id has been sent. */
    data class Started(val requestId: String) : CallState<Nothing>()

    /** The API answered the call; the answer goes back to the page under its callback id. */
    data class Answered<T>(val requestId: String, val callbackId: String, val value: T) : CallState<T>()
}
