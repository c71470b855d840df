package o;

import app.BaseResponse;

// The reply to GET_GAMBLING_STATUS (o/uri.java); no file in the tree reads it.
public class logApiSendBack extends BaseResponse {
}
