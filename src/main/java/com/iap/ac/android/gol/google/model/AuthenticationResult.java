/*
 * Authentication response holding the merchant result, a state string and an extendInfo JSON
 * string, from which getAuthUrl parses the auth URL on each call.
 */
package com.iap.ac.android.gol.google.model;

import com.iap.ac.android.biz.common.internal.config.utils.ConfigUtils;

public class AuthenticationResult {

    public String extendInfo;

    public MerchantAuthenticationResult merchantAuthenticationResponse;

    public String state;

    /**
     * Parses extendInfo again on every call, with no caching, and returns null both when
     * extendInfo is null and when ConfigUtils.fromJson yields null.
     */
    public String getAuthUrl() {
        if (extendInfo == null) {
            return null;
        }
        AuthenticationExtendInfo authenticationExtendInfo = ConfigUtils.fromJson(extendInfo, AuthenticationExtendInfo.class);
        return authenticationExtendInfo == null ? null : authenticationExtendInfo.authUrl;
    }
}
