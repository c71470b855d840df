package o;

import app.BaseResponse;

// The reply to KYC_UPDATE_GENERATE_OTP (o/uri.java); no file in the tree reads it.
public class setPerformanceReporter extends BaseResponse {
}
