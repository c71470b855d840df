package o;

import app.BaseResponse;

// The reply to REQUEST_CHANGE_CUSTOMER_PIN (o/uri.java); no file in the tree reads it.
public class canUseFallback extends BaseResponse {
}
