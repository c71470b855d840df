package o;

import app.BaseResponse;

// The reply that o/ConfigPage.java's handler takes (it casts the reply to it); the handler reads nothing of it.
public class ReplyRequest extends BaseResponse {
}
