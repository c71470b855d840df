package o;

import app.BaseResponse;

// The reply to BLOCK_DEVICE (o/uri.java); no file in the tree reads it.
public class CommonBackPerform$2 extends BaseResponse {
}
