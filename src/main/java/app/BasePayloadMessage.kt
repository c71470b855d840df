package app

/**
 * A reply with one payload under the hook names app/PayloadBodyMessage.kt overrides (assignPayload / currentPayload /
 * payloadClass): they are app.BaseResponse's payload(p) / payload() / getResultClass(), so the reply is read as every
 * other (BaseResponse.read). Written from that subclass (DEVELOPERS.md step 3).
 */
abstract class BasePayloadMessage : BaseResponse() {
    /** The payloads of these replies. */
    abstract class Payload : BaseResponse.Payload()

    abstract fun assignPayload(v: Payload)

    abstract fun currentPayload(): Payload?

    abstract fun payloadClass(): Class<out Payload>

    override fun payload(payload: BaseResponse.Payload?) {
        assignPayload(payload as Payload)
    }

    override fun payload(): BaseResponse.Payload? = currentPayload()

    override fun getResultClass(): Class<out BaseResponse.Payload> = payloadClass()
}

/** The payload of app/PayloadBodyMessage.kt; no caller reads a field of it. */
class PayloadBody : BasePayloadMessage.Payload()
