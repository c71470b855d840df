/*
 * Declares a single boolean check on a BaseRequest, given a RemoteReplyHandler and a pageUrl.
 */
package o;

import app.BaseRequest;

public interface RequestFilter<SdkAPI> {

  boolean filter(BaseRequest request, RemoteReplyHandler replyHandler, pageUrl chain);
}
