package o;

import app.BaseResponse;

// The reply to REPORT_FORM (o/uri.java); its handler o/BaseEmbedView.java reads nothing of it.
public class RVEFilterCenterProxy extends BaseResponse {
}
