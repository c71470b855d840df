package o;

import app.BaseResponse;

// The reply to GET_STATEMENTS_PDF (o/uri.java); no file in the tree reads it.
public class CommonExitPerform$1 extends BaseResponse {
}
