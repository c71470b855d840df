package o;

import app.BaseResponse;

// The reply to REQUEST_MONEY_BLOCKED_LIST (o/uri.java); no file in the tree reads it.
public class onParamChanged extends BaseResponse {
}
