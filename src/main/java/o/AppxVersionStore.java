package o;

import app.BaseResponse;

// The reply to QUERY_ACCOUNT_STATEMENTS (o/uri.java); its one reader, core/BridgeConfigReplyHandler.java
// (getBody().getBridgeConfig()), is out and reads members not written yet.
public class AppxVersionStore extends BaseResponse {
}
