package o

/**
 * The two names o/SuccessForwarder.java (a Tasks success listener) calls, imported from here: o.ResultHandler
 * (an activity-result callback) and o.ResultDispatcher (the debounced event writer) are other classes.
 */
class SuccessForwarding private constructor() {

    /** Told the result of a task that succeeded. */
    fun interface ResultHandler {
        fun onSuccess(result: Any?)
    }

    object ResultDispatcher {
        /** Hands a task's result to its handler. */
        @JvmStatic
        fun dispatchSuccess(handler: ResultHandler, result: Any?) {
            handler.onSuccess(result)
        }
    }
}
