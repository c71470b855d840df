/*
 * Request body for encryption, carrying the outcome in abandoned, errorResponse or success, a
 * redirect request id and a merchant id that defaults to empty.
 */
package com.iap.ac.android.gol.google.model;

import java.io.Serializable;

public class EncryptRequest implements Serializable {
    public Abandoned abandoned;
    public ErrorResponse errorResponse;
    public String redirectRequestId;
    public Success success;
    public String referenceMerchantId = "";

    /**
     * Abandoned and Success have no fields, so only whether the field is null or set can carry
     * information.
     */
    public static class Abandoned {
        // empty.
    }

    public static class ErrorResponse {
        public String errorDescription;
        public String errorResponseCode;
    }

    public static class Success {
        // empty.
    }
}
