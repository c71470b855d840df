// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Hybrid encryption of a byte range: a fresh AES key encrypts the data
// (AESUtil), the public key encrypts that AES key (RSAUtil); returns
// {encrypted key, encrypted data}.
package com.alipay.mobile.common.lbs.encrypt;

import java.security.SecureRandom;

public class MiscUtil {

    public static byte[][] encrypt(byte[] data, int start, int size, String publicKey) {
        byte[] seed = new byte[16];
        new SecureRandom().nextBytes(seed);
        byte[] rawKey = AESUtil.genRawKey(seed);
        byte[] value = AESUtil.encrypt(rawKey, data, start, size);
        byte[] key = RSAUtil.encrypt(rawKey, publicKey);
        return new byte[][]{key, value};
    }
}
