/*
 * Decrypt response that adds the association id and request header to BaseResult's status, with
 * getRequestId falling back to an empty string.
 */
package com.iap.ac.android.gol.google.model;

public class DecryptResult extends BaseResult {

    public String associationId;
    /**
     * Typed as DecryptedMessage.RequestHeader, the same shape DecryptedMessage uses.
     */
    public DecryptedMessage.RequestHeader requestHeader;

    public String getRequestId() {
        return requestHeader != null ? requestHeader.requestId : "";
    }

    public static class RequestHeader {
        public DecryptedMessage.ProtocolVersion protocolVersion;
        public String requestId;
        public String requestTimestamp;
    }

    public static class ProtocolVersion {
    }

}
