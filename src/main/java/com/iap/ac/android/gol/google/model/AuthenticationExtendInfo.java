/*
 * Holds the authUrl value that AuthenticationResult.getAuthUrl reads out of its JSON extendInfo
 * string.
 */
package com.iap.ac.android.gol.google.model;

public class AuthenticationExtendInfo {
    public String authUrl;
}
