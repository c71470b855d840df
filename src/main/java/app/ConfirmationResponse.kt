package app

/** The result that an app.PaymentConfirmationResponse nests (a reply's result, as the built replies' BaseResponse.Payload; written from that one user). */
open class ConfirmationResponse : BaseResponse.Payload()
