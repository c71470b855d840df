/*
 * Merchant part of an AuthenticationResult: association id, authentication response, callback URL
 * and major version, all kept as strings.
 */
package com.iap.ac.android.gol.google.model;

public class MerchantAuthenticationResult {
    public String gspAssociationId;
    public String gspAuthenticationResponse;
    public String gspCallbackUrl;
    public String gspMajorVersion;
}
