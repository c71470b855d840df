package o;

import app.BaseResponse;

// The reply that o/DecodingReplyHandler.java's handler takes (it casts the reply to it); the handler reads nothing of it.
public class WebReply extends BaseResponse {
}
