package o;

import app.BaseResponse;

// The reply to SEARCH_TRANSACTION (o/uri.java); its handler o/UpdateSuccessReplyHandler.java hands it on whole.
public class RVJsStatTrackService extends BaseResponse {
}
