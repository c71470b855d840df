package o

import app.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The reply that o/RVInitializer.java takes: a payload holding the list of context binders that the handler posts on
 * the bus (o.ServerSideNodeUtils). Written from that caller (DEVELOPERS.md step 3), in the replies' form (o/uri.java's
 * replies: the payload under "payload", `payload()` / `payload(p)` / `getResultClass()`).
 */
class BinderListMessage : BaseResponse() {
    @SerializedName("payload")
    private var payload: Payload? = null

    override fun payload(): BaseResponse.Payload? = payload

    override fun payload(payload: BaseResponse.Payload?) {
        this.payload = payload as Payload?
    }

    override fun getResultClass(): Class<Payload> = Payload::class.java

    class Payload : BaseResponse.Payload() {
        var binders: List<ExtHubApiContextBinder>? = null
            private set
    }
}
