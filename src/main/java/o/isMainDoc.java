package o;

import app.BaseResponse;

// The reply to WITHDRAW_FROM_ATM (o/uri.java); no file in the tree reads it.
public class isMainDoc extends BaseResponse {
}
