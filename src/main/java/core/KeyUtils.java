package core;

import java.security.PublicKey;

import o.CryptoUtil;

/**
 * The key helpers of the JSON request manager's render callback
 * (com/ixvoza/mpesa/network/json/RequestManagerJSON$RenderCallback.java): the server's public key read from its
 * encoded text, and a payload that the server encrypted read back with it. Both are o.CryptoUtil's
 * (decodePublicKey, decryptRsa) under the names the callback uses.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static PublicKey loadPublicKey(String encodedKey) throws Exception {
        return CryptoUtil.decodePublicKey(encodedKey);
    }

    public static String decrypt(String payload, String transformation, PublicKey key) throws Exception {
        return CryptoUtil.decryptRsa(payload, transformation, key);
    }
}
