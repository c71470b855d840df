package o;

import app.BaseResponse;

// The reply to VALIDATE_OTP (o/uri.java); its one reader, o/BindingRVEHost.java (getOptions()), is out and
// reads members not written yet.
public class ResourceLoadContext extends BaseResponse {
}
