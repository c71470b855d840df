package o;

import app.BaseResponse;

// The reply to GET_OVERDRAFT_FEES (o/uri.java); no file in the tree reads it.
public class CommonExitPerform$CollectJsApiHandler extends BaseResponse {
}
