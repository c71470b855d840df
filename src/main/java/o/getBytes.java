package o;

import app.BaseResponse;

// The reply to CM_UPDATE_REQUEST_MONEY_STATUS (o/uri.java); o/sourceNode.java (the reply to CM_DELETE_REQUEST_MONEY) extends it; no file reads it.
public class getBytes extends BaseResponse {
}
