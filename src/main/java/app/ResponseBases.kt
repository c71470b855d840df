package app

// The reply models' bases under the other names that some replies give them (DEVELOPERS.md step 1): the top-level
// reply is app.BaseResponse (requestId, responseType) and the result it nests is BaseResponse.Payload, as the
// built replies (app/SingleSignOnConfirmationResult.kt, …) extend them. build/library-names.md, restapp.

typealias BaseResponseModel = BaseResponse
typealias ServiceResponse = BaseResponse
typealias ResponseEnvelope = BaseResponse
typealias ServiceResult = BaseResponse.Payload
typealias SerializableModel = BaseResponse.Payload
