package o;

import app.BaseResponse;

// The reply to QUERY_CUSTOMER_KYC (o/uri.java); no file in the tree reads it.
public class shouldInterceptPreInvoke extends BaseResponse {
}
