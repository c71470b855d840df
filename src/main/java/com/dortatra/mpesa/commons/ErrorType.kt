package com.dortatra.mpesa.commons

/**
 * Why a request failed: carried by the result types of the data layer and turned into
 * dialogs by the screens.
 */
sealed class ErrorType {

    sealed class Network : ErrorType() {

        /** A failed call: the server's code and message when there was a reply. */
        data class Generic(
            val code: Int? = null,
            val title: String? = null,
            val message: String? = null,
            val description: String? = null,
            val isRetryable: Boolean = false
        ) : Network()

        /** No network to send the request on. */
        object NoConnection : Network()
    }
}
