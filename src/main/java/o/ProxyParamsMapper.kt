package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * Same null handling as the other mappers: a null response, body or payload all yield one generic
 * network error.
 */
object ProxyParamsMapper: (ProxyResponse?) -> DataResult<ProxyResponse.Payload> {
    // Wraps the nested payload, or a generic network error when any level is missing.
    override fun invoke(
        input: ProxyResponse?
    ): DataResult<ProxyResponse.Payload> {
        return input?.body()
            ?.payload()
            ?.let {
                // The payload is passed on as returned; no field inside it is checked.
                DataResult.success(it)
            }
            ?: DataResult.failure(ErrorType.Network.Generic())
    }
}
