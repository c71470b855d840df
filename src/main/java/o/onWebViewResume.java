package o;

import app.BaseResponse;

// The reply to REQUEST_OTP (o/uri.java); no file in the tree reads it.
public class onWebViewResume extends BaseResponse {
}
