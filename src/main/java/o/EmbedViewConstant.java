package o;

import app.BaseResponse;

// The reply to GET_TRANSACTIONS_FOR_STATUS (o/uri.java); no file in the tree reads it.
public class EmbedViewConstant extends BaseResponse {
}
