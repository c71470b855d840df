package o;

import app.BaseResponse;

// The reply to REQUEST_CHARGES (o/uri.java); no file in the tree reads it.
public class forceAppxNg extends BaseResponse {
}
