package o;

import app.BaseRequest;

/**
 * Contract with one method that takes a BaseRequest and a RemoteReplyHandler.
 */
public interface RVEContextUtil {
    void read(BaseRequest value, RemoteReplyHandler handler);
}
