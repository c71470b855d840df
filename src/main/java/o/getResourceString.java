package o;

import app.BaseResponse;

// The reply to MASTERCARD_TOPUP_CODE (o/uri.java); no file in the tree reads it.
public class getResourceString extends BaseResponse {
}
