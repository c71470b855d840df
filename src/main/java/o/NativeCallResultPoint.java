package o;

import app.BaseResponse;

// The reply to INTEROPERABILITY_KYC (o/uri.java); no file in the tree reads it.
public class NativeCallResultPoint extends BaseResponse {
}
