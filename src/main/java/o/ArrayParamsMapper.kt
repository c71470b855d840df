package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * Callers cannot tell which level was missing, since every null case maps to the same generic
 * network error.
 */
object ArrayParamsMapper: (ArrayResponse?) -> DataResult<ArrayResponse.Payload> {
    // Wraps the nested payload, or a generic network error when any level is missing.
    override fun invoke(
        input: ArrayResponse?
    ): DataResult<ArrayResponse.Payload> {
        return input
            ?.body()
            ?.payload()
            ?.let {
                DataResult.success(
                    it
                )
            }
            ?: DataResult.failure(
                ErrorType.Network.Generic()
            )
    }
}
