package o

import app.BaseResponse

/**
 * The payload of a money request's reply (o/RequestMoneyResponseWrapper.kt: `requestMoneyResponse`,
 * or `requestMoneyDeleteResponse` for a deletion). The tree reads none of its fields, so none is
 * declared; Gson fills what it names.
 */
class RequestMoneyResponse : BaseResponse.Payload()
