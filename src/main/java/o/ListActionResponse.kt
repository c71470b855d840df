package o

import app.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The list action's reply that o/ResourceRequestHandler.java takes: a body holding the items it posts on the bus
 * (`getBody().getItems()`). Written from that caller (DEVELOPERS.md step 3), in the replies' form (the payload under
 * "payload", `payload()` / `payload(p)` / `getResultClass()`; the handler's `getBody()` is its payload).
 */
class ListActionResponse : BaseResponse() {
    @SerializedName("payload")
    var body: Body? = null
        private set

    override fun payload(): BaseResponse.Payload? = body

    override fun payload(payload: BaseResponse.Payload?) {
        body = payload as Body?
    }

    override fun getResultClass(): Class<Body> = Body::class.java

    class Body : BaseResponse.Payload() {
        var items: List<ListItem>? = null
            private set
    }
}
