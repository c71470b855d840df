package o;

import app.BaseResponse;

// The reply to PICTURE_DELETE (o/uri.java); no file in the tree reads it.
public class isPreRenderMainDoc extends BaseResponse {
}
