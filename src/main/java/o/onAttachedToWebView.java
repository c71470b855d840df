package o;

import app.BaseResponse;

// The reply to MPESA_POINTS (o/uri.java); no file in the tree reads it.
public class onAttachedToWebView extends BaseResponse {
}
