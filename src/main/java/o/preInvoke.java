package o;

import app.BaseResponse;

// The reply to REFERRAL_CAMPAIGN_GET_INVITES (o/uri.java); no file in the tree reads it.
public class preInvoke extends BaseResponse {
}
