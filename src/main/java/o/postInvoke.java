package o;

import app.BaseResponse;

// The reply to REFERRAL_CAMPAIGN_REGISTER_INVITE (o/uri.java); no file in the tree reads it.
public class postInvoke extends BaseResponse {
}
