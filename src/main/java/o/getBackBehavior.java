package o;

import app.BaseResponse;

// The reply to REQUEST_ACTIVATE_CUSTOMER (o/uri.java); no file in the tree reads it.
public class getBackBehavior extends BaseResponse {
}
