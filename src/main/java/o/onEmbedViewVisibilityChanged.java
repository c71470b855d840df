package o;

import app.BaseResponse;

// The reply to REQUEST_MONEY_BLOCK_CUSTOMER (o/uri.java); no file in the tree reads it.
public class onEmbedViewVisibilityChanged extends BaseResponse {
}
