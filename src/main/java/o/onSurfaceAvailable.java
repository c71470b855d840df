package o;

import app.BaseResponse;

// The reply to P2P_FOREX_RATE (o/uri.java); no file in the tree reads it.
public class onSurfaceAvailable extends BaseResponse {
}
