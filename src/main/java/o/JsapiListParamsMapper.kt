package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * Function object so it can be passed wherever a response-to-result mapper is expected; a null
 * response is accepted and maps to failure.
 */
object JsapiListParamsMapper:
    (JsapiListResponse?) -> DataResult<JsapiListResponse.Payload> {
    // Wraps the nested payload, or a generic network error when any level is missing.
    override fun invoke(
        input: JsapiListResponse?
    ): DataResult<JsapiListResponse.Payload> {
        return input?.body()
            ?.payload()
            ?.let {
                // Success only when response, body and payload are all non-null.
                DataResult.success(it)
            }
            ?: DataResult.failure(ErrorType.Network.Generic())
    }
}
