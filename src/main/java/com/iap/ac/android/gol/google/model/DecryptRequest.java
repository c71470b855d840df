/*
 * Request body for decrypting a message under a given association id.
 */
package com.iap.ac.android.gol.google.model;

import java.io.Serializable;

public class DecryptRequest implements Serializable {
    public String gspAssociationId;
    public String messageToBeDecrypted;
    /**
     * Defaults to an empty string, so it is never null unless null is assigned.
     */
    public String referenceMerchantId = "";
}
