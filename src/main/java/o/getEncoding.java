package o;

import app.BaseResponse;

// The reply to PICTURE_UPLOAD (o/uri.java); no file in the tree reads it.
public class getEncoding extends BaseResponse {
}
