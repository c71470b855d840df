package o;

// The event o/ConfigReplyHandler.java posts on the customer-info reply (o/ResourceResponseInfo.java): whether the
// request was submitted and the customer's basic data, or the error text. o/IBridgeDSLProxy.java's `remoteCall`
// (`read()` giving the basic data) is likely this event.
public final class RemoteCall {
    private final boolean success;
    private final CustomerBasicData data;
    private final String error;

    public RemoteCall(String error) {
        this.success = false;
        this.data = null;
        this.error = error;
    }

    public RemoteCall(boolean success, CustomerBasicData data) {
        this.success = success;
        this.data = data;
        this.error = null;
    }
}
