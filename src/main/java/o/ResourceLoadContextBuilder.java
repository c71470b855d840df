package o;

import app.BaseResponse;

// The reply that o/BindingRVEHost.java's apply (its name for RemoteReplyHandler.notifyBuilder) takes:
// a BaseResponse under that file's name; the VALIDATE_OTP reply o.ResourceLoadContext is one.
public abstract class ResourceLoadContextBuilder extends BaseResponse {
}
