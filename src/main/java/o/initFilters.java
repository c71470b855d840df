package o;

import app.BaseResponse;

// The reply to REQUEST_MONEY (o/uri.java); no file in the tree reads it.
public class initFilters extends BaseResponse {
}
