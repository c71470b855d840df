package o;

import app.BaseResponse;

// The reply to CM_LOGIN_HISTORY (o/uri.java); no file in the tree reads it.
public class handleEvent extends BaseResponse {
}
