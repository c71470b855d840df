package o;

import app.BaseResponse;

// The reply to GET_P2P_AVAILABLE_BUNDLES (o/uri.java); no file in the tree reads it.
public class onDetachedToWebView extends BaseResponse {
}
