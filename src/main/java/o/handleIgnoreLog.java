package o;

import app.BaseResponse;

// The reply to INBOX_NOTIFICATION_LIST (o/uri.java); no file in the tree reads it.
public class handleIgnoreLog extends BaseResponse {
}
