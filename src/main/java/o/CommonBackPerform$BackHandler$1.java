package o;

import app.BaseResponse;

// The reply to BLOCK_MSISDN (o/uri.java); no file in the tree reads it.
public class CommonBackPerform$BackHandler$1 extends BaseResponse {
}
