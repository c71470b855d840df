package app

/**
 * A reply with one payload under the hook names app/PayloadMessage.kt overrides (content / updateContent /
 * payloadClass): they are app.BaseResponse's content() / applyContent(c) and payload(p) / payload() /
 * getResultClass(), so the reply is read as every other (BaseResponse.read), as app/BasePayloadMessage.kt does for
 * app/PayloadBodyMessage.kt's names. Written from that subclass (DEVELOPERS.md step 3).
 */
abstract class PayloadContainer : BaseResponse() {
    /** What these replies carry. */
    abstract class Content : BaseResponse.Payload()

    /** The payload of app/PayloadMessage.kt, the type Gson makes of its "payload" field; no caller reads a field of it. */
    open class Payload : Content()

    abstract override fun content(): Content?

    abstract fun updateContent(result: Content?)

    abstract fun payloadClass(): Class<out Content>

    override fun applyContent(content: BaseResponse.Content?) {
        updateContent(content as Content?)
    }

    override fun payload(payload: BaseResponse.Payload?) {
        updateContent(payload as Content?)
    }

    override fun payload(): BaseResponse.Payload? = content()

    override fun getResultClass(): Class<out BaseResponse.Payload> = payloadClass()
}
