package o;

import app.BaseResponse;

// The reply to PURCHASE_P2P_BUNDLES (o/uri.java); no file in the tree reads it.
public class onReceivedMessage extends BaseResponse {
}
