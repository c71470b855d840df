/*
 * Encrypt response that adds the encrypted message string to BaseResult's status.
 */
package com.iap.ac.android.gol.google.model;

public class EncryptResult extends BaseResult {
    public String encryptedMessage;
}
