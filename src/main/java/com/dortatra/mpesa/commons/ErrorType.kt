package com.dortatra.mpesa.commons

/**
 * Why a request failed: carried by the result types of the data layer and turned into
 * dialogs by the screens.
 */
sealed class ErrorType {

    sealed class Network : ErrorType() {

        /**
         * A failed call: the server's code and message when there was a reply; the reply's error text, its error
         * code and the failed request's id where the collectors hand them on (o/MappingCollector.kt,
         * o/PageFlowCollector.kt, o/FlowCollectorAdapter.kt).
         */
        data class Generic @JvmOverloads constructor(
            val code: Int? = null,
            val title: String? = null,
            val message: String? = null,
            val description: String? = null,
            val isRetryable: Boolean = false,
            val error: String? = null,
            val errorCode: String? = null,
            val requestIdentifier: String? = null,
            /** What made the request fail, where a caller has it (o/BalanceFlowEmitter.kt). */
            val cause: Throwable? = null
        ) : Network() {
            /** A failure that carries only its exception: its message is the error's (o/RegistryFlowCollector.kt). */
            constructor(cause: Throwable?) : this(message = cause?.message, cause = cause)
        }

        /** No network to send the request on. */
        object NoConnection : Network()
    }
}
