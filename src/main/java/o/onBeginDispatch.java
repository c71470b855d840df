package o;

import app.BaseResponse;

// The reply to TRANSACTION_DETAILS and E_STATEMENTS_CHARGES (o/uri.java); no file in the tree reads it.
public class onBeginDispatch extends BaseResponse {
}
