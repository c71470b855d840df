package o;

import app.BaseResponse;

// The reply that o/BaseManifest$6.java's handler takes (it casts the reply to it); the handler reads nothing of it.
public class AsyncFallback extends BaseResponse {
}
