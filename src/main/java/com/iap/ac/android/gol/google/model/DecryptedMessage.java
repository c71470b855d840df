/*
 * Decrypted payload carrying an association id and a request header with an id, a timestamp and a
 * protocol version that has no fields.
 */
package com.iap.ac.android.gol.google.model;

import java.io.Serializable;

public class DecryptedMessage implements Serializable {
    public String associationId;
    public RequestHeader requestHeader;

    /**
     * Returns an empty string when requestHeader is null; a null requestId inside a present header
     * is returned as null.
     */
    public String getRequestId() {
        return requestHeader != null ? requestHeader.requestId : "";
    }

    public static class RequestHeader {
        public ProtocolVersion protocolVersion;
        public String requestId;
        public String requestTimestamp;
    }

    public static class ProtocolVersion {
    }
}
