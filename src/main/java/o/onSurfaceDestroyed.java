package o;

import app.BaseResponse;

// The reply to SET_GAMBLING_STATUS (o/uri.java); its handler o/ConfigSessionHandler.java reads nothing of it.
public class onSurfaceDestroyed extends BaseResponse {
}
